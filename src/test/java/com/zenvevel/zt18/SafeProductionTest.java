/*
 * Tests the safety module's production-management screens through the UI, starting each time from
 * login. fromTile walks from the home screen to a tile. open takes the next matching intent from
 * the application's shadow and builds that activity. fragment, shows, listing and at poll until
 * asynchronously loaded data is bound to rows. fill and fillNotice type form values and can also
 * check each validation toast. The server keeps the records that earlier tests added, so list
 * checks use "at least" counts and find seeded records by id instead of by position, while
 * submissions are confirmed by reading the server's tables directly.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.settle;
import static com.zenvevel.zt18.Backend.tapShown;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.common.view.entity.PersonE;
import com.zenvevel.common.util.TimeUtil;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.safe.mvp.ui.activity.AddPreEducationActivity;
import com.zenvevel.safe.mvp.ui.activity.AnnualPlanActivity;
import com.zenvevel.safe.mvp.ui.activity.AnnualPlanDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.CommunicationDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionActivity;
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionAddActivity;
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.DocumentActivity;
import com.zenvevel.safe.mvp.ui.activity.DocumentDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.EducationTrainingActivity;
import com.zenvevel.safe.mvp.ui.activity.HiddenDanger;
import com.zenvevel.safe.mvp.ui.activity.HiddenDangerAddActivity;
import com.zenvevel.safe.mvp.ui.activity.HiddenDangerDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.PreEducationDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.RectificationAddActivity;
import com.zenvevel.safe.mvp.ui.activity.RectificationDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.PreTrainingDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeActivity;
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeAddActivity;
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.RectificationNoticeReplyActivity;
import com.zenvevel.safe.mvp.ui.activity.RectificatuionNoticeReplyActivity;
import com.zenvevel.safe.mvp.ui.activity.SecurityDrillActivity;
import com.zenvevel.safe.mvp.ui.activity.SecurityDrillDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.WorkContactListActivity;
import com.zenvevel.safe.mvp.ui.activity.WorkContactListAddActivity;
import com.zenvevel.safe.mvp.ui.activity.WorkContactListDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.WorkContactReplyActivity;
import com.zenvevel.safe.mvp.ui.fragment.HiddenDangerListFragment;
import com.zenvevel.safe.mvp.ui.fragment.PreEducationFragment;
import com.zenvevel.safe.mvp.ui.fragment.PreTrainingFragment;
import com.zenvevel.safe.mvp.ui.fragment.ProductionManagementFragment;
import com.zenvevel.safe.mvp.ui.fragment.SafeCommunicationFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import standin.StandInServer;

/** Safety, 安全管理 → 生产管理: one test per job from the app's start, then the module's checks. */
@RunWith(RobolectricTestRunner.class)
public class SafeProductionTest {
    /**
     * Its record tables are read directly to confirm what a form submitted. The tables persist
     * across the tests in the class, so a record added in one test is still listed in the next.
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
    public void reset() {
        // Without this reset, toast() could return a message left over from an earlier test when
        // the current action shows no toast.
        ShadowToast.reset();
    }

    /** Logs in, taps 安全管理, then 生产管理 and the tile that opens the screen; answers that screen. */
    static <T extends Activity> T fromTile(Class<T> screen) throws Exception {
        // Each call builds a fresh home activity from login, so no test depends on where another
        // test left the navigation.
        com.zenvevel.zt18.mvp.ui.activity.HomeActivity home =
                Robolectric.buildActivity(com.zenvevel.zt18.mvp.ui.activity.HomeActivity.class, Backend.logIn("13800000001")).setup().get();
        Chain.row(home.findViewById(R.id.listView), "安全管理").performClick();
        com.zenvevel.safe.mvp.ui.activity.HomeActivity safe = open(com.zenvevel.safe.mvp.ui.activity.HomeActivity.class);
        ViewGroup tabs = safe.findViewById(R.id.tabLayout);
        // The tabs are created asynchronously; the test waits for both before it reads index 1.
        waitFor(() -> tabs.getChildCount() == 2);
        assertEquals("生产管理", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        ProductionManagementFragment production = fragment(safe, ProductionManagementFragment.class);
        RecyclerView tiles = production.getView().findViewById(R.id.listView);
        waitFor(() -> tiles.getAdapter() != null && tiles.getChildCount() > 0);
        // The adapter's items are Pairs whose second element is the activity class the tile opens;
        // the matching position is tapped.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) tiles.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Identity comparison is enough here because the test and the app share one class
            // loader, so each activity has one Class object.
            if (((Pair<?, ?>) adapter.getData().get(i)).getSecond() == screen) {
                Chain.row(tiles, i).performClick();
                return open(screen);
            }
        }
        // Fails the test with the screen's name when no tile opens it.
        throw new AssertionError("no tile for " + screen.getSimpleName());
    }

    /** The next screen the app starts, built as the app would; earlier unrelated starts are skipped. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // Starts made from any context, including from fragments, are recorded on the
        // application's shadow, so reading them there catches all of them.
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Each poll pops one started intent, and the one-element array lets the lambda keep it.
        // Intents without a component or for another class are consumed and dropped, so an older
        // unrelated start cannot be mistaken for the target, but it is lost for later reads.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null && screen.getName().equals(next[0].getComponent().getClassName()));
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /**
     * Polls the activity's fragment manager for an instance of the type whose view has been
     * created. If several match, the last one in the manager's list is returned.
     */
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static RecyclerView rows(View root) {
        View list = root.findViewById(R.id.listView);
        // Some screens wrap the list in a RefreshRecyclerView and others use a plain RecyclerView;
        // either way the inner RecyclerView is returned.
        return list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    /** Lays the list out and waits until it shows at least the number of rows (other tests may have added some). */
    private static RecyclerView shows(View root, int count) throws InterruptedException {
        RecyclerView list = rows(root);
        waitFor(() -> {
            // Measuring and laying out at a fixed 1080 by 4000 pixels on every poll makes the
            // RecyclerView create and bind views for the items now in its adapter, so
            // getChildCount counts the rows actually on screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // Both counts must reach count, because the adapter can hold the data before any row
            // views are bound.
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= count && list.getChildCount() >= count;
        });
        return list;
    }

    private static RecyclerView shows(Activity screen, int count) throws InterruptedException {
        return shows(screen.getWindow().getDecorView(), count);
    }

    /** The list once it lists that many records, its first row bound. */
    private static RecyclerView listing(View root, int count) throws InterruptedException {
        RecyclerView list = rows(root);
        // Unlike shows, this forces no layout and waits only for position 0's holder, since
        // callers check the newest record, which is expected in the first row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    /** The position of the listed record whose id field has the id, once it is listed. */
    private static int at(RecyclerView list, String field, int id) throws InterruptedException {
        // The one-element array lets the lambda report the position; -1 means the record is not
        // listed yet.
        int[] at = {-1};
        waitFor(() -> {
            List<?> listed = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < listed.size(); i++) {
                // Each item is turned into a JSON tree with Gson and its id field is read as an
                // int, so any item type that has that field works. If two items share the id, the
                // later position wins. An item without the field throws.
                if (new Gson().toJsonTree(listed.get(i)).getAsJsonObject().get(field).getAsInt() == id) at[0] = i;
            }
            return at[0] >= 0;
        });
        // An off-screen position has no view holder, so the list is scrolled to it first and the
        // test then waits for the holder to be bound.
        list.scrollToPosition(at[0]);
        waitFor(() -> list.findViewHolderForAdapterPosition(at[0]) != null);
        return at[0];
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException when the position has no bound holder, so callers first
        // reach the list through shows, listing or at.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text is set directly, with no key events, so only the text itself and any text watchers
     * see the change.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * A linear scan of the server's table for the first record whose id field equals id; it
     * returns null when none matches, so a caller chaining .get fails with NullPointerException.
     */
    private static JsonObject record(String table, String idField, int id) {
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get(idField).getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the button that opens the person chooser and hands back the person as the chooser does. */
    private static void pick(Activity form, Runnable tap, int accountId, String name) {
        tap.run();
        // The form starts the chooser for a result; the test takes that pending request from the
        // shadow and does not launch the chooser.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        HashMap<Integer, ArrayList<PersonE>> picked = new HashMap<>();
        // The result is a map holding one PersonE under key 102, parsed from JSON that carries the
        // given account id and name.
        picked.put(102, new ArrayList<>(List.of(new Gson().fromJson("{\"account_id\":" + accountId + ",\"account_name\":\"" + name + "\"}", PersonE.class))));
        // Delivers the result to the form as if the chooser had returned RESULT_OK with that data.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", picked));
    }

    /** Runs the steps that fill a form; given the toasts, taps 提交 before each step and checks the toast naming its field. */
    private static void fill(Runnable submit, Runnable[] steps, String[] toasts) {
        // With toasts, each step i follows a submit that must fail with toasts[i], because only
        // fields 0 to i−1 are filled by then. The toasts array therefore needs one entry per step,
        // in the form's validation order. For example, with eight steps the first submit sees an
        // empty form and expects toasts[0]; after step 0 the second submit expects toasts[1]. No
        // submit follows the last step, so the caller decides whether to submit.
        for (int i = 0; i < steps.length; i++) {
            if (toasts != null) {
                submit.run();
                assertEquals(toasts[i], toast());
            }
            steps[i].run();
        }
    }

    // ---------------------------------------------------------------- the module's jobs

    @Test
    public void documentsListAndOneDocument() throws Exception {
        // The test assumes its screen was opened from the tile; the title check confirms which
        // screen it is.
        DocumentActivity list = fromTile(DocumentActivity.class);
        assertEquals("安全文件", list.getTitle().toString());
        // shows waits until at least two rows are bound, then the first row is tapped.
        row(shows(list, 2), 0).performClick();
        DocumentDetailActivity detail = open(DocumentDetailActivity.class);
        // The detail loads asynchronously, so the test waits on the file name before it checks the
        // type field.
        waitFor(() -> "2026年11月安全事故报表".equals(text(detail, R.id.tvFileName)));
        assertEquals("安全事故报表", text(detail, R.id.tvFileType));
    }

    @Test
    public void hiddenDangerChecksListAndDetail() throws Exception {
        HiddenDanger screen = fromTile(HiddenDanger.class);
        HiddenDangerListFragment checks = fragment(screen, HiddenDangerListFragment.class);
        RecyclerView rows = shows(checks.getView(), 2);
        // The seeded check with id 1 is found by id, because records added by earlier tests may
        // list ahead of it.
        row(rows, at(rows, "danger_check_id", 1)).performClick();
        HiddenDangerDetailActivity detail = open(HiddenDangerDetailActivity.class);
        waitFor(() -> "掌子面局部掉块".equals(text(detail, R.id.tvHiddenDanger)));
        assertEquals("李娜,王强", text(detail, R.id.tvPersons));
    }

    @Test
    public void reportingAHiddenDangerCheck() throws Exception {
        HiddenDanger screen = fromTile(HiddenDanger.class);
        HiddenDangerListFragment checks = fragment(screen, HiddenDangerListFragment.class);
        shows(checks.getView(), 2);
        checks.getView().findViewById(R.id.btnAdd).performClick();
        HiddenDangerAddActivity add = open(HiddenDangerAddActivity.class);
        // With null toasts, every field is filled without a submit in between.
        fillHiddenDangerCheck(add, null);
        // The count is taken just before submitting; the new record is expected at index before,
        // appended to the end of the table.
        int before = server.records("SafeDangerCheck").size();
        add.findViewById(R.id.btnSure).performClick();
        waitFor(() -> server.records("SafeDangerCheck").size() == before + 1);
        JsonObject stored = server.records("SafeDangerCheck").get(before).getAsJsonObject();
        assertEquals("钢支撑变形", stored.get("danger_check_desc").getAsString());
        // The participant ids are stored as one string; a single pick of account 2 gives "2".
        assertEquals("2", stored.get("danger_check_join_account_ids").getAsString());

        // Listed first, dated today; its detail names the participant its ids name.
        RecyclerView rows = listing(checks.getView(), before + 1);
        // The expected date uses the app's own TimeUtil with the pattern the row shows, so the
        // check holds on whatever day the test runs.
        assertEquals(TimeUtil.INSTANCE.getToday("yyyy-MM-dd"), text(row(rows, 0), R.id.tvTime));
        row(rows, 0).performClick();
        HiddenDangerDetailActivity detail = open(HiddenDangerDetailActivity.class);
        waitFor(() -> "钢支撑变形".equals(text(detail, R.id.tvHiddenDanger)));
        // The detail resolves the stored participant id to the chosen person's name.
        assertEquals("李娜", text(detail, R.id.tvPersons));
    }

    /** Fills the report field by field as a user would; given the toasts, taps 提交 before each field and checks the toast naming it. */
    private static void fillHiddenDangerCheck(HiddenDangerAddActivity add, String[] toasts) {
        // The steps follow the form's validation order. formsAskForEachField depends on this: its
        // eight toasts pair one-to-one with these eight steps.
        Runnable[] steps = {
                () -> type(add, R.id.tvProject, "沪昆高铁一标项目部"),
                () -> type(add, R.id.tvSection, "工程部"),
                () -> type(add, R.id.tvWorkTeam, "钢筋班组"),
                () -> type(add, R.id.tvContent, "拱架安装"),
                () -> pick(add, () -> add.findViewById(R.id.btnAddPerson).performClick(), 2, "李娜"),
                () -> type(add, R.id.tvHiddenDanger, "钢支撑变形"),
                () -> type(add, R.id.tvCase, "已加固"),
                () -> {
                    // Start and end time form one step, because the form checks the time range
                    // with a single toast.
                    type(add, R.id.tvStartTime, "08:00");
                    type(add, R.id.tvEndTime, "12:00");
                },
        };
        fill(() -> add.findViewById(R.id.btnSure).performClick(), steps, toasts);
    }

    @Test
    public void issuingARectificationNotice() throws Exception {
        RectificationNoticeActivity list = fromTile(RectificationNoticeActivity.class);
        shows(list, 2);
        list.findViewById(R.id.btnAdd).performClick();
        RectificationNoticeAddActivity add = open(RectificationNoticeAddActivity.class);
        // The form starts from the account's last notice; the user names this one anew.
        waitFor(() -> "洞口边坡防护整改通知".equals(text(add, R.id.tvFileName)));
        // Counted before filling, so the new record is expected at index before.
        int before = server.records("RectifyNoticeContact").size();
        fillNotice(add, null);
        add.findViewById(R.id.btnSure).performClick();
        waitFor(() -> server.records("RectifyNoticeContact").size() == before + 1);
        JsonObject stored = server.records("RectifyNoticeContact").get(before).getAsJsonObject();
        assertEquals("隧道照明整改通知", stored.get("rectify_notice_file_name").getAsString());
        // The typed deadline is stored as the same string.
        assertEquals("2026-12-31", stored.get("rectify_notice_end_time").getAsString());

        // Listed first, dated today; it opens again.
        RecyclerView rows = listing(list.getWindow().getDecorView(), before + 1);
        assertEquals("隧道照明整改通知", text(row(rows, 0), R.id.tvTitle));
        assertEquals(TimeUtil.INSTANCE.getToday("yyyy-MM-dd"), text(row(rows, 0), R.id.tvDate));
        // A notice's detail opens from its btnNotifyDetail button; in this test the row body is
        // not tapped.
        row(rows, 0).findViewById(R.id.btnNotifyDetail).performClick();
        RectificationNoticeDetailActivity detail = open(RectificationNoticeDetailActivity.class);
        waitFor(() -> "隧道照明整改通知".equals(text(detail, R.id.tvFileName)));
    }

    /** Fills the notice's fields in the order the form checks them; given the toasts, taps 提交 before each. */
    private static void fillNotice(RectificationNoticeAddActivity add, String[] toasts) {
        // ids and values are parallel arrays: ids[i] receives values[i]. Their order is the form's
        // check order, so toasts[i] in formsAskForEachField pairs with ids[i].
        int[] ids = {R.id.tvProject, R.id.tvFileName, R.id.tvPostUnit, R.id.tvReceiverUnit, R.id.tvProjectManager, R.id.tvEndDate,
                R.id.tvExaminationDate, R.id.etHappening, R.id.etSuggestions};
        String[] values = {"沪昆高铁一标项目部", "隧道照明整改通知", "沪昆高铁一标项目部", "工程部", "王强", "2026-12-31", "2026-12-17",
                "洞内照明不足", "增设照明灯具"};
        for (int i = 0; i < ids.length; i++) {
            if (toasts != null) {
                add.findViewById(R.id.btnSure).performClick();
                assertEquals(toasts[i], toast());
            }
            type(add, ids[i], values[i]);
        }
    }

    @Test
    public void rectificationNoticesListDetailReplyAndReview() throws Exception {
        RectificationNoticeActivity list = fromTile(RectificationNoticeActivity.class);
        RecyclerView rows = shows(list, 2);
        // Notice 2 is found by id and opened through its detail button; its file name confirms
        // which notice loaded.
        row(rows, at(rows, "rectify_notice_id", 2)).findViewById(R.id.btnNotifyDetail).performClick();
        RectificationNoticeDetailActivity detail = open(RectificationNoticeDetailActivity.class);
        waitFor(() -> "消防器材整改通知".equals(text(detail, R.id.tvFileName)));

        // The reply button opens RectificatuionNoticeReplyActivity, a class separate from the
        // RectificationNoticeReplyActivity used for the review further down.
        row(rows, at(rows, "rectify_notice_id", 1)).findViewById(R.id.btnReplyDetail).performClick();
        RectificatuionNoticeReplyActivity reply = open(RectificatuionNoticeReplyActivity.class);
        settle(); // the last reply is loaded into the boxes
        // Typing only after settle means the previously loaded reply cannot overwrite these
        // values.
        type(reply, R.id.tvContent, "防护网已更换");
        type(reply, R.id.tvSuggest, "同意");
        reply.findViewById(R.id.btnSure).performClick();
        // The reply is confirmed by polling the server's record for notice 1 until its reply
        // content changes.
        waitFor(() -> "防护网已更换".equals(record("RectifyNoticeContact", "rectify_notice_id", 1).get("rectify_notice_reply_content").getAsString()));

        // A rectified notice opens for review; the opinion is required.
        row(rows, at(rows, "rectify_notice_id", 2)).findViewById(R.id.btnReplyDetail).performClick();
        RectificationNoticeDetailActivity rectified = open(RectificationNoticeDetailActivity.class);
        waitFor(() -> !text(rectified, R.id.tvFileName).isEmpty());
        // For notice 2, btnSure must be visible; tapping it opens the review form.
        assertEquals(View.VISIBLE, rectified.findViewById(R.id.btnSure).getVisibility());
        rectified.findViewById(R.id.btnSure).performClick();
        RectificationNoticeReplyActivity review = open(RectificationNoticeReplyActivity.class);
        settle(); // the last reply is loaded into the boxes
        // Advances the main looper's clock by one second, so tasks the form posted with a delay
        // run before the first submit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        review.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no opinion must be refused with this toast.
        assertEquals("请输入整改结果确认意见", toast());
        type(review, R.id.etHappening, "整改合格");
        // Choosing agree is expected to store a review result state of 1.
        review.findViewById(R.id.rbAgree).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        review.findViewById(R.id.btnSubmit).performClick();
        // The state is checked first, then the opinion stored with it.
        waitFor(() -> record("RectifyNoticeContact", "rectify_notice_id", 2).get("rectify_notice_review_result_state").getAsInt() == 1);
        assertEquals("整改合格", record("RectifyNoticeContact", "rectify_notice_id", 2).get("rectify_notice_review_content").getAsString());
    }

    @Test
    public void workContactSheetsListDetailAndNewSheet() throws Exception {
        WorkContactListActivity list = fromTile(WorkContactListActivity.class);
        RecyclerView rows = shows(list, 2);
        // Sheet 2 is found by id; its detail shows both the file name and the existing reply.
        row(rows, at(rows, "work_contact_id", 2)).performClick();
        WorkContactListDetailActivity detail = open(WorkContactListDetailActivity.class);
        waitFor(() -> "高处作业安全联系单".equals(text(detail, R.id.tvFileName)));
        assertEquals("已组织班组学习", text(detail, R.id.tvReplyContent));

        // btnHandle on sheet 1 opens the reply form.
        row(rows, at(rows, "work_contact_id", 1)).findViewById(R.id.btnHandle).performClick();
        WorkContactReplyActivity reply = open(WorkContactReplyActivity.class);
        settle(); // the last reply is loaded into the boxes
        type(reply, R.id.tvContent, "已完成冬季施工交底");
        reply.findViewById(R.id.btnSure).performClick();
        // The reply is confirmed through the server's record for sheet 1.
        waitFor(() -> "已完成冬季施工交底".equals(record("SafeWorkContact", "work_contact_id", 1).get("work_contact_reply_content").getAsString()));
        // Its detail shows the reply with the day it was made.
        row(rows, at(rows, "work_contact_id", 1)).performClick();
        WorkContactListDetailActivity replied = open(WorkContactListDetailActivity.class);
        waitFor(() -> "已完成冬季施工交底".equals(text(replied, R.id.tvReplyContent)));
        // Compared with startsWith because the reply time can carry a time of day after the ISO
        // date.
        assertTrue(text(replied, R.id.tvReplyTime).startsWith(java.time.LocalDate.now().toString()));

        list.findViewById(R.id.btnAdd).performClick();
        WorkContactListAddActivity add = open(WorkContactListAddActivity.class);
        // Counted after the add form opens and before it is filled, so the new sheet is expected
        // at index before.
        int before = server.records("SafeWorkContact").size();
        fillContactSheet(add, null);
        add.findViewById(R.id.btnSure).performClick();
        waitFor(() -> server.records("SafeWorkContact").size() == before + 1);
        JsonObject stored = server.records("SafeWorkContact").get(before).getAsJsonObject();
        assertEquals("隧道通风安全联系单", stored.get("work_contact_file_name").getAsString());
        // Only the report pick, account 3, is checked; the ids are stored as one string.
        assertEquals("3", stored.get("work_contact_report_account_ids").getAsString());

        // Listed first; its issue account (张伟, logged in) may handle it.
        listing(list.getWindow().getDecorView(), before + 1);
        // rows is the same RecyclerView that listing waited on, so row 0 is now the new sheet.
        assertEquals("隧道通风安全联系单", text(row(rows, 0), R.id.tvTitle));
        // The handle button is shown because the logged-in account was picked as the issuer.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.btnHandle).getVisibility());
    }

    private static void fillContactSheet(WorkContactListAddActivity add, String[] toasts) {
        // The nine steps follow the form's check order; the three pick steps each go through a
        // different chooser button and hand back a different account.
        Runnable[] steps = {
                () -> type(add, R.id.tvProject, "沪昆高铁一标项目部"),
                () -> type(add, R.id.tvFileName, "隧道通风安全联系单"),
                () -> type(add, R.id.tvReceiverUnit, "工程部"),
                () -> pick(add, () -> add.findViewById(R.id.btnAddPersonIssue).performClick(), 1, "张伟"),
                () -> type(add, R.id.etDraft, "张伟"),
                () -> pick(add, () -> add.findViewById(R.id.btnAddPersonCs).performClick(), 2, "李娜"),
                () -> pick(add, () -> add.findViewById(R.id.btnAddPersonCBs).performClick(), 3, "王强"),
                () -> type(add, R.id.etMainContent, "请检查洞内通风设备"),
                () -> type(add, R.id.tvEmail, "safe@example.com"),
        };
        fill(() -> add.findViewById(R.id.btnSure).performClick(), steps, toasts);
    }

    @Test
    public void dailyInspectionsListAndDetail() throws Exception {
        DailyInspectionActivity list = fromTile(DailyInspectionActivity.class);
        RecyclerView rows = shows(list, 2);
        // The detail opens from the row's rlXj area; in this test the row body is not tapped.
        row(rows, at(rows, "daily_inspection_id", 1)).findViewById(R.id.rlXj).performClick();
        DailyInspectionDetailActivity detail = open(DailyInspectionDetailActivity.class);
        waitFor(() -> "隧道洞口防护栏完好".equals(text(detail, R.id.tvContent)));
        // The detail address joins the project and the position with a hyphen.
        assertEquals("沪昆高铁一标项目部-雪峰山隧道进口", text(detail, R.id.tvAddress));
    }

    @Test
    public void addingADailyInspectionAtAStoredPosition() throws Exception {
        DailyInspectionActivity list = fromTile(DailyInspectionActivity.class);
        shows(list, 2);
        list.findViewById(R.id.btnAdd).performClick();
        DailyInspectionAddActivity add = open(DailyInspectionAddActivity.class);
        // tvRight submits; an empty form must be refused with this toast.
        add.findViewById(R.id.tvRight).performClick();
        assertEquals("请填写完整信息", toast());
        // the project from its picker (the first it offers)
        add.findViewById(R.id.tvAddress1).performClick();
        // The project picker appears as a layer returned by Backend.layer. The test waits until
        // its confirm button exists and then accepts the first project offered.
        waitFor(() -> Backend.layer(add) != null && Backend.layer(add).findViewById(R.id.btnDetermine) != null);
        Backend.layer(add).findViewById(R.id.btnDetermine).performClick();
        assertEquals("沪昆高铁一标项目部", text(add, R.id.tvAddress1));
        type(add, R.id.tvContent, "洞口排水沟畅通");
        AutoCompleteTextView position = add.findViewById(R.id.tvAddress2);
        // The position suggestions load asynchronously; two stored positions are expected, and the
        // second is chosen.
        waitFor(() -> position.getAdapter() != null && position.getAdapter().getCount() == 2);
        position.setText(position.getAdapter().getItem(1).toString());
        int before = server.records("SafeDailyInspection").size();
        add.findViewById(R.id.tvRight).performClick();
        waitFor(() -> server.records("SafeDailyInspection").size() == before + 1);
        JsonObject stored = server.records("SafeDailyInspection").get(before).getAsJsonObject();
        assertEquals("洞口排水沟畅通", stored.get("daily_inspection_content").getAsString());
        assertEquals("雪峰山隧道2号台车", stored.get("daily_inspection_position").getAsString());
        // Listed again with its project and inspector, joined from the ids it carries.
        RecyclerView rows = rows(list.getWindow().getDecorView());
        // The new record is found in the list by the id the server gave it.
        View row = row(rows, at(rows, "daily_inspection_id", stored.get("daily_inspection_id").getAsInt()));
        assertEquals("沪昆高铁一标项目部", text(row, R.id.tvProject));
        // The inspector's name comes from the stored account id, matching the logged-in account.
        assertEquals("张伟", text(row, R.id.tvEducator));
    }

    @Test
    public void aNewDailyInspectionTakesItsPositionFromTheFix() throws Exception {
        // Sets the properties from which this test expects the form to take its fix and address;
        // the finally block clears them so later tests see no fix.
        System.setProperty("zt18.location", "27.52,110.58");
        System.setProperty("zt18.address", "湖南省怀化市溆浦县雪峰山隧道进口");
        try {
            DailyInspectionActivity list = fromTile(DailyInspectionActivity.class);
            shows(list, 2);
            list.findViewById(R.id.btnAdd).performClick();
            DailyInspectionAddActivity add = open(DailyInspectionAddActivity.class);
            // The position field fills with the address from the fix before anything is typed;
            // only the project and the content are entered.
            waitFor(() -> "湖南省怀化市溆浦县雪峰山隧道进口".equals(text(add, R.id.tvAddress2)));
            type(add, R.id.tvAddress1, "沪昆高铁一标项目部");
            type(add, R.id.tvContent, "洞口照明完好");
            int before = server.records("SafeDailyInspection").size();
            add.findViewById(R.id.tvRight).performClick();
            waitFor(() -> server.records("SafeDailyInspection").size() == before + 1);
            // The stored position is the address from the fix, not text the user typed.
            assertEquals("湖南省怀化市溆浦县雪峰山隧道进口",
                    server.records("SafeDailyInspection").get(before).getAsJsonObject().get("daily_inspection_position").getAsString());
        } finally {
            System.clearProperty("zt18.location");
            System.clearProperty("zt18.address");
        }
    }

    @Test
    public void rectificationFromAnInspectionRepliedAndDenied() throws Exception {
        DailyInspectionActivity list = fromTile(DailyInspectionActivity.class);
        RecyclerView rows = shows(list, 2);
        // The position is kept, and the same row is tapped again once the list refreshes.
        int inspection = at(rows, "daily_inspection_id", 2);
        row(rows, inspection).findViewById(R.id.btnZgDetail).performClick();
        RectificationAddActivity add = open(RectificationAddActivity.class);
        ((TextView) add.findViewById(R.id.etContent)).setText("加装护栏");
        // Counted before submitting, so exactly one new rectification is expected.
        int before = server.records("SafeRectify").size();
        add.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> server.records("SafeRectify").size() == before + 1);

        // The inspection, listed again, is under rectification: 整改详情 opens the new rectification.
        waitFor(() -> "整改详情".equals(((TextView) row(rows, inspection).findViewById(R.id.btnZgDetail)).getText().toString()));
        row(rows, inspection).findViewById(R.id.btnZgDetail).performClick();
        RectificationDetailActivity detail = open(RectificationDetailActivity.class);
        waitFor(() -> "加装护栏".equals(text(detail, R.id.tvContent)));
        // The replies for this rectification are listed in this RecyclerView.
        RecyclerView replies = detail.findViewById(R.id.recyclerView);

        ((TextView) detail.findViewById(R.id.etReply)).setText("护栏已加装");
        tapShown(detail.findViewById(R.id.btnReply));
        // listed with its replier, the logged-in 张伟
        assertEquals("张伟", text(Chain.row(replies, "护栏已加装"), R.id.tvReviewPerson));
        ((TextView) detail.findViewById(R.id.etReply)).setText("护栏高度不足");
        // The text in etReply becomes the reason for rejecting the newest reply.
        tapShown(detail.findViewById(R.id.btnDeny));
        // The newest reply, listed again, shows its rejection: by whom, when and why.
        waitFor(() -> {
            // The forced layout here works as in shows, so position 0's holder is bound when the
            // loop checks it.
            replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            replies.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder newest = replies.findViewHolderForAdapterPosition(0);
            return newest != null && newest.itemView.findViewById(R.id.layoutReject).getVisibility() == View.VISIBLE;
        });
        View denied = row(replies, 0);
        assertEquals("护栏已加装", text(denied, R.id.tvDes1));
        assertEquals("护栏高度不足", text(denied, R.id.tvDes2));
        assertEquals("张伟", text(denied, R.id.tvReflectPerson));
        // startsWith allows for a time of day after today's ISO date.
        assertTrue(text(denied, R.id.tvTime2).startsWith(java.time.LocalDate.now().toString()));

        // Answered again, the two replies leave 回复 and 驳回 their room.
        ((TextView) detail.findViewById(R.id.etReply)).setText("护栏已加高");
        tapShown(detail.findViewById(R.id.btnReply));
        // Waits for the second reply to be listed before denying it.
        waitFor(() -> replies.getAdapter().getItemCount() == 2);
        ((TextView) detail.findViewById(R.id.etReply)).setText("仍需加固");
        tapShown(detail.findViewById(R.id.btnDeny));
        // Only checks that the second reason reached the server, by a text search over the reply
        // table's JSON.
        waitFor(() -> server.records("SafeRectifyReply").toString().contains("仍需加固"));
    }

    @Test
    public void annualPlansListAndOnePlan() throws Exception {
        AnnualPlanActivity list = fromTile(AnnualPlanActivity.class);
        row(shows(list, 2), 0).performClick();
        AnnualPlanDetailActivity detail = open(AnnualPlanDetailActivity.class);
        waitFor(() -> "2027年度安全生产计划".equals(text(detail, R.id.tvAnnualPlanName)));
    }

    @Test
    public void drillsListAndOneDrill() throws Exception {
        SecurityDrillActivity list = fromTile(SecurityDrillActivity.class);
        row(shows(list, 2), 0).performClick();
        SecurityDrillDetailActivity detail = open(SecurityDrillDetailActivity.class);
        waitFor(() -> "隧道坍塌应急演练".equals(text(detail, R.id.tvFileName)));
    }

    @Test
    public void educationAddedBriefingsAndPreTraining() throws Exception {
        EducationTrainingActivity screen = fromTile(EducationTrainingActivity.class);
        // newest first: the later of the two
        row(shows(fragment(screen, PreEducationFragment.class).getView(), 2), 0).performClick();
        // The detail's fields are read right away, with no polling, since they are expected to be
        // filled as it opens.
        PreEducationDetailActivity education = open(PreEducationDetailActivity.class);
        assertEquals("冬季施工安全教育", text(education, R.id.tvTitle));
        assertEquals("沪昆高铁一标项目部", text(education, R.id.tvProject));

        // Granted before the form opens, so the form starts with location permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        fragment(screen, PreEducationFragment.class).getView().findViewById(R.id.btnAdd).performClick();
        AddPreEducationActivity add = open(AddPreEducationActivity.class);
        add.findViewById(R.id.btnSubmit).performClick();
        // With no theme, the form refuses with its generic incomplete-information string.
        assertEquals(add.getString(R.string.please_input_full_info), toast());
        type(add, R.id.etTheme, "冬季施工防寒防冻教育");
        // Counted after the refused submit, so the one record expected comes from the second
        // submit.
        int before = server.records("SafeEducation").size();
        add.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> server.records("SafeEducation").size() == before + 1);
        assertEquals("冬季施工防寒防冻教育", server.records("SafeEducation").get(before).getAsJsonObject().get("education_theme").getAsString());
        // Back on the list (the form answers OK), listed first, with its uploader.
        waitFor(add::isFinishing);
        // The two activities were built separately, so the form's result is handed to the list
        // screen by hand: the pending request, plus the code and intent the form set.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView educations = listing(fragment(screen, PreEducationFragment.class).getView(), before + 1);
        assertEquals("冬季施工防寒防冻教育", text(row(educations, 0), R.id.tvTitle));
        // On this row, tvProject shows the uploader, the logged-in account.
        assertEquals("张伟", text(row(educations, 0), R.id.tvProject));

        ViewGroup tabs = screen.findViewById(R.id.tabLayout);
        // The second tab shows the briefings; its second row is opened.
        tabs.getChildAt(1).performClick();
        row(shows(fragment(screen, SafeCommunicationFragment.class).getView(), 2), 1).performClick();
        CommunicationDetailActivity briefing = open(CommunicationDetailActivity.class);
        assertEquals("二衬浇筑安全技术交底", text(briefing, R.id.tvTitle));

        // The third tab shows pre-training records; its first row is opened.
        tabs.getChildAt(2).performClick();
        row(shows(fragment(screen, PreTrainingFragment.class).getView(), 2), 0).performClick();
        PreTrainingDetailActivity training = open(PreTrainingDetailActivity.class);
        // The training detail loads asynchronously, so the test waits for the trainer field.
        waitFor(() -> "刘洋".equals(text(training, R.id.tvTrainer)));
    }

    // ---------------------------------------------------------------- the module's checks

    @Test
    public void formsAskForEachField() throws Exception {
        // Each form's table size is taken before its checks, to prove that refused submits store
        // nothing.
        int checks = server.records("SafeDangerCheck").size();
        View list = fragment(fromTile(HiddenDanger.class), HiddenDangerListFragment.class).getView();
        shows(list, 2);
        list.findViewById(R.id.btnAdd).performClick();
        HiddenDangerAddActivity report = open(HiddenDangerAddActivity.class);
        // One toast per step, in the form's check order; each is expected from the submit made
        // just before its field is filled.
        fillHiddenDangerCheck(report, new String[] {"请选择工程项目", "请选择作业工区", "请选择作业班组", "请输入作业内容",
                "请选择班组参与人员", "请输入隐患叙述", "请输入隐患整改情况", "请选择作业预计时间段"});
        assertEquals(checks, server.records("SafeDangerCheck").size());

        int notices = server.records("RectifyNoticeContact").size();
        RectificationNoticeActivity noticeList = fromTile(RectificationNoticeActivity.class);
        shows(noticeList, 2);
        noticeList.findViewById(R.id.btnAdd).performClick();
        RectificationNoticeAddActivity notice = open(RectificationNoticeAddActivity.class);
        // The notice form prefills from the account's last notice. The test waits for that, then
        // blanks five of the prefilled fields so the checks for them fire in turn.
        waitFor(() -> !text(notice, R.id.tvFileName).isEmpty());
        for (int id : new int[] {R.id.tvFileName, R.id.tvPostUnit, R.id.tvExaminationDate, R.id.etHappening, R.id.etSuggestions}) type(notice, id, "");
        fillNotice(notice, new String[] {"请选择工程项目", "请输入文件名称", "请选择发文单位", "请选择收文单位", "请选择项目负责人",
                "请选择截止日期", "请选择检查日期", "请输入检查情况目", "请输入整改措施"});
        assertEquals(notices, server.records("RectifyNoticeContact").size());

        int sheets = server.records("SafeWorkContact").size();
        WorkContactListActivity contacts = fromTile(WorkContactListActivity.class);
        shows(contacts, 2);
        contacts.findViewById(R.id.btnAdd).performClick();
        WorkContactListAddActivity sheet = open(WorkContactListAddActivity.class);
        // The contact sheet also prefills; its file name and draft are cleared so their checks
        // fire.
        waitFor(() -> !text(sheet, R.id.tvFileName).isEmpty());
        type(sheet, R.id.tvFileName, "");
        type(sheet, R.id.etDraft, "");
        fillContactSheet(sheet, new String[] {"请选择工程项目", "请输入文件名称", "请选择收文单位目", "请选择签发人员", "请输入拟稿",
                "请选择抄送人员", "请选择报送人员", "请输入主要内容", "请输入邮箱"});
        // No submit in the loop passed validation, so the sheet table keeps its size.
        assertEquals(sheets, server.records("SafeWorkContact").size());
    }
}
