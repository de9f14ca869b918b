/*
 * Robolectric tests that drive the project-management screens the way a user does, against a local
 * backend server started once for the class. Most tests go through fromTile: log in, open the home
 * screen, tap its project-management row, open the entry screen and tap one option. They then pick
 * a tab, wait for its list to load from the server, open rows or fill forms, and check the screens
 * or the server's stored records. Screens are built one at a time with open, and the intent each
 * one starts is read back with started and handed to the next open. Because of this, the
 * application's queue of started intents is state shared by every step.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.settle;
import static com.zenvevel.zt18.Backend.tapShown;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.common.util.TimeUtil;
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity;
import com.zenvevel.common.view.mvp.ui.activity.PersonChooseActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.loopview.LoopView;
import com.zenvevel.person.mvp.ui.activity.OrgChooseActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.ConfessDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.ContactActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.ContactDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.ContactList2Activity;
import com.zenvevel.projectmanage.mvp.ui.activity.DocumentDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.HomeActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.JklcActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.PlanProcessList2Activity;
import com.zenvevel.projectmanage.mvp.ui.activity.ProcessActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.QualityActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeAddActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeReplyActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.RectificatuionNoticeReplyActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.TechnicalActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.TechnicalDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListAddActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactReplyActivity;
import com.zenvevel.projectmanage.mvp.ui.fragment.ConfessFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.ContactListFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.DocumentFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.ImageProcessFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcChartFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcExcelFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.PlanProcessFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.ProgramFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.RectificationNoticeListFragment;
import com.zenvevel.projectmanage.mvp.ui.fragment.WorkContactListFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

import standin.StandInServer;

/** Project management (项目管理): from the home screen's tile, each option's jobs against the stand-in, and the module's checks. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManageTest {
    /**
     * Shared by every test in the class; set before any test runs, and the only source that record
     * and last read tables from.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    @Before
    public void loggedIn() throws InterruptedException {
        // Each test starts logged in; the intent logIn returns is not used here, while fromTile
        // logs in again to get the home screen's intent.
        Backend.logIn("13800000001");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the returned activity already has its views
        // and has started its first loads.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the view once it shows. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        // The view is looked up once, so the id must exist on the screen when tap is called, even
        // if it shows only later.
        View view = screen.findViewById(id);
        // Waiting for isShown keeps the click from landing before a load makes the button visible.
        waitFor(view::isShown);
        view.performClick();
    }

    private static boolean shown(Activity screen, int id) {
        // isShown is true only when the view and every ancestor are visible and attached, not just
        // when the view's own visibility is VISIBLE.
        return screen.findViewById(id).isShown();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Fragment fragment, int id) {
        // requireView throws if the fragment has no view yet, so callers wait for the tab to show
        // first.
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** The rows the screen's list shows; -1 before the list is set up. */
    private static int rows(View screen) {
        BaseQuickAdapter<?, ?> rows = adapter(screen);
        // Gives -1 when no adapter is set and 0 for a loaded but empty list, so a wait for rows ==
        // 0 cannot pass before the first load.
        return rows == null ? -1 : rows.getData().size();
    }

    private static BaseQuickAdapter<?, ?> adapter(View screen) {
        View list = screen.findViewById(R.id.listView);
        // listView is either the refreshing wrapper or a plain RecyclerView, and both paths end in
        // the inner RecyclerView's adapter; any other view type fails the cast. The adapter is
        // null until the screen sets it.
        return (BaseQuickAdapter<?, ?>) (list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list).getAdapter();
    }

    /** The list's row at the position, laid out so it binds. */
    private static View row(View screen, int position) throws InterruptedException {
        // Looks up the same view as adapter() and unwraps it the same way.
        View list = screen.findViewById(R.id.listView);
        RecyclerView rows = list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        waitFor(() -> {
            // Robolectric does no real layout, so the list is measured and laid out by hand at
            // 1080 by 4000 pixels; only rows that fit in that height get a view holder, so the
            // wait keeps polling for a position past it.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again after the wait; the lambda's result is only a boolean.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the listed record whose id field has the id, once it is listed. */
    private static int at(View screen, String field, int id) throws InterruptedException {
        // A one-element array lets the lambda pass the found position out.
        int[] at = {-1};
        waitFor(() -> {
            BaseQuickAdapter<?, ?> listed = adapter(screen);
            for (int i = 0; listed != null && i < listed.getData().size(); i++) {
                // Each listed item is turned into JSON with Gson, so field is the item's
                // serialized name, for example work_contact_id. If several rows match, the last
                // one wins; an item without the field makes get return null and getAsInt throw.
                if (new Gson().toJsonTree(listed.getData().get(i)).getAsJsonObject().get(field).getAsInt() == id) at[0] = i;
            }
            return at[0] >= 0;
        });
        return at[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(Activity list) {
        // A whole screen is searched from its decor view, so lists inside fragments are found as
        // well.
        return rows(list.getWindow().getDecorView());
    }

    private static int rows(Fragment list) {
        return rows(list.requireView());
    }

    /** The screen the activity started next, once it has. */
    private static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // started screen; the assignment inside the condition keeps the one that ended the wait.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The start of the app: login, the home screen's 项目管理 tile, the entry screen's option; answers what the option opens. */
    private static Intent fromTile(int option) throws InterruptedException {
        // Empties the application's queue of started intents, so the started(home) call below
        // cannot pick up an intent left by an earlier step.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started earlier (a form's pickers) are behind us
        }
        // The app's own home screen is named in full because HomeActivity on its own refers to the
        // project-management entry screen imported above.
        com.zenvevel.zt18.mvp.ui.activity.HomeActivity home = open(com.zenvevel.zt18.mvp.ui.activity.HomeActivity.class, Backend.logIn("13800000001"));
        // Chain.row finds the home list's row by its text; clicking it starts the entry screen.
        Chain.row(home.findViewById(R.id.listView), "项目管理").performClick();
        Intent entry = started(home);
        // Fails early if the tile opened any screen other than the module's entry screen.
        assertEquals(HomeActivity.class.getName(), entry.getComponent().getClassName());
        HomeActivity pm = open(HomeActivity.class, entry);
        tap(pm, option);
        // Returns the intent without opening it, so the caller builds the screen type it expects.
        return started(pm);
    }

    /** Taps the tabbed screen's tab of that title and answers its fragment once it shows. */
    private static <F extends Fragment> F tab(FragmentActivity screen, String title, Class<F> type) throws InterruptedException {
        // The tab titles are read as direct children of tabLayout, each cast to TextView.
        ViewGroup tabs = screen.findViewById(R.id.tabLayout);
        int[] index = {-1};
        waitFor(() -> {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // The index keeps the last tab with that title; if no tab ever has it, the wait
                // does not end.
                if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) index[0] = i;
            }
            return index[0] >= 0;
        });
        // Clicking the tab makes the pager switch to it.
        tabs.getChildAt(index[0]).performClick();
        Fragment[] shown = new Fragment[1];
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position, so
        // tab 1 is found under "android:switcher:<viewPager>:1". The wait also needs the page's
        // view, because a fragment can be added before its view exists.
        waitFor(() -> (shown[0] = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index[0])) != null
                && shown[0].getView() != null);
        // Throws ClassCastException if the page at that tab is not of the type asked for.
        return type.cast(shown[0]);
    }

    /** The dialog layer on top once it shows a view of that id (a loading layer may still be leaving). */
    private static View layerWith(int id) throws InterruptedException {
        View[] layer = new View[1];
        // Requiring a view with the id skips a loading layer that is still on top as the wanted
        // dialog opens.
        waitFor(() -> (layer[0] = Backend.layer()) != null && layer[0].findViewById(id) != null);
        return layer[0];
    }

    /** Taps the row of the single-choice list dialog that is showing and confirms it. */
    private static void pick(int position) throws InterruptedException {
        View dialog = layerWith(R.id.listView);
        // The dialog's list shares the listView id with screen lists, but it is a plain
        // RecyclerView.
        RecyclerView rows = dialog.findViewById(R.id.listView);
        waitFor(() -> {
            // Laid out like row(), but 1200 pixels tall, enough for the dialog's rows.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1200);
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The chosen row is applied only when the dialog's confirm button is tapped.
        dialog.findViewById(R.id.btnDetermine).performClick();
    }

    /** Turns the wheel dialog that is showing to the item and confirms it. */
    private static void pickOnWheel(int index) throws InterruptedException {
        View dialog = layerWith(R.id.loopView);
        ((LoopView) dialog.findViewById(R.id.loopView)).setCurrentItem(index);
        dialog.findViewById(R.id.btnDetermine).performClick();
    }

    private static JsonObject record(String table, String idField, int id) {
        // Scans the table's stored records in order and returns the first whose id field matches,
        // or null when none does.
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get(idField).getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject last(String table) {
        // The table's newest record is taken as its last element; an empty table throws
        // IndexOutOfBoundsException.
        return server.records(table).get(server.records(table).size() - 1).getAsJsonObject();
    }

    @Test
    public void tileOpensTheEntryScreenAndPlanProgressByProject() throws Exception {
        ProcessActivity process = open(ProcessActivity.class, fromTile(R.id.btnProcess));
        PlanProcessFragment plans = tab(process, "计划进度", PlanProcessFragment.class);
        // Waiting for any rows and then asserting exactly two checks the first load as a whole.
        waitFor(() -> rows(plans) > 0);
        assertEquals(2, rows(plans));
        // The first project's row opens its plan list, which is read back from the process
        // screen's started intent.
        row(plans.requireView(), 0).performClick();
        PlanProcessList2Activity detail = open(PlanProcessList2Activity.class, started(process));
        waitFor(() -> rows(detail) == 2);
    }

    /**
     * 形象进度 lists the default project's first sub-unit (1号隧道进口) by part: 累计 is the part's reported length of the
     * sub-unit's 1000 m, its own report of 3 m, moved by a new one.
     */
    @Test
    public void imageProgressListsTheDefaultProjectAsItsTabOpens() throws Exception {
        // imageProgress returns only once the tab lists its single part, so row 0 exists.
        ImageProcessFragment image = imageProgress();
        View part = row(image.requireView(), 0);
        // The plan column shows the sub-unit's length as a float's text, for example 1000 shown as
        // "1000.0".
        assertEquals("1000.0", text(part, R.id.tvPlan));
        // The reported length is parsed as a float, so it is compared within 0.001 whatever its
        // text form.
        assertEquals(3, Float.parseFloat(text(part, R.id.tvReal)), 0.001f);
        image.requireView().findViewById(R.id.btnType).performClick();
        // The second entry of the type dialog switches the tab to cumulative progress, which the
        // label then shows.
        pick(1);
        assertEquals("累计进度", text(image, R.id.tvType));

        // A daily report of 5 m on it on the site log (2号隧道出口 has today's) adds to it.
        SiteLog.reportProgress(server, "5");
        // A new screen is opened because the first one loaded its list only once. Its real value
        // is 3 + 5 = 8.
        ImageProcessFragment again = imageProgress();
        assertEquals(8, Float.parseFloat(text(row(again.requireView(), 0), R.id.tvReal)), 0.001f);
    }

    /** From the tile, the 形象进度 tab once it lists its one sub-unit's one part (上台阶). */
    private static ImageProcessFragment imageProgress() throws Exception {
        ProcessActivity process = open(ProcessActivity.class, fromTile(R.id.btnProcess));
        // The tab's page, made beside the first one, has its default project before it is shown.
        waitFor(() -> process.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImageProcessFragment && f.getView() != null && !text(f, R.id.tvProject).isEmpty()));
        ImageProcessFragment image = tab(process, "形象进度", ImageProcessFragment.class);
        // The tab has loaded when its list holds exactly one row.
        waitFor(() -> rows(image) == 1);
        return image;
    }

    @Test
    public void contractsGroupedByProjectThenOneContract() throws Exception {
        ContactDetailActivity detail = contract("劳务合同");
        assertEquals("隧道主体施工合同", text(detail, R.id.tvTitle));
        assertEquals("劳务合同详情", text(detail, R.id.toolbar_title));
        // The amount shows with its unit, here 800 followed by 万元.
        assertEquals("800万元", text(detail, R.id.tvMoney));
        // only material and equipment contracts show their 类型
        assertFalse(shown(detail, R.id.tvType));
        ContactDetailActivity material = contract("材料合同");
        assertEquals("钢材采购合同", text(material, R.id.tvTitle));
        assertTrue(shown(material, R.id.tvType));
        assertEquals("采购合同", text(material, R.id.tvType));
    }

    /** From the tile, the tab's one project group, its one contract: the labour tab's is checked on its way. */
    private static ContactDetailActivity contract(String tab) throws Exception {
        ContactActivity contracts = open(ContactActivity.class, fromTile(R.id.btnContact));
        ContactListFragment groups = tab(contracts, tab, ContactListFragment.class);
        // Each tab used here lists exactly one project group.
        waitFor(() -> rows(groups) == 1);
        View group = row(groups.requireView(), 0);
        // Only the labour tab's group summary is checked: count, total and submission date.
        if (tab.equals("劳务合同")) {
            // The project's labour contracts (type 1) only: one, its value, its submission day.
            assertEquals("1份", text(group, R.id.tvCount));
            assertEquals("800万元", text(group, R.id.tvTotal));
            assertEquals("2024-04-02", text(group, R.id.tvDate));
        }
        group.performClick();
        ContactList2Activity list = open(ContactList2Activity.class, started(contracts));
        waitFor(() -> rows(list) == 1);
        // The list's title is the tab's name plus 明细, so the labour tab's list is titled 劳务合同明细.
        assertEquals(tab + "明细", text(list, R.id.toolbar_title));
        row(list.getWindow().getDecorView(), 0).performClick();
        ContactDetailActivity detail = open(ContactDetailActivity.class, started(list));
        // The detail has loaded once its title is not empty.
        waitFor(() -> !text(detail, R.id.tvTitle).isEmpty());
        return detail;
    }

    /** 合同管理's project filter lists 全部项目 first, then the projects: a project shows its own contracts, 全部项目 every project's. */
    @Test
    public void contractsOfTheProjectPickedInTheFilter() throws Exception {
        ContactActivity contracts = open(ContactActivity.class, fromTile(R.id.btnContact));
        ContactListFragment groups = tab(contracts, "劳务合同", ContactListFragment.class);
        waitFor(() -> rows(groups) == 1);
        // Wheel index 1 is the first project, after the 全部项目 entry at index 0.
        filterBy(groups, R.id.btnProject, 1);
        assertEquals("沪昆高铁一标项目部", text(groups, R.id.tvProject));
        // The first project has no labour contracts, so the list is empty, not -1.
        assertEquals(0, rows(groups));
        filterBy(groups, R.id.btnProject, 2);
        assertEquals("城东隧道工程", text(groups, R.id.tvProject));
        // A group row's title is its project's name.
        assertEquals("城东隧道工程", text(row(groups.requireView(), 0), R.id.tvTitle));
        filterBy(groups, R.id.btnProject, 0);
        assertEquals("全部项目", text(groups, R.id.tvProject));
        // Index 0, 全部项目, brings back the one group that exists.
        assertEquals(1, rows(groups));
        // the contract of 2024 falls outside the last year
        rangeOf(groups, LocalDate.now().minusYears(1).toString(), LocalDate.now().toString());
        assertEquals(0, rows(groups));
    }

    /** Taps the list's date row, picks the range on the date chooser it opens (end null: none) and waits for the list it asks for. */
    private static void rangeOf(Fragment list, String start, String end) throws InterruptedException {
        // The data list is captured by reference; the wait ends only when the adapter holds a
        // different list object, so a reload has to hand the adapter a new list.
        Object before = adapter(list.requireView()).getData();
        tapShown(list.requireView().findViewById(R.id.llRangeDate));
        // Chain.forResult returns the intent the screen started for a result when the date row was
        // tapped.
        ShadowActivity.IntentForResult dates = Chain.forResult(list.requireActivity());
        DateChooseActivity chooser = open(DateChooseActivity.class, dates.intent);
        // AttendanceTest.pickDate fills one date field on the chooser; the end date is set only
        // when one is given.
        AttendanceTest.pickDate(chooser, R.id.tvStartDate, start);
        if (end != null) AttendanceTest.pickDate(chooser, R.id.tvEndDate, end);
        chooser.findViewById(R.id.btnSure).performClick();
        // Robolectric does not pass results between activities built on their own, so the
        // chooser's result intent is delivered to the list's activity by hand.
        shadowOf(list.requireActivity()).receiveResult(dates.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        waitFor(() -> adapter(list.requireView()).getData() != before);
    }

    /** The list holds its one record dated in the last month: a day range from today lists none, the last year's lists it. */
    private static void followsTheRange(Fragment list) throws InterruptedException {
        // A range that starts today and has no end leaves out a record dated earlier, so the list
        // shows 0 rows.
        rangeOf(list, LocalDate.now().toString(), null);
        // The list's start label shows the chosen day in ISO form, the same yyyy-MM-dd text
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), text(list, R.id.tvStartDate));
        assertEquals(0, rows(list));
        // A range from a year ago up to today includes a record from the last month, so the list
        // shows 1 row.
        rangeOf(list, LocalDate.now().minusYears(1).toString(), LocalDate.now().toString());
        assertEquals(1, rows(list));
    }

    /** Taps the project filter's row (the container of that id), picks the entry at the index and waits for the list it asks for. */
    private static void filterBy(Fragment list, int row, int index) throws InterruptedException {
        // Uses the same reference check as rangeOf, so the wait needs a new list object from the
        // reload.
        Object before = adapter(list.requireView()).getData();
        // tapShown waits for the filter's row to show before tapping it, and the tap opens the
        // wheel dialog that pickOnWheel then answers.
        tapShown(list.requireView().findViewById(row));
        pickOnWheel(index);
        waitFor(() -> adapter(list.requireView()).getData() != before);
    }

    @Test
    public void qualityDocuments() throws Exception {
        QualityActivity quality = open(QualityActivity.class, fromTile(R.id.btnQuality));
        DocumentFragment documents = tab(quality, "文件资料", DocumentFragment.class);
        waitFor(() -> rows(documents) > 0);
        assertEquals(1, rows(documents));
        row(documents.requireView(), 0).performClick();
        DocumentDetailActivity detail = open(DocumentDetailActivity.class, started(quality));
        // The detail's time is 20 days before today at 09:00:00; LocalDate.toString gives the
        // yyyy-MM-dd part of it.
        waitFor(() -> (LocalDate.now().minusDays(20) + " 09:00:00").equals(text(detail, R.id.tvTime)));
        // the 标段 filter: the other project has none, the document's own lists it
        filterBy(documents, R.id.rlSection, 1);
        assertEquals("沪昆高铁一标项目部", text(documents, R.id.tvSection));
        assertEquals(0, rows(documents));
        filterBy(documents, R.id.rlSection, 2);
        assertEquals(1, rows(documents));
        // The document dated 20 days back is left out of a range that starts today and included in
        // the last year's.
        followsTheRange(documents);
    }

    @Test
    public void workContactSheetsListAndTheAddButtonOpensTheForm() throws Exception {
        QualityActivity quality = open(QualityActivity.class, fromTile(R.id.btnQuality));
        WorkContactListFragment sheets = tab(quality, "工作联系单", WorkContactListFragment.class);
        // The add button is tapped only after the list has loaded at least one sheet.
        waitFor(() -> rows(sheets) >= 1);
        sheets.requireView().findViewById(R.id.btnAdd).performClick();
        // Only the started form's class is checked; the form itself is not opened.
        assertEquals(WorkContactListAddActivity.class.getName(), started(quality).getComponent().getClassName());
    }

    @Test
    public void viewAndReplyToAWorkContactSheet() throws Exception {
        QualityActivity quality = open(QualityActivity.class, fromTile(R.id.btnQuality));
        WorkContactListFragment sheets = tab(quality, "工作联系单", WorkContactListFragment.class);
        // The sheet is found by its id, not by position, so extra sheets added elsewhere do not
        // move the target.
        row(sheets.requireView(), at(sheets.requireView(), "work_contact_id", 1)).performClick();
        WorkContactListDetailActivity detail = open(WorkContactListDetailActivity.class, started(quality));
        waitFor(() -> "二衬混凝土浇筑联系单".equals(text(detail, R.id.tvFileName)));
        // The reply time stays hidden until the sheet has a reply.
        assertFalse("no reply yet", shown(detail, R.id.tvReplyTime));
        // 处理 shows for the sheet's issue accounts, the logged-in 张伟 among them
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnSure).getVisibility());
        // tap waits until the handle button is shown before clicking it.
        tap(detail, R.id.btnSure);
        WorkContactReplyActivity reply = open(WorkContactReplyActivity.class, started(detail));
        // settle lets the reply form finish its load before the fields are read or changed.
        settle(); // the last reply is loaded into the boxes
        assertEquals("张伟", text(reply, R.id.tvReceiver));
        ((EditText) reply.findViewById(R.id.tvContent)).setText("已安排二工区浇筑");
        tap(reply, R.id.btnSure);
        // Waits until the server's stored record has a reply-content field, which appears once the
        // reply is sent.
        waitFor(() -> record("QualityCtrlWorkContact", "work_contact_id", 1).has("work_contact_reply_content"));
        assertEquals("已安排二工区浇筑", record("QualityCtrlWorkContact", "work_contact_id", 1).get("work_contact_reply_content").getAsString());
        // The detail, loaded again, shows the reply with the day it was made.
        waitFor(() -> "已安排二工区浇筑".equals(text(detail, R.id.tvReplyContent)));
        // Only the date part of the reply time is checked, since the clock time is not known to
        // the test.
        assertTrue(text(detail, R.id.tvReplyTime).startsWith(java.time.LocalDate.now().toString()));
    }

    @Test
    public void rectificationNoticesListAndDetail() throws Exception {
        QualityActivity quality = open(QualityActivity.class, fromTile(R.id.btnQuality));
        RectificationNoticeListFragment notices = tab(quality, "质量整改通知单", RectificationNoticeListFragment.class);
        // The detail button inside the row opens the notice's own view; the reply button opens it
        // with the reply.
        row(notices.requireView(), at(notices.requireView(), "rectify_notice_id", 1)).findViewById(R.id.btnNotifyDetail).performClick();
        RectificationNoticeDetailActivity detail = open(RectificationNoticeDetailActivity.class, started(quality));
        waitFor(() -> "钢筋保护层不足整改通知".equals(text(detail, R.id.tvFileName)));
        // the notice's own rows, not the reply's
        assertTrue(shown(detail, R.id.tvHappening));
        assertFalse(shown(detail, R.id.tvQuestion));
    }

    @Test
    public void replyToARectificationNoticeThenReviewIt() throws Exception {
        QualityActivity quality = open(QualityActivity.class, fromTile(R.id.btnQuality));
        RectificationNoticeListFragment notices = tab(quality, "质量整改通知单", RectificationNoticeListFragment.class);
        // The position is found once and used again later, to read the same row after its state
        // changes.
        int at = at(notices.requireView(), "rectify_notice_id", 1);
        row(notices.requireView(), at).findViewById(R.id.btnNotifyDetail).performClick();
        RectificationNoticeDetailActivity detail = open(RectificationNoticeDetailActivity.class, started(quality));
        waitFor(() -> "钢筋保护层不足整改通知".equals(text(detail, R.id.tvFileName)));
        // 去整改 shows for the notice's principal, the logged-in 张伟
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnSure).getVisibility());
        tap(detail, R.id.btnSure);
        RectificatuionNoticeReplyActivity reply = open(RectificatuionNoticeReplyActivity.class, started(detail));
        settle(); // the last reply is loaded into the boxes
        tap(reply, R.id.btnSure);
        // With no text entered, the first check is on the completion text.
        assertEquals("请输入整改完成情况", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.tvContent)).setText("垫块已调整");
        tap(reply, R.id.btnSure);
        // The opinion field is checked next, after the completion text passes.
        assertEquals("请输入整改结果确认意见", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.tvSuggest)).setText("符合要求");
        tap(reply, R.id.btnSure);
        // State 2 in the stored record marks the reply as sent.
        waitFor(() -> record("QualityCtrlRectifyNoticeContact", "rectify_notice_id", 1).get("rectify_notice_reply_state").getAsInt() == 2);

        // The list shows it rectified; its 回复单 opens the notice with the reply.
        waitFor(() -> new Gson().toJsonTree(adapter(notices.requireView()).getData().get(at)).getAsJsonObject().get("rectify_notice_reply_state").getAsInt() == 2);
        row(notices.requireView(), at).findViewById(R.id.btnReplyDetail).performClick();
        RectificationNoticeDetailActivity replied = open(RectificationNoticeDetailActivity.class, started(quality));
        // This detail screen shows the reply's own text in tvProcess.
        waitFor(() -> "垫块已调整".equals(text(replied, R.id.tvProcess)));
        // the review shows for the notice's submitter, the logged-in 张伟
        assertEquals(View.VISIBLE, replied.findViewById(R.id.btnSure).getVisibility());
        tap(replied, R.id.btnSure);
        RectificationNoticeReplyActivity review = open(RectificationNoticeReplyActivity.class, started(replied));
        settle(); // the last reply is loaded into the boxes
        ((EditText) review.findViewById(R.id.etHappening)).setText("");
        // The latest toast already reads the same message from the reply form; resetting it makes
        // the next assertion depend on this screen's own check.
        ShadowToast.reset();
        // the submit button lets one tap through per second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        review.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入整改结果确认意见", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.etHappening)).setText("整改到位");
        // The clock is moved again because the previous submit started a new one-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        review.findViewById(R.id.btnSubmit).performClick();
        // State 2 in the review field marks the review as done.
        waitFor(() -> record("QualityCtrlRectifyNoticeContact", "rectify_notice_id", 1).get("rectify_notice_review_state").getAsInt() == 2);
    }

    @Test
    public void constructionSchemesAndTheDrawingsOptionNotBuilt() throws Exception {
        TechnicalActivity technical = open(TechnicalActivity.class, fromTile(R.id.btnTechnical));
        ProgramFragment schemes = tab(technical, "施工方案", ProgramFragment.class);
        waitFor(() -> rows(schemes) == 1);
        row(schemes.requireView(), 0).performClick();
        TechnicalDetailActivity scheme = open(TechnicalDetailActivity.class, started(technical));
        waitFor(() -> "隧道开挖专项施工方案".equals(text(scheme, R.id.tvTheme)));
        // The people row shows the scheme's people joined by a comma without a space.
        assertEquals("张伟,李娜", text(scheme, R.id.tvPerson));
        technical.findViewById(R.id.btnDrawing).performClick();
        // The drawings option only shows a toast.
        assertEquals("正在开发中...", ShadowToast.getTextOfLatestToast());
        // null here means the drawings button started no screen.
        assertNull(shadowOf(technical).getNextStartedActivity());
    }

    @Test
    public void technicalBriefings() throws Exception {
        TechnicalActivity technical = open(TechnicalActivity.class, fromTile(R.id.btnTechnical));
        ConfessFragment briefings = tab(technical, "施工技术交底", ConfessFragment.class);
        waitFor(() -> rows(briefings) == 1);
        row(briefings.requireView(), 0).performClick();
        ConfessDetailActivity briefing = open(ConfessDetailActivity.class, started(technical));
        // The briefing has loaded once its content contains the expected phrase.
        waitFor(() -> text(briefing, R.id.tvContent).contains("喷射混凝土"));
        assertEquals("路桥公司第二工程分公司", text(briefing, R.id.tvSgdw));
        assertEquals("初期支护喷射混凝土施工交底", text(briefing, R.id.tvJdnr));
        assertEquals("JD-001", text(briefing, R.id.tvNo));
        // The one briefing is dated in the last month, so the range checks work the same as for
        // documents.
        followsTheRange(briefings);
    }

    @Test
    public void monitoringTableAndChartOfTheFirstPartAndPoint() throws Exception {
        JklcActivity monitoring = open(JklcActivity.class, fromTile(R.id.btnMeasure));
        assertEquals("监控量测", text(monitoring, R.id.toolbar_title));
        // The right-hand toolbar action is hidden on this screen.
        assertEquals(View.GONE, monitoring.findViewById(R.id.tvRight).getVisibility());
        JklcExcelFragment table = tab(monitoring, "监控量测", JklcExcelFragment.class);
        // The table lists three measurements for the first part and point.
        waitFor(() -> rows(table) == 3);
        assertEquals("DK12+300断面", text(table, R.id.tvUnitProject));
        assertEquals("GD01", text(table, R.id.tvPointName));

        JklcChartFragment chart = tab(monitoring, "图表分析", JklcChartFragment.class);
        LineChart lines = chart.requireView().findViewById(R.id.chartView);
        waitFor(() -> lines.getData() != null);
        // The chart has four line data sets for the chosen point.
        assertEquals(4, lines.getData().getDataSetCount());
        // order_type 1: the oldest measurement first
        assertEquals(-0.5f, lines.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        // The x axis formatter turns index 0 into the date of that oldest entry.
        assertEquals("2026-12-01", lines.getXAxis().getValueFormatter().getFormattedValue(0f));
        assertEquals(View.GONE, monitoring.findViewById(R.id.tvRemark).getVisibility());
    }

    /** Opens the picker the form started for a result, taps its row (and 确定 when several may be picked) and hands the answer back. */
    private static void pickIn(Activity form, int position, boolean several) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(form).getNextStartedActivityForResult()) != null);
        // The form starts either the unit picker or the person picker, told apart by the started
        // intent's class name.
        if (OrgChooseActivity.class.getName().equals(started[0].intent.getComponent().getClassName())) {
            OrgChooseActivity picker = open(OrgChooseActivity.class, started[0].intent);
            // Chain.row gets the unit list's row at the position, laid out so it exists.
            View unit = Chain.row((RecyclerView) picker.findViewById(R.id.listView), position);
            // a unit with units under it is tapped on its name, the arrow opening it
            (unit.findViewById(R.id.list_item) != null ? unit.findViewById(R.id.list_item) : unit).performClick();
            tap(picker, R.id.btnSure);
            // The picker's result is delivered back to the form by hand, as in rangeOf.
            shadowOf(form).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        } else {
            PersonChooseActivity picker = open(PersonChooseActivity.class, started[0].intent);
            // Waits until the person list has a row at the position.
            waitFor(() -> rows(picker) > position);
            Chain.row((RecyclerView) picker.findViewById(R.id.listView), position).performClick();
            // A single-choice person picker returns on the row tap alone; a multi-choice one needs
            // its confirm button.
            if (several) tap(picker, R.id.btnSure);
            shadowOf(form).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        }
    }

    /** Submits the form and answers the message it shows. */
    private static String submit(Activity form) {
        // After the reset, the result is null if the tap shows no toast, so an older message
        // cannot be returned.
        ShadowToast.reset();
        form.findViewById(R.id.btnSure).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void createAWorkContactSheetAskingForEachField() throws Exception {
        QualityActivity quality = open(QualityActivity.class, fromTile(R.id.btnQuality));
        WorkContactListFragment sheets = tab(quality, "工作联系单", WorkContactListFragment.class);
        waitFor(() -> rows(sheets) >= 1);
        sheets.requireView().findViewById(R.id.btnAdd).performClick();
        WorkContactListAddActivity add = open(WorkContactListAddActivity.class, started(quality));
        EditText fileName = add.findViewById(R.id.tvFileName);
        // The form fills itself from the last sheet, so the wait for a non-empty name means that
        // load is done.
        waitFor(() -> fileName.length() > 0); // the last sheet's name and draft come back to start from
        // The project is checked first, though the form is already filled from the last sheet.
        assertEquals("请选择工程项目", submit(add));
        tap(add, R.id.tvProject);
        pickOnWheel(0);
        // The name from the last sheet is cleared to reach the name check.
        fileName.setText("");
        assertEquals("请输入文件名称", submit(add));
        fileName.setText("仰拱施工联系单");
        assertEquals("请选择收文单位目", submit(add));
        tap(add, R.id.tvReceiverUnit);
        // Index 0 of the receiving-unit picker, picked as a single choice.
        pickIn(add, 0, false);
        assertEquals("请选择签发人员", submit(add));
        tap(add, R.id.btnAddPersonIssue);
        pickIn(add, 0, true);
        // The issue picker sets the issuers, and the draft text is checked next.
        assertEquals("请输入拟稿", submit(add));
        ((EditText) add.findViewById(R.id.etDraft)).setText("李娜");
        assertEquals("请选择抄送人员", submit(add));
        tap(add, R.id.btnAddPersonCs);
        // Copy and report recipients are taken from different positions, 1 and 2.
        pickIn(add, 1, true);
        assertEquals("请选择报送人员", submit(add));
        tap(add, R.id.btnAddPersonCBs);
        pickIn(add, 2, true);
        assertEquals("请输入主要内容", submit(add));
        ((EditText) add.findViewById(R.id.etMainContent)).setText("下周浇筑仰拱");
        assertEquals("请输入邮箱", submit(add));
        ((EditText) add.findViewById(R.id.tvEmail)).setText("gq@company.example");
        // The final submit's message is not checked; the stored record is checked instead.
        submit(add);
        // The new sheet is stored once the table holds two records.
        waitFor(() -> server.records("QualityCtrlWorkContact").size() == 2);
        assertEquals("仰拱施工联系单", last("QualityCtrlWorkContact").get("work_contact_file_name").getAsString());

        // Listed first, with its project; its issue account (张伟, logged in) may handle it.
        waitFor(() -> rows(sheets) == 2);
        View first = row(sheets.requireView(), 0);
        assertEquals("仰拱施工联系单", text(first, R.id.tvTitle));
        assertEquals("沪昆高铁一标项目部", text(first, R.id.tvRectifier));
        // The handle button shows because the logged-in account is among the sheet's issuers.
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnHandle).getVisibility());
        // its 处理 opens the reply to it
        first.findViewById(R.id.btnHandle).performClick();
        Intent handle = started(quality);
        assertEquals(WorkContactReplyActivity.class.getName(), handle.getComponent().getClassName());
        // The reply form gets the new sheet's id as the int extra id, compared with the id the
        // server stored.
        assertEquals(last("QualityCtrlWorkContact").get("work_contact_id").getAsInt(), handle.getIntExtra("id", 0));
        // The handler field is filled with the logged-in account's name.
        assertEquals("张伟", text(open(WorkContactReplyActivity.class, handle), R.id.tvHandler));
    }

    @Test
    public void issueARectificationNoticeAskingForEachField() throws Exception {
        QualityActivity quality = open(QualityActivity.class, fromTile(R.id.btnQuality));
        RectificationNoticeListFragment notices = tab(quality, "质量整改通知单", RectificationNoticeListFragment.class);
        // The add button is tapped only after the notices have loaded.
        waitFor(() -> rows(notices) >= 1);
        notices.requireView().findViewById(R.id.btnAdd).performClick();
        RectificationNoticeAddActivity add = open(RectificationNoticeAddActivity.class, started(quality));
        EditText fileName = add.findViewById(R.id.tvFileName);
        // As with sheets, the form fills from the last notice, so the wait means that load is
        // done.
        waitFor(() -> fileName.length() > 0); // the last notice comes back to start from
        assertEquals("请选择工程项目", submit(add));
        tap(add, R.id.tvProject);
        pickOnWheel(0);
        fileName.setText("");
        assertEquals("请输入文件名称", submit(add));
        fileName.setText("初支喷射厚度不足整改通知");
        tap(add, R.id.tvPostUnit);
        // The issuing unit is picked anyway, and its check does not come up in the order below.
        pickIn(add, 0, false); // the issuing unit starts as the logged-in account's own
        assertEquals("请选择收文单位", submit(add));
        tap(add, R.id.tvReceiverUnit);
        pickIn(add, 1, false);
        assertEquals("请选择项目负责人", submit(add));
        tap(add, R.id.tvProjectManager);
        // The project manager is picked at position 0, as a single choice.
        pickIn(add, 0, false);
        assertEquals("请选择截止日期", submit(add));
        tap(add, R.id.tvEndDate);
        // The end date comes from a plain dialog, so ShadowDialog gives the latest one and its
        // confirm takes the date shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick(); // the date picker is a plain dialog
        // the check date starts at today
        ((EditText) add.findViewById(R.id.etHappening)).setText("");
        assertEquals("请输入检查情况目", submit(add));
        ((EditText) add.findViewById(R.id.etHappening)).setText("初支喷射混凝土厚度不足");
        ((EditText) add.findViewById(R.id.etSuggestions)).setText("");
        assertEquals("请输入整改措施", submit(add));
        ((EditText) add.findViewById(R.id.etSuggestions)).setText("补喷至设计厚度");
        submit(add);
        // The new notice is stored once the table holds two records.
        waitFor(() -> server.records("QualityCtrlRectifyNoticeContact").size() == 2);
        assertEquals("补喷至设计厚度", last("QualityCtrlRectifyNoticeContact").get("rectify_notice_measures").getAsString());

        // Listed first with today's date, and reopened; its principal (张伟, logged in) may start the rectification.
        waitFor(() -> rows(notices) == 2);
        View first = row(notices.requireView(), 0);
        assertEquals("初支喷射厚度不足整改通知", text(first, R.id.tvTitle));
        // TimeUtil formats today as yyyy-MM-dd, the same form the row's date uses.
        assertEquals(TimeUtil.INSTANCE.getToday("yyyy-MM-dd"), text(first, R.id.tvDate));
        first.findViewById(R.id.btnNotifyDetail).performClick();
        RectificationNoticeDetailActivity detail = open(RectificationNoticeDetailActivity.class, started(quality));
        waitFor(() -> "初支喷射厚度不足整改通知".equals(text(detail, R.id.tvFileName)));
        // The detail names the picked manager, the logged-in account.
        assertEquals("张伟", text(detail, R.id.tvProjectManager));
        // The start button shows because that manager is the logged-in account.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnSure).getVisibility());
    }
}
