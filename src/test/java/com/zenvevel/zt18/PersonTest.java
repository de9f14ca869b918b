/*
 * Drives the staff module's screens under Robolectric against a local backend server, whose record
 * tables the tests read back directly. Each test logs in, walks from the home screen or the OA hub
 * to one screen, fills in or taps its views, and then checks toasts, shown text or stored records.
 * The static server is started once per class, replaced before every test, and stopped after the
 * last one. The helpers chain together: staffHome, people and detail walk the organisation tree to
 * a person, and open turns the intent the last tap started into a live activity. Because loads are
 * asynchronous, waitFor polls until the expected views or records appear.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import com.zenvevel.common.view.entity.OrgEntity;
import com.zenvevel.common.view.mvp.ui.activity.SignActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.person.mvp.ui.activity.CertificateAddActivity;
import com.zenvevel.person.mvp.ui.activity.CheckByOtherActivity;
import com.zenvevel.person.mvp.ui.activity.CheckByOtherDetailActivity;
import com.zenvevel.person.mvp.ui.activity.CheckByOtherListActivity;
import com.zenvevel.person.mvp.ui.activity.CheckSelfActivity;
import com.zenvevel.person.mvp.ui.activity.CheckSelfListActivity;
import com.zenvevel.person.mvp.ui.activity.LaborAttendanceDetailActivity;
import com.zenvevel.person.mvp.ui.activity.MainActivity;
import com.zenvevel.person.mvp.ui.activity.OrgChooseActivity;
import com.zenvevel.person.mvp.ui.activity.PerformanceListActivity;
import com.zenvevel.person.mvp.ui.activity.PersonActivity;
import com.zenvevel.person.mvp.ui.activity.PersonAddActivity;
import com.zenvevel.person.mvp.ui.activity.PersonDetailActivity;
import com.zenvevel.person.mvp.ui.activity.TransferActivity;
import com.zenvevel.person.mvp.ui.activity.TransferApplyActivity;
import com.zenvevel.person.mvp.ui.activity.TransferDetailActivity;
import com.zenvevel.person.mvp.ui.fragment.HomeFragment;
import com.zenvevel.person.mvp.ui.fragment.LaborFragment;
import com.zenvevel.person.mvp.ui.fragment.PerformanceFragment;
import com.zenvevel.person.mvp.ui.fragment.TransferFragment;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.StandInServer;

/**
 * The staff module's screens that build now (see pom.xml), one test per job and one per form's
 * checks, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    /**
     * Shared by every test and helper and reassigned before each test, so helpers read it at call
     * time rather than keeping their own reference.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend process for the whole class; the per-test restart below replaces it, so only
        // this first start happens here.
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        // Stops whichever instance the most recent restart returned, because that is the one the
        // field now holds.
        Backend.stop(server);
    }

    /** A fresh stand-in per test: the tests change its records (each logs in on its way to its screen). */
    @Before
    public void freshBackend() throws Exception {
        // Restart hands back a new instance, and this assignment is what makes find and records
        // read the fresh tables instead of the previous test's edits.
        server = Backend.restart(server);
    }

    /**
     * Scans the table's records in order and returns the first whose field, read as a string,
     * equals value, or null when none match. Tests call it inside waitFor, so a null result there
     * means the write has not landed yet.
     */
    private static JsonObject find(String table, String field, String value) {
        for (JsonElement r : server.records(table)) {
            JsonObject o = r.getAsJsonObject();
            // The has check skips records without the field. Comparing through getAsString means a
            // numeric field matches its text form, so 1 matches "1".
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    /**
     * Sets text directly on any TextView, including read-only picker fields, so a form's
     * validation sees the value as if it had been picked.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }


    /**
     * Reads what the view shows right now; callers that expect a load wrap it in waitFor.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap a second later: the forms' buttons let one tap through per second of the device's uptime. */
    private static void tap(View button) {
        // Advancing the main looper's clock by one second also runs any tasks that fall due, so
        // the throttled button counts this as a fresh tap and lets it through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
    }

    /**
     * Polls the screen until it has started some activity and returns that intent. Robolectric's
     * getNextStartedActivity consumes each intent, so a second call waits for the next start
     * rather than returning the same one.
     */
    private static Intent started(Activity from) throws InterruptedException {
        // A one-slot array carries the result out of the lambda, because the lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen the last tap started, opened as the system opens it. */
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent = started(from);
        // Fails fast when the tap led somewhere else, before an unrelated activity is built with
        // this intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes its extras to the screen, and setup runs it
        // through create, start and resume so its views and loads are live.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Waits for an attached fragment of the type whose view has already been created, so callers
     * can call findViewById on getView at once. If several match, the last one in the manager's
     * list is returned.
     */
    private static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The rows of the list (plain or refreshing) with the id in root, once it holds at least count. */
    private static List<?> rows(View root, int id, int count) throws InterruptedException {
        // Resolves the list in root and waits until its adapter holds at least count items. With
        // count 0 it returns as soon as an adapter is set.
        View list = root.findViewById(id);
        // A RefreshRecyclerView wraps the real RecyclerView, which is unwrapped here; any other
        // view is expected to be a RecyclerView itself.
        RecyclerView view = list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        waitFor(() -> view.getAdapter() != null && ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().size() >= count);
        // Returns the adapter's data list itself. The delete test reads the size of this same list
        // again after a removal, so it relies on the adapter updating this list in place.
        return ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData();
    }

    /** The staff home as the home screen's staff button opens it for the account. */
    private static MainActivity staffHome(String account) throws InterruptedException {
        // logIn returns the intent the login screen would start next for this account.
        Intent next = logIn(account);
        // Accounts ending in 1 get HomeActivity, where the staff entry is btnPerson; any other
        // account gets HomeSecondActivity, where it is personLayout. For example, "13800000001"
        // takes the first branch and "13800000003" takes the second.
        Activity home = account.endsWith("1")
                ? Robolectric.buildActivity(HomeActivity.class, next).setup().get()
                : Robolectric.buildActivity(HomeSecondActivity.class, next).setup().get();
        home.findViewById(account.endsWith("1") ? R.id.btnPerson : R.id.personLayout).performClick();
        // open asserts that the tap started MainActivity before building it.
        return open(home, MainActivity.class);
    }

    private static List<String> tabs(MainActivity home) throws InterruptedException {
        // Waits for the strip to fill and then collects each child's label. This assumes every tab
        // child is a TextView.
        ViewGroup tabs = home.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        return titles;
    }

    /** Opens the OA hub from the home screen and taps its tile with the label. */
    private static Activity fromOa(String label, Class<? extends Activity> screen) throws Exception {
        // Always goes through the account ending in 1; the label picks the tile and screen is the
        // activity that tile must start.
        return Chain.open(Chain.tile(Chain.hub("13800000001"), label), screen);
    }

    /** The RecyclerView of the list (plain or refreshing) with the id in root. */
    private static RecyclerView list(View root, int id) {
        // The same unwrapping as rows, without waiting for data; callers use it once the rows are
        // known to be there.
        View list = root.findViewById(id);
        return list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    /** On the staff home's tree, opens the project by its arrow and taps the unit's row: the unit's people. */
    private static PersonActivity people(MainActivity home, String unit) throws InterruptedException {
        // The tree is the HomeFragment's listView; its row 0 is the project.
        RecyclerView tree = list(fragment(home, HomeFragment.class).getView(), R.id.listView);
        // Tapping the project row's arrow icon expands it, and the unit rows only exist after
        // that, so this must come before the row lookup below.
        Chain.row(tree, 0).findViewById(R.id.icon).performClick();
        Chain.row(tree, unit).performClick();
        return open(home, PersonActivity.class);
    }

    /** The person's detail, tapped on their unit's list of people (account 1). */
    private static PersonDetailActivity detail(String unit, String name) throws InterruptedException {
        // Always reached as the account ending in 1, from a fresh staff home.
        return detail(people(staffHome("13800000001"), unit), name);
    }

    /** The person's detail, tapped on the list of people once it shows them. */
    private static PersonDetailActivity detail(PersonActivity people, String name) throws InterruptedException {
        // The tap goes on the row's btnContent rather than the row itself, since that view is what
        // opens the detail.
        Chain.row(list(people.getWindow().getDecorView(), R.id.listView), name).findViewById(R.id.btnContent).performClick();
        return open(people, PersonDetailActivity.class);
    }

    /** Taps the form's picker and picks the options showing these texts (the role picker takes several), then confirms. */
    private static void choose(Activity form, int picker, String... options) throws InterruptedException {
        // Remembers the layer shown before the tap, so the wait below can tell a new picker layer
        // from one left over from an earlier pick.
        View before = Backend.layer(form);
        form.findViewById(picker).performClick();
        // A picker that asks the backend first shows the loading layer until its list is up.
        waitFor(() -> Backend.layer(form) != null && Backend.layer(form) != before && Backend.layer(form).findViewById(R.id.listView) != null);
        // This layer is only taken once it holds a listView, so the option rows can be searched
        // right away.
        View layer = Backend.layer(form);
        // Options are tapped in the order given; the multi-select role picker keeps each one,
        // while a single-choice picker ends with the last.
        for (String option : options) Chain.row(layer.findViewById(R.id.listView), option).performClick();
        // Pickers confirm through tvSure or btnDetermine depending on the layer; the first one
        // present is used.
        View sure = layer.findViewById(R.id.tvSure);
        (sure != null ? sure : layer.findViewById(R.id.btnDetermine)).performClick();
    }

    /** 新增证书 on 赵强's detail (钢筋班组 holds certificates), once it shows. */
    private static CertificateAddActivity newCertificate() throws InterruptedException {
        // The worker is looked up in a unit whose people hold certificates, so the detail offers
        // the add-certificate button.
        PersonDetailActivity detail = detail("钢筋班组", "赵强");
        View add = detail.findViewById(R.id.btnAddCard);
        // The add button only becomes shown after the detail has loaded, and tapping it earlier
        // would start nothing.
        waitFor(add::isShown);
        add.performClick();
        return open(detail, CertificateAddActivity.class);
    }

    /** 申请调动 on the transfer list the OA hub opens. */
    private static TransferApplyActivity transferForm() throws Exception {
        // fromOa returns a plain Activity; open inside it has already checked the class, so this
        // cast holds.
        TransferActivity transfers = (TransferActivity) fromOa("人员调动", TransferActivity.class);
        // btnAdd is throttled like the forms' buttons, so tap moves the clock forward first.
        tap(fragment(transfers, TransferFragment.class).getView().findViewById(R.id.btnAdd));
        return open(transfers, TransferApplyActivity.class);
    }

    /** Taps the tab with the index on the staff home's tab strip. */
    private static void tab(MainActivity home, int index) throws InterruptedException {
        // Called for its wait until the strip has children; the titles it returns are not needed
        // here.
        tabs(home);
        ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(index).performClick();
    }

    /** Taps the approval chain's signature tip, draws a stroke and saves it. */
    private static void sign(Activity form) throws InterruptedException {
        // The signature tip starts SignActivity for a result. The three touch events below draw
        // one stroke from (20,20) through (80,60) to (120,40) within 20 ms. Saving finishes the
        // pad, and its result intent is handed back to the form as the system would deliver it.
        form.findViewById(R.id.tvSignTip).performClick();
        ShadowActivity.IntentForResult signing = shadowOf(form).getNextStartedActivityForResult();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, signing.intent).setup().get();
        View pad = sign.findViewById(R.id.signView);
        // Event times start from the current uptime, so the pad sees the events as a recent,
        // ordered sequence.
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 120, 40, 0));
        sign.findViewById(R.id.btnSubmit).performClick();
        // The pad finishing signals that the signature was accepted; only after that is its result
        // intent complete.
        waitFor(sign::isFinishing);
        // receiveResult routes the pad's result into the form's onActivityResult under the
        // original request.
        shadowOf(form).receiveResult(signing.intent, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
    }

    @Test
    public void certificateFormChecksEachFieldInTurn() throws Exception {
        // Each save shows only the first missing field's message, so each field is filled in turn
        // and the next message is checked: name, then code, then expiry.
        CertificateAddActivity form = newCertificate();
        View save = form.findViewById(R.id.btnSure);
        save.performClick();
        assertEquals("请输入证书名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etName, "焊工证");
        save.performClick();
        assertEquals("请输入证书编号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etCode, "HG2026002");
        save.performClick();
        assertEquals("请输入有效期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addACertificate() throws Exception {
        // A full form saves and closes the screen, and the new card is then found in the backend's
        // table by its code.
        CertificateAddActivity form = newCertificate();
        assertEquals("新增证书", form.getTitle().toString());
        type(form, R.id.etName, "电工证");
        type(form, R.id.etCode, "DG2026001");
        type(form, R.id.etTime, "2029-12-31");
        form.findViewById(R.id.btnSure).performClick();
        // Waiting for the form to finish means the save call completed before the table is read.
        waitFor(form::isFinishing);
        JsonObject card = find("WorkerCredentials", "worker_credentials_code", "DG2026001");
        assertNotNull(card);
        // The card must be stored against the owner the detail belongs to, and its expiry exactly
        // as typed.
        assertEquals(103, card.get("account_id").getAsInt());
        assertEquals("2029-12-31", card.get("worker_credentials_end_time").getAsString());
    }

    @Test
    public void transferFormChecksEachFieldInTurn() throws Exception {
        // Each submit reports the first empty field in order: in unit, in job, leave date, reason.
        // Typing straight into the picker fields is enough to pass each check.
        TransferApplyActivity form = transferForm();
        View submit = form.findViewById(R.id.btnSure);
        submit.performClick();
        assertEquals("请选择调入单位", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvInUnit, "工程部");
        submit.performClick();
        assertEquals("请输入调入职位", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvInOffice, "技术主管");
        submit.performClick();
        assertEquals("请选择调离时间", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvDate, "2026-12-20");
        submit.performClick();
        assertEquals("请输入调离原因", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvOutReason, "工作需要");
        submit.performClick();
        // Then the chain's: a signature (until the account has one), the process.
        assertEquals(form.findViewById(R.id.tvSignTip).isShown() ? "请设置签名" : "请选择审批流程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyForATransferPickingTheUnitAndTheProcess() throws Exception {
        // The out unit is filled in by the form itself from the logged-in account's organisation.
        TransferApplyActivity form = transferForm();
        assertEquals("中铁十八局集团", ((TextView) form.findViewById(R.id.tvOutUnit)).getText().toString());

        // The in unit through the organisation picker: its units, without the project above them.
        form.findViewById(R.id.tvInUnit).performClick();
        // The unit field starts the organisation picker for a result, and the started intent is
        // needed later to hand the result back.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(form).getNextStartedActivityForResult()) != null);
        assertEquals(OrgChooseActivity.class.getName(), started[0].intent.getComponent().getClassName());
        OrgChooseActivity picker = Robolectric.buildActivity(OrgChooseActivity.class, started[0].intent).setup().get();
        RecyclerView units = picker.findViewById(R.id.listView);
        // The picker lists exactly two units once loaded; comparing with == also checks that the
        // project above them is left out.
        waitFor(() -> units.getAdapter().getItemCount() == 2);
        // Confirming with nothing selected shows a toast and leaves the picker open.
        picker.findViewById(R.id.btnSure).performClick();
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        Chain.row(units, "钢筋班组").performClick();
        picker.findViewById(R.id.btnSure).performClick();
        // Delivers the picker's result to the form under the original request, which fills the in
        // unit.
        shadowOf(form).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("钢筋班组", ((TextView) form.findViewById(R.id.tvInUnit)).getText().toString());

        type(form, R.id.tvInOffice, "技术主管");
        type(form, R.id.tvDate, "2026-12-20");
        type(form, R.id.tvOutReason, "项目需要");

        // The approval process for staff transfers, from the stand-in's processes.
        form.findViewById(R.id.tvProcess).performClick();
        // Uses the layer lookup that takes no screen; the layer counts as ready once its
        // btnDetermine exists.
        waitFor(() -> Backend.layer() != null && Backend.layer().findViewById(R.id.btnDetermine) != null);
        View pick = Backend.layer();
        RecyclerView processes = pick.findViewById(R.id.listView);
        // The process list is measured and laid out by hand on each poll, because RecyclerView
        // creates no view holder for position 0 until a layout pass binds it.
        waitFor(() -> {
            processes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            processes.layout(0, 0, 1080, 1200);
            return processes.findViewHolderForAdapterPosition(0) != null;
        });
        processes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.findViewById(R.id.btnDetermine).performClick();
        // Picking the first process fills the field with the process name from the backend's list.
        assertEquals("人员调动审批", ((TextView) form.findViewById(R.id.tvProcess)).getText().toString());

        // The approval needs the applicant's signature: drawn from the chain's tip unless the account has one.
        if (form.findViewById(R.id.tvSignTip).isShown()) sign(form);


        // The stored transfer is found by its reason, which no seeded record shares, so the record
        // found is the one this submit wrote.
        form.findViewById(R.id.btnSure).performClick();
        waitFor(() -> find("StaffMobilize", "mobilize_reason", "项目需要") != null);
        JsonObject transfer = find("StaffMobilize", "mobilize_reason", "项目需要");
        // The account, the before and after organisations, and the job are checked by the ids and
        // values the form sent.
        assertEquals(1, transfer.get("mobilize_account_id_union").getAsInt());
        assertEquals(1, transfer.get("mobilize_before_organ_id_union").getAsInt());
        assertEquals(102, transfer.get("mobilize_after_organ_id_union").getAsInt());
        assertEquals("技术主管", transfer.get("mobilize_after_job").getAsString());
        // the names its ids name
        assertEquals("张伟", transfer.get("account_name").getAsString());
        assertEquals("钢筋班组", transfer.get("after_organ_name").getAsString());
        // The chosen process travels nested under new_approve_request as its id.
        assertEquals(2, transfer.getAsJsonObject("new_approve_request").get("revise_info_process_id_union").getAsInt());
    }

    @Test
    public void transferDetailShowsTheStoredTransfer() throws Exception {
        // Opens the transfer list from the OA hub and taps the seeded transfer's row by the
        // applicant's name.
        TransferActivity transfers = (TransferActivity) fromOa("人员调动", TransferActivity.class);
        Chain.row(list(fragment(transfers, TransferFragment.class).getView(), R.id.listView), "王芳").performClick();
        TransferDetailActivity detail = open(transfers, TransferDetailActivity.class);
        assertEquals("人员调动", detail.getTitle().toString());
        TextView name = detail.findViewById(R.id.tvName);
        // The detail fills asynchronously, so the name is waited for before the other fields are
        // read.
        waitFor(() -> "王芳".equals(name.getText().toString()));
        assertEquals("钢筋班组", ((TextView) detail.findViewById(R.id.tvInUnit)).getText().toString());
        assertEquals("工作需要", ((TextView) detail.findViewById(R.id.tvOutReason)).getText().toString());
    }
    @Test
    public void staffHomeFromTheHomeScreenShowsTheOrganisationTreeAndAUnitsPeople() throws Exception {
        // The account ending in 1 sees the organisation and performance tabs in this order.
        MainActivity home = staffHome("13800000001");
        assertEquals(List.of("人员组织架构", "绩效考核"), tabs(home));
        HomeFragment tree = fragment(home, HomeFragment.class);
        // The first tree node is the project, read from the adapter's data as an OrgEntity.
        List<?> nodes = rows(tree.getView(), R.id.listView, 1);
        OrgEntity project = (OrgEntity) nodes.get(0);
        assertEquals("沪昆高铁一标项目部", project.getNode().getOrgan());
        // Each organisation row is as tall as its line, not the whole list.
        View list = tree.getView().findViewById(R.id.listView);
        RecyclerView shown = list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        // A fixed-size layout pass gives the rows real heights to compare.
        layOut(shown);
        // The first child is the project row. Its height must equal its first child's height, so
        // the row wraps its line rather than filling the list.
        ViewGroup row = (ViewGroup) shown.getChildAt(0);
        assertEquals(row.getChildAt(0).getHeight(), row.getHeight());
        // Opening a unit titles the people screen with the unit's name followed by a suffix.
        PersonActivity people = people(home, "工程部");
        assertEquals("工程部详情", people.getTitle().toString());
        List<?> persons = rows(people.getWindow().getDecorView(), R.id.listView, 1);
        assertEquals("李明", ((com.zenvevel.common.view.entity.PersonE) persons.get(0)).getAccount_name());
    }

    @Test
    public void searchAPersonAndOpenTheirDetail() throws Exception {
        // Searches the tree fragment: an empty keyword is rejected with a toast before anything is
        // sent.
        MainActivity home = staffHome("13800000001");
        HomeFragment tree = fragment(home, HomeFragment.class);
        View view = tree.getView();
        view.findViewById(R.id.btnSearch).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        ((TextView) view.findViewById(R.id.tvSearchInput)).setText("李");
        view.findViewById(R.id.btnSearch).performClick();
        // Results go into searchTipView, and the wait ends at the first row.
        List<?> found = rows(view, R.id.searchTipView, 1);
        assertEquals(1, found.size()); // only 李明's name holds the text
        // The result list is made visible once it has rows.
        assertEquals(View.VISIBLE, view.findViewById(R.id.searchTipView).getVisibility());
        Chain.row(list(view, R.id.searchTipView), "李明").performClick();
        // Tapping a result opens the person's detail from the staff home itself, not from a unit's
        // list.
        PersonDetailActivity detail = open(home, PersonDetailActivity.class);
        waitFor(() -> "李明".equals(text(detail, R.id.tvName)));
        assertEquals("工程部", text(detail, R.id.tvPart));
        // Unit and account come from the stored person, and are waited for through the name since
        // they load together.
        assertEquals("13900000101", text(detail, R.id.tvAccount));
    }

    @Test
    public void deleteAPersonFromTheUnitsListLowersTheHeadCounts() throws Exception {
        // The project's and first unit's head counts are captured before the delete, so the
        // expected values come from the seeded data rather than fixed numbers.
        MainActivity home = staffHome("13800000001");
        HomeFragment tree = fragment(home, HomeFragment.class);
        OrgEntity project = (OrgEntity) rows(tree.getView(), R.id.listView, 1).get(0);
        int inProject = project.getNode().getAccount_counts();
        // The unit opened below must be the project's first leaf, so that this count matches that
        // unit's list.
        int inUnit = project.getLeaves().get(0).getNode().getAccount_counts();
        PersonActivity people = people(home, "工程部");
        List<?> persons = rows(people.getWindow().getDecorView(), R.id.listView, 2);
        // The list must show as many people as the tree counted for the unit.
        assertEquals(inUnit, persons.size());
        assertEquals("王芳", ((com.zenvevel.common.view.entity.PersonE) persons.get(1)).getAccount_name());
        // Deletes the person through the row's own delete button.
        Chain.row(list(people.getWindow().getDecorView(), R.id.listView), "王芳").findViewById(R.id.btnDel).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The account's role record is gone from the backend, not just the row from the list.
        assertNull(find("AccountRole", "account_name", "王芳"));
        // The same list object returned earlier has shrunk by one, which shows the screen removed
        // the row in place.
        assertEquals(inUnit - 1, persons.size());
        // The tree, asked again, counts one fewer in the unit and in the project above it.
        RecyclerView units = tree.getView().findViewById(R.id.listView);
        // The tree reloads on its own; the wait ends when the project's count has dropped by one,
        // and the unit's count is then checked too.
        waitFor(() -> ((OrgEntity) ((BaseQuickAdapter<?, ?>) units.getAdapter()).getData().get(0)).getNode().getAccount_counts() == inProject - 1);
        assertEquals(inUnit - 1, ((OrgEntity) ((BaseQuickAdapter<?, ?>) units.getAdapter()).getData().get(0)).getLeaves().get(0).getNode().getAccount_counts());
    }

    @Test
    public void detailListsAPersonsCertificatesEditsAndDeletesOne() throws Exception {
        // The card list and the edit button appear once the person's detail has loaded.
        PersonDetailActivity detail = detail("钢筋班组", "赵强");
        RecyclerView cards = detail.findViewById(R.id.cardList);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() >= 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnEdit).getVisibility());
        // The certificate row is found by its code, and its manage button opens the same form used
        // for adding, filled for editing.
        Chain.row(cards, "HG2025001").findViewById(R.id.btnManage).performClick();
        CertificateAddActivity edit = open(detail, CertificateAddActivity.class);
        assertEquals("HG2025001", text(edit, R.id.etCode));
        type(edit, R.id.etTime, "2030-06-30");
        edit.findViewById(R.id.btnSure).performClick();
        // Only the stored expiry is checked, which shows the edit updated the existing card rather
        // than adding one.
        waitFor(() -> "2030-06-30".equals(find("WorkerCredentials", "worker_credentials_code", "HG2025001").get("worker_credentials_end_time").getAsString()));

        // The count is taken after the edit, so the delete must lower it by exactly one.
        int before = server.records("WorkerCredentials").size();
        Chain.row(cards, "HG2025001").findViewById(R.id.btnDel).performClick();
        waitFor(() -> server.records("WorkerCredentials").size() == before - 1);
    }

    @Test
    public void editAPersonFromTheirStoredRecord() throws Exception {
        // Editing opens the add form prefilled from the stored record; the wait ends when the name
        // arrives.
        PersonActivity people = people(staffHome("13800000001"), "工程部");
        Chain.row(list(people.getWindow().getDecorView(), R.id.listView), "李明").findViewById(R.id.btnEdit).performClick();
        PersonAddActivity form = open(people, PersonAddActivity.class);
        waitFor(() -> "李明".equals(text(form, R.id.tvName)));
        assertEquals("工程部", text(form, R.id.tvAlong));
        assertEquals("项目管理员", text(form, R.id.tvRole));
        type(form, R.id.tvDuty, "总工程师");
        // Two roles are chosen in the multi-select picker, replacing the stored one.
        choose(form, R.id.tvRole, "安全员", "材料员");
        // tvRight is the form's save action.
        form.findViewById(R.id.tvRight).performClick();
        waitFor(form::isFinishing);
        // The detail shows the job and the roles as changed.
        PersonDetailActivity detail = detail(people, "李明");
        // The detail joins the chosen roles with a comma in the order they were picked.
        waitFor(() -> "安全员,材料员".equals(text(detail, R.id.tvRole)));
        assertEquals("总工程师", text(detail, R.id.tvDuty));
    }

    @Test
    public void addAPersonToAUnitCheckingEachFieldInTurn() throws Exception {
        // The unit's btnSure opens an empty add form for that unit.
        PersonActivity people = people(staffHome("13800000001"), "工程部");
        people.findViewById(R.id.btnSure).performClick();
        PersonAddActivity form = open(people, PersonAddActivity.class);
        View save = form.findViewById(R.id.tvRight);
        // Each step names a field id, a value and the toast expected after saving. A null field
        // means save only, and a null toast means fill without saving. A too-short account passes
        // the presence check, so the next complaint is the role. The number check only fires after
        // the wage is filled, and the step that fixes the number then lets the short password be
        // reported.
        String[][] steps = {{null, null, "请填写姓名、职位和联系方式"}, {"tvName", "陈静", "请填写姓名、职位和联系方式"},
                {"tvDuty", "资料员", "请填写姓名、职位和联系方式"}, {"tvAccount", "123", "请选择角色"}, {"tvRole2", "管理人员", "请选择应用范围"},
                {"tvFw", "本部门", "请输入基本工资"}, {"tvBasicWage", "5000", "请输入正确的手机号"},
                {"tvAccount", "13900000104", null}, {"tvPassword", "12", "请输入6-20位密码"}};
        for (String[] step : steps) {
            // The id is looked up by its resource name; a null name leaves 0, and that step goes
            // straight to the save.
            int field = step[0] == null ? 0 : form.getResources().getIdentifier(step[0], "id", form.getPackageName());
            // Editable fields get typed text, while picker fields go through choose and the option
            // with that text.
            if (form.findViewById(field) instanceof EditText) type(form, field, step[1]);
            else if (field != 0) choose(form, field, step[1]); // the role type and range are picked
            if (step[2] == null) continue;
            save.performClick();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // A password inside the 6 to 20 range clears the last check.
        type(form, R.id.tvPassword, "abc12345");

        // 角色权限: 安全员 from the stand-in's roles.
        choose(form, R.id.tvRole, "安全员");
        assertEquals("安全员", text(form, R.id.tvRole));

        save.performClick();
        waitFor(form::isFinishing);
        // The unit's list shows the new person; their detail has what a backend fills in: company, role and its type and range.
        PersonDetailActivity detail = detail(people, "陈静");
        // Range, role type, company and unit are filled by the backend when it stores the person,
        // so the detail is waited on through one of them.
        waitFor(() -> "本部门".equals(text(detail, R.id.tvFw)));
        assertEquals("管理人员", text(detail, R.id.tvRole2));
        assertEquals("安全员", text(detail, R.id.tvRole));
        assertEquals("沪昆高铁一标项目部", text(detail, R.id.tvCompany));
        assertEquals("工程部", text(detail, R.id.tvPart));
    }

    @Test
    public void labourAttendanceFromTheProjectHome() throws Exception {
        // The account ending in 3 goes through HomeSecondActivity, and its second tab is the
        // labour tab.
        MainActivity home = staffHome("13800000003");
        assertEquals("劳务实名制", tabs(home).get(1));
        tab(home, 1);
        LaborFragment labour = fragment(home, LaborFragment.class);
        View view = labour.getView();
        // The counts are the workers' and those with a punch today, by their punch rows (no screen adds punches).
        int workers = server.records("PhoneWorkerNavvyList").size();
        int today = 0;
        for (JsonElement worker : server.records("PhoneWorkerNavvyList")) {
            if (punchDays(worker.getAsJsonObject(), LocalDate.now().toString()) > 0) today++;
        }
        // The present number is waited for, since all three numbers arrive with the same load.
        waitFor(() -> String.valueOf(workers).equals(((TextView) view.findViewById(R.id.tvPresentNumber)).getText().toString()));
        assertEquals(String.valueOf(today), ((TextView) view.findViewById(R.id.tvAttendanceNumber)).getText().toString());
        // Absent workers are the rest: the total minus those who punched today.
        assertEquals(String.valueOf(workers - today), ((TextView) view.findViewById(R.id.tvNotAttendanceNumber)).getText().toString());

        // 孙力's days this month and in all, and his last punch, on his row and his month.
        JsonObject sunli = find("PhoneWorkerNavvyList", "worker_navvy_name", "孙力");
        // A month prefix counts the days in this month, and an empty prefix counts every day
        // punched.
        int month = punchDays(sunli, YearMonth.now().toString());
        int all = punchDays(sunli, "");
        // The last punch is the greatest timestamp string, which matches the latest time only
        // while every timestamp shares one zero-padded format.
        String last = "";
        for (JsonElement punch : sunli.getAsJsonArray("attendance_list")) {
            String time = punch.getAsJsonObject().get("attendance_time").getAsString();
            if (time.compareTo(last) > 0) last = time;
        }
        // Waits until every worker's row is loaded before looking for a particular one.
        rows(view, R.id.listView, workers);
        View row = Chain.row(list(view, R.id.listView), "孙力");
        assertEquals(month + "天", ((TextView) row.findViewById(R.id.tvAttendance)).getText().toString());
        assertEquals(all + "天", ((TextView) row.findViewById(R.id.tvAttendanceTotal)).getText().toString());
        row.performClick();
        LaborAttendanceDetailActivity detail = open(home, LaborAttendanceDetailActivity.class);
        assertEquals("孙力", text(detail, R.id.tvName));
        // The detail's last punch time must match the record's latest timestamp exactly.
        assertEquals(last, text(detail, R.id.tvLastTime));
        waitFor(() -> (month + "天").equals(text(detail, R.id.tvAttendanceMonth)));
        assertEquals(all + "天", text(detail, R.id.tvAttendanceCumulative));

        // The 出勤状态 wheel (全部 | 出勤 | 未出勤) splits the list by today's punch: 孙力 punched today, 周涛 did not.
        pickAt(home, R.id.rlStatus, 2);
        waitFor(() -> names(view).equals(List.of("周涛")));
        pickAt(home, R.id.rlStatus, 1);
        waitFor(() -> names(view).equals(List.of("孙力")));
    }

    /** Taps the picker and picks its wheel's option at the position, then confirms. */
    private static void pickAt(Activity screen, int picker, int position) throws InterruptedException {
        // Works like choose, but picks by row position and always confirms with btnDetermine.
        View before = Backend.layer(screen);
        screen.findViewById(picker).performClick();
        // Only a layer different from the one present before the tap counts as the picker.
        waitFor(() -> Backend.layer(screen) != null && Backend.layer(screen) != before);
        View layer = Backend.layer(screen);
        Chain.row(layer.findViewById(R.id.listView), position).performClick();
        layer.findViewById(R.id.btnDetermine).performClick();
    }

    /** The names the labour list's rows show, laid out. */
    private static List<String> names(View labour) {
        // A 4000-pixel-tall layout gives every row of these short lists a bound child, so the
        // names read here are the ones the list shows after filtering.
        RecyclerView rows = list(labour, R.id.listView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvName);
            // Children without tvName are skipped rather than failing.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The distinct days of the worker's punch rows that start with the prefix (a day, a month, or "" for all). */
    private static int punchDays(JsonObject worker, String prefix) {
        // A set keeps each day once, however many punches it has. The first ten characters of a
        // timestamp are its date. For example, two punches on day D and one in an earlier month
        // give 1 for D's month and 2 for the empty prefix.
        Set<String> days = new HashSet<>();
        for (JsonElement punch : worker.getAsJsonArray("attendance_list")) {
            String day = punch.getAsJsonObject().get("attendance_time").getAsString().substring(0, 10);
            if (day.startsWith(prefix)) days.add(day);
        }
        return days.size();
    }

    @Test
    public void performanceTabAndTheScoreListOfAnAssessment() throws Exception {
        // For the account ending in 1, the second tab is performance; its first assessment row
        // shows the type and quarter.
        MainActivity home = staffHome("13800000001");
        tab(home, 1);
        PerformanceFragment tab = fragment(home, PerformanceFragment.class);
        View view = tab.getView();
        rows(view, R.id.listView, 1);
        assertEquals("季度考核", ((TextView) view.findViewById(R.id.tvType)).getText().toString());
        assertEquals("第四季度", ((TextView) view.findViewById(R.id.tvQuarter)).getText().toString());
        Chain.row(list(view, R.id.listView), 0).performClick();
        PerformanceListActivity scores = open(home, PerformanceListActivity.class);
        // The score list holds three rows; the third count is waited for, since all three counts
        // load together.
        rows(scores.getWindow().getDecorView(), R.id.listView, 3);
        waitFor(() -> "2".equals(text(scores, R.id.tvCount3)));
        assertEquals("3", text(scores, R.id.tvCount1));
        assertEquals("1", text(scores, R.id.tvCount2));
        // a ranking row offers neither 考评 nor 自评
        for (int i = 0; i < 3; i++) {
            View row = Chain.row(list(scores.getWindow().getDecorView(), R.id.listView), i);
            assertEquals(View.GONE, row.findViewById(R.id.btnCheck).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.btnCheckSelf).getVisibility());
        }
        Chain.row(list(scores.getWindow().getDecorView(), R.id.listView), 2).performClick();
        // Tapping the third row opens the finished assessment's detail, titled with the assessed
        // person's name.
        CheckByOtherDetailActivity done = open(scores, CheckByOtherDetailActivity.class);
        assertEquals("考评李明详情", done.getTitle().toString());
    }

    @Test
    public void scoreAColleagueFromOa() throws Exception {
        // The list of colleagues to score is opened from the OA hub and its three rows are
        // awaited.
        CheckByOtherListActivity list = (CheckByOtherListActivity) fromOa("成员考评", CheckByOtherListActivity.class);
        rows(list.getWindow().getDecorView(), R.id.listView, 3);
        // 王芳 has assessed herself and 张伟 (logged in) has yet to score her: 去考评 is enabled.
        View go = Chain.row(list(list.getWindow().getDecorView(), R.id.listView), "王芳").findViewById(R.id.btnCheck);
        assertTrue(go.isEnabled());
        go.performClick();
        CheckByOtherActivity form = open(list, CheckByOtherActivity.class);
        assertEquals("考评王芳", form.getTitle().toString());
        ViewGroup table = form.findViewById(R.id.table1);
        // The score table has two items, and this count only holds once they have loaded.
        waitFor(() -> table.getChildCount() == 2);
        ((TextView) table.getChildAt(0).findViewById(R.id.tvGetScore)).setText("55");
        ((TextView) table.getChildAt(1).findViewById(R.id.tvGetScore)).setText("35");
        // The total updates as each score is set: 55 plus 35 shows as 90.0.
        assertEquals("90.0", text(form, R.id.tvGetScoreAll));
        type(form, R.id.tvDesc, "认真负责");
        // Submit is throttled, so tap moves the clock forward first.
        tap(form.findViewById(R.id.btnSure));
        // The list reloads: 王芳 is assessed, with her score and no 去考评; her detail shows 张伟's text.
        View scored = Chain.row(list(list.getWindow().getDecorView(), R.id.listView), "90.0分");
        assertEquals("王芳", ((TextView) scored.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.GONE, scored.findViewById(R.id.btnCheck).getVisibility());
        scored.performClick();
        CheckByOtherDetailActivity detail = open(list, CheckByOtherDetailActivity.class);
        ViewGroup texts = detail.findViewById(R.id.listView2);
        // The detail lists one written evaluation, the text just submitted.
        waitFor(() -> texts.getChildCount() == 1);
        assertEquals("认真负责", ((TextView) texts.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        // The assessment's score list counts her finished: two of its three.
        MainActivity home = staffHome("13800000001");
        tab(home, 1);
        View tab = fragment(home, PerformanceFragment.class).getView();
        rows(tab, R.id.listView, 1);
        Chain.row(list(tab, R.id.listView), 0).performClick();
        PerformanceListActivity scores = open(home, PerformanceListActivity.class);
        waitFor(() -> "2".equals(text(scores, R.id.tvCount2)));
        assertEquals("1", text(scores, R.id.tvCount3));
    }

    @Test
    public void selfAssessmentFromOa() throws Exception {
        // The self-assessment list's first row is the logged-in account's own, which offers only
        // self-assessment.
        CheckSelfListActivity list = (CheckSelfListActivity) fromOa("自我考评", CheckSelfListActivity.class);
        rows(list.getWindow().getDecorView(), R.id.listView, 1);
        View own = Chain.row(list(list.getWindow().getDecorView(), R.id.listView), 0);
        assertEquals(View.GONE, own.findViewById(R.id.btnCheck).getVisibility());
        own.findViewById(R.id.btnCheckSelf).performClick();
        CheckSelfActivity form = open(list, CheckSelfActivity.class);
        ViewGroup works = form.findViewById(R.id.listView);
        ((TextView) works.getChildAt(0).findViewById(R.id.tvContent)).setText("组织季度安全检查");
        type(form, R.id.tvDesc, "完成年度目标");
        tap(form.findViewById(R.id.btnSure));
        // The list reloads: the row is self-assessed and no longer offers 自评.
        View row = Chain.row(list(list.getWindow().getDecorView(), R.id.listView), "已自评");
        assertEquals(View.GONE, row.findViewById(R.id.btnCheckSelf).getVisibility());
        // The assessment's detail reads the self-evaluation back.
        row.performClick();
        CheckByOtherDetailActivity detail = open(list, CheckByOtherDetailActivity.class);
        // The detail reads back both the self-evaluation and the work record.
        waitFor(() -> "完成年度目标".equals(text(detail, R.id.tvEvaBySelf)));
        ViewGroup jobs = detail.findViewById(R.id.listView1);
        assertEquals("组织季度安全检查", ((TextView) jobs.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void assessmentFormsCheckTheirFields() throws Exception {
        CheckSelfListActivity selfList = (CheckSelfListActivity) fromOa("自我考评", CheckSelfListActivity.class);
        Chain.row(list(selfList.getWindow().getDecorView(), R.id.listView), 0).findViewById(R.id.btnCheckSelf).performClick();
        CheckSelfActivity self = open(selfList, CheckSelfActivity.class);
        ViewGroup works = self.findViewById(R.id.listView);
        // Adding a work row while the first is still empty is refused with a toast.
        tap(works.getChildAt(0).findViewById(R.id.btnIcon));
        assertEquals("请先填写后再新增", ShadowToast.getTextOfLatestToast());
        // Self-assessment checks the evaluation first and the work record second.
        tap(self.findViewById(R.id.btnSure));
        assertEquals("请填写自我评价", ShadowToast.getTextOfLatestToast());
        type(self, R.id.tvDesc, "完成年度目标");
        tap(self.findViewById(R.id.btnSure));
        assertEquals("请填写个人工作写实", ShadowToast.getTextOfLatestToast());

        CheckByOtherListActivity list = (CheckByOtherListActivity) fromOa("成员考评", CheckByOtherListActivity.class);
        rows(list.getWindow().getDecorView(), R.id.listView, 3);
        Chain.row(list(list.getWindow().getDecorView(), R.id.listView), "王芳").findViewById(R.id.btnCheck).performClick();
        CheckByOtherActivity other = open(list, CheckByOtherActivity.class);
        ViewGroup table = other.findViewById(R.id.table1);
        waitFor(() -> table.getChildCount() == 2);
        ((TextView) table.getChildAt(0).findViewById(R.id.tvGetScore)).setText("70");
        assertEquals("单项打分不能大于单项总分，请重新打分", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) table.getChildAt(0).findViewById(R.id.tvGetScore)).getText().toString());
        // Scoring form checks: the written evaluation comes before the completeness of the scores.
        tap(other.findViewById(R.id.btnSure));
        assertEquals("请输入考评", ShadowToast.getTextOfLatestToast());
        type(other, R.id.tvDesc, "认真负责");
        tap(other.findViewById(R.id.btnSure));
        assertEquals("请先完成打分后提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferListFromOa() throws Exception {
        // Opens the transfer list from the OA hub; its status filter starts on all states.
        TransferActivity transfers = (TransferActivity) fromOa("人员调动", TransferActivity.class);
        assertEquals("人员调动", transfers.getTitle().toString());
        TransferFragment list = fragment(transfers, TransferFragment.class);
        assertEquals("全部", ((TextView) list.getView().findViewById(R.id.tvStatus)).getText().toString());
        // 王芳's transfer is pending (revise_info_state 1): the list opens with every state.
        RecyclerView view = list(list.getView(), R.id.listView);
        // Each poll lays the list out again, so rows bound since the last poll are checked for the
        // seeded applicant's name.
        waitFor(() -> {
            layOut(view);
            for (int i = 0; i < view.getChildCount(); i++) {
                if ("王芳".equals(((TextView) view.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) return true;
            }
            return false;
        });
        // A range from today, picked on the date chooser, leaves out her transfer of 18 days ago.
        Backend.tapShown(list.getView().findViewById(R.id.llRangeDate));
        ShadowActivity.IntentForResult dates = Chain.forResult(transfers);
        com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity chooser = Robolectric.buildActivity(
                com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity.class, dates.intent).setup().get();
        // Sets the start date to today, which excludes the seeded transfer, since it is dated
        // earlier.
        AttendanceTest.pickDate(chooser, R.id.tvStartDate, LocalDate.now().toString());
        chooser.findViewById(R.id.btnSure).performClick();
        // The chooser's result goes back to the transfer screen under the original request, which
        // updates the start field and reloads the list.
        shadowOf(transfers).receiveResult(dates.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals(LocalDate.now().toString(), ((TextView) list.getView().findViewById(R.id.tvStartDate)).getText().toString());
        // The filtered load leaves the list's data empty.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().isEmpty());
    }

    /**
     * Measures and lays out the list at an exact 1000 by 2000 pixels, so its children exist with
     * real sizes when a test reads them.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }
}
