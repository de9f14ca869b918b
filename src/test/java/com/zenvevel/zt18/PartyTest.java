/*
 * Drives the party-building module from the login through the home tile into each sub-screen:
 * activities by category, activity details and their files, the member development pipeline, stage
 * lists, member details, and the permission gate. Screens are reached only by taps; tap and tapRow
 * return whatever activity each tap starts, and lists are compared with shown(), which forces a
 * layout and reads one text per row. freshBackend restarts the server before each test, because
 * confirming a member changes stored state. confirmProbationaryMember then reads
 * UnionPartyPersonnelDevelop directly.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.loopview.LoopView;
import com.zenvevel.partybuild.mvp.ui.activity.ApplyDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.BuildActivity;
import com.zenvevel.partybuild.mvp.ui.activity.BuildDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.JjfzDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.PartyActivity;
import com.zenvevel.partybuild.mvp.ui.activity.PartyMemberActivity;
import com.zenvevel.partybuild.mvp.ui.activity.ProcessActivity;
import com.zenvevel.partybuild.mvp.ui.activity.YbdyDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.ZsdyDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Party building (智慧党建): one test per job, reached from the login and the home screen's tile, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PartyTest {
    /**
     * Replaced by each restart; confirmProbationaryMember reads records from whichever instance is
     * current.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** A fresh stand-in on the port the app is pointed at, for each test: 转正 changes a member. */
    @Before
    public void freshBackend() throws Exception {
        // The returned server must replace the field so record reads hit the live instance.
        server = Backend.restart(server);
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    /** Logs in and taps 智慧党建 on the home screen the login opens; answers the party screen. */
    private static PartyActivity party(String account) throws Exception {
        // logIn returns the intent the login screen starts; the home class is read from it, so the
        // test follows whatever home screen the account's login opens.
        Intent next = logIn(account);
        @SuppressWarnings("unchecked")
        Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // Here Chain.row is given the home screen's list view directly and finds the row showing
        // that tile label.
        Chain.row(home.findViewById(R.id.listView), "智慧党建").performClick();
        return Chain.open(home, PartyActivity.class);
    }

    /** 张伟 (account 1, company level) holds the party-building permissions. */
    private static PartyActivity party() throws Exception {
        return party("13800000001");
    }

    /** Taps the screen's button once it shows; answers the screen it opens. */
    private static <T extends Activity> T tap(Activity screen, int id, Class<T> next) throws InterruptedException {
        View button = screen.findViewById(id);
        // Entry buttons turn visible only after their load or permission answer, so the tap waits
        // for that.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        return Chain.open(screen, next);
    }

    /** Taps the list's row showing the text; answers the screen it opens. */
    private static <T extends Activity> T tapRow(Activity list, String text, Class<T> next) throws InterruptedException {
        Chain.row(rows(list), text).performClick();
        return Chain.open(list, next);
    }

    private static RecyclerView rows(Activity list) {
        // Unwraps the RefreshRecyclerView that these list screens use.
        return ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView();
    }

    /** Lays the list out and answers what its rows show in the view textId, in order. */
    private static List<String> shown(Activity list, int textId) {
        RecyclerView rows = rows(list);
        // A forced 1080×4000 measure and layout makes the layout manager create row views; rows
        // beyond that height get no view and are left out below.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        // Rows with no view, or without the textId view, are skipped, so the returned list is
        // shorter than the item count and an equality check fails.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            TextView text = row == null ? null : row.findViewById(textId);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so the id must name a text view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the wheel dialog's entry at index and confirms it. */
    private static void pick(int index) {
        // Backend.layer() with no argument supplies the open dialog; the wheel is set to index
        // before 确定 is clicked.
        View dialog = Backend.layer();
        ((LoopView) dialog.findViewById(R.id.loopView)).setCurrentItem(index);
        dialog.findViewById(R.id.btnDetermine).performClick();
    }

    private static ProcessActivity process() throws Exception {
        // Opens the development pipeline with the default account, which holds the permissions.
        return tap(party(), R.id.btnDYFZLC, ProcessActivity.class);
    }

    @Test
    public void browseActivitiesByCategory() throws Exception {
        PartyActivity party = party();
        assertEquals("智慧党建", party.getTitle().toString());
        BuildActivity build = tap(party, R.id.btnZZJS, BuildActivity.class);
        assertEquals("组织建设", build.getTitle().toString());
        // Exact list equality checks both which activities are listed and their order.
        waitFor(() -> shown(build, R.id.tvTitle).equals(List.of("2024年第一季度党员大会", "党建主题活动：重温入党誓词")));

        build.findViewById(R.id.btnType).performClick();
        // Wheel index 1 narrows the list to the category read back from tvType.
        pick(1);
        assertEquals("三会一课-党员大会", text(build, R.id.tvType));
        waitFor(() -> shown(build, R.id.tvTitle).equals(List.of("2024年第一季度党员大会")));

        BuildActivity publicity = tap(party, R.id.btnXCGZ, BuildActivity.class);
        assertEquals("宣传工作", publicity.getTitle().toString());
        // The publicity screen reuses BuildActivity with its type filter hidden.
        assertEquals(View.GONE, publicity.findViewById(R.id.layoutType).getVisibility());
        waitFor(() -> shown(publicity, R.id.tvTitle).equals(List.of("安全生产月宣传活动")));
    }

    @Test
    public void viewActivity() throws Exception {
        BuildActivity build = tap(party(), R.id.btnZZJS, BuildActivity.class);
        BuildDetailActivity detail = tapRow(build, "2024年第一季度党员大会", BuildDetailActivity.class);
        assertEquals("组织建设详情", detail.getTitle().toString());
        // The file section showing marks the detail as loaded; the other sections are read
        // directly after.
        waitFor(() -> detail.findViewById(R.id.layoutFile).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFj).getVisibility());
        // This record carries one video and one file.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.videoList)).getAdapter().getItemCount());
        RecyclerView files = detail.findViewById(R.id.fileList);
        assertEquals(1, files.getAdapter().getItemCount());

        Chain.row(files, "party_meeting_1.pdf").performClick();
        // Tapping a file row starts the download screen.
        assertEquals(DownloadFileActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publicityRecordWithoutVideosOrPicturesShowsItsFile() throws Exception {
        BuildActivity publicity = tap(party(), R.id.btnXCGZ, BuildActivity.class);
        BuildDetailActivity detail = tapRow(publicity, "安全生产月宣传活动", BuildDetailActivity.class);
        RecyclerView files = detail.findViewById(R.id.fileList);
        View file = Chain.row(files, "safety_month.pdf");
        assertEquals("safety_month.pdf", ((TextView) file.findViewById(R.id.tvFileName)).getText().toString());
        // With no videos or pictures the attachment section stays hidden while the file section
        // still shows.
        assertEquals(View.GONE, detail.findViewById(R.id.layoutFj).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());
    }

    @Test
    public void seeDevelopmentPipeline() throws Exception {
        ProcessActivity process = process();
        assertEquals("党员发展流程", process.getTitle().toString());
        // Waits on the application count only, then reads the other three at once, expecting them
        // filled by the same update.
        waitFor(() -> "6人".equals(text(process, R.id.tvApplyCount)));
        assertEquals("2人", text(process, R.id.tvJjfzCount));
        assertEquals("2人", text(process, R.id.tvYbdyCount));
        assertEquals("1人", text(process, R.id.tvZsdyCount));
    }

    @Test
    public void listMembersAtStage() throws Exception {
        ProcessActivity process = process();
        PartyMemberActivity activists = tap(process, R.id.btnJjfz, PartyMemberActivity.class);
        assertEquals("积极分子", activists.getTitle().toString());
        waitFor(() -> shown(activists, R.id.tvPerson).equals(List.of("钱芳", "孙浩")));

        activists.findViewById(R.id.btnStatus).performClick();
        // Wheel index 1 filters the activists to the 待确认 state.
        pick(1);
        assertEquals("待确认", text(activists, R.id.tvStatus));
        waitFor(() -> shown(activists, R.id.tvPerson).equals(List.of("钱芳")));

        PartyMemberActivity official = tap(process, R.id.btnZsdy, PartyMemberActivity.class);
        // The full-member list is opened with type 4.
        assertEquals(4, official.getIntent().getIntExtra("type", 0));
        assertEquals("正式党员", official.getTitle().toString());
        waitFor(() -> shown(official, R.id.tvPerson).equals(List.of("吴刚")));
    }

    @Test
    public void confirmProbationaryMember() throws Exception {
        ProcessActivity process = process();
        PartyMemberActivity probationary = tap(process, R.id.btnYbdy, PartyMemberActivity.class);
        assertEquals("预备党员", probationary.getTitle().toString());
        waitFor(() -> shown(probationary, R.id.tvPerson).equals(List.of("李明", "周婷")));
        // Only state 6 (资料已补齐) can be made a full member: 周婷 (state 5) is offered no 转正.
        assertEquals(View.INVISIBLE, Chain.row(rows(probationary), "周婷").findViewById(R.id.btnZz).getVisibility());

        // Taps 转正 on the state-6 member, whose confirm dialog is read through Backend.layer.
        Chain.row(rows(probationary), "李明").findViewById(R.id.btnZz).performClick();
        // The dialog may be present before its confirm button is, so both are waited for.
        waitFor(() -> Backend.layer(probationary) != null && Backend.layer(probationary).findViewById(R.id.btnEnsure) != null);
        Backend.layer(probationary).findViewById(R.id.btnEnsure).performClick();

        // The confirmed member leaves the probationary list, leaving only the state-5 member.
        waitFor(() -> shown(probationary, R.id.tvPerson).equals(List.of("周婷")));
        // Stays 0 if record 4 is missing, which fails the check; confirming moves record 4 from
        // state 6 to 7.
        int state = 0;
        for (JsonElement r : server.records("UnionPartyPersonnelDevelop")) {
            if (r.getAsJsonObject().get("personnel_develop_id").getAsInt() == 4) state = r.getAsJsonObject().get("pd_states").getAsInt();
        }
        assertEquals(7, state);
        PartyMemberActivity official = tap(process, R.id.btnZsdy, PartyMemberActivity.class);
        // The new full member is listed ahead of the existing one.
        waitFor(() -> shown(official, R.id.tvPerson).equals(List.of("李明", "吴刚")));
        // 李明's row reads his state and the day of his 转正.
        assertEquals(List.of("待确认", "已确认"), shown(official, R.id.tvZs));
        // Row 0's time is today's date in LocalDate's yyyy-MM-dd form, the day the confirmation
        // was made.
        assertEquals(LocalDate.now().toString(), shown(official, R.id.tvTime).get(0));
    }

    @Test
    public void viewApplicationDetail() throws Exception {
        PartyMemberActivity applications = tap(process(), R.id.btnApply, PartyMemberActivity.class);
        assertEquals("入党申请", applications.getTitle().toString());
        // Six applications, matching the 6人 the pipeline shows.
        waitFor(() -> shown(applications, R.id.tvPerson).size() == 6);
        ApplyDetailActivity detail = tapRow(applications, "赵磊", ApplyDetailActivity.class);
        // The application row passes its id to the detail as revise_info_id 31.
        assertEquals(31, detail.getIntent().getIntExtra("revise_info_id", 0));
        assertEquals("入党申请详情", detail.getTitle().toString());
        waitFor(() -> "赵磊".equals(text(detail, R.id.tvApplyName)));
        assertEquals("赵磊入党申请", text(detail, R.id.tvTitle));
        assertEquals("志愿加入中国共产党", text(detail, R.id.tvRemarks));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutPic).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());
    }

    @Test
    public void viewMemberFiles() throws Exception {
        ProcessActivity process = process();
        // Each stage list opens its own detail class; the tapped member decides which record it
        // shows.
        JjfzDetailActivity activist = tapRow(tap(process, R.id.btnJjfz, PartyMemberActivity.class), "钱芳", JjfzDetailActivity.class);
        assertEquals("积极分子详情", activist.getTitle().toString());
        waitFor(() -> "钱芳".equals(text(activist, R.id.tvApplyName)));
        assertEquals("待确认", text(activist, R.id.tvStatus));
        assertEquals(View.VISIBLE, activist.findViewById(R.id.layoutFile).getVisibility());

        YbdyDetailActivity ybdy = tapRow(tap(process, R.id.btnYbdy, PartyMemberActivity.class), "李明", YbdyDetailActivity.class);
        assertEquals("预备党员详情", ybdy.getTitle().toString());
        waitFor(() -> "李明".equals(text(ybdy, R.id.tvApplyName)));
        assertEquals("张伟", text(ybdy, R.id.tvRdjsr));

        ZsdyDetailActivity zsdy = tapRow(tap(process, R.id.btnZsdy, PartyMemberActivity.class), "吴刚", ZsdyDetailActivity.class);
        assertEquals("正式党员详情", zsdy.getTitle().toString());
        waitFor(() -> "吴刚".equals(text(zsdy, R.id.tvApplyName)));
        assertEquals("已确认", text(zsdy, R.id.tvStatus));
        assertEquals("王强", text(zsdy, R.id.tvRdjsr));
    }

    /** How many toasts have said the text. */
    private static long toasts(String text) {
        // Reads each toast's text through the shadow's "text" field and counts exact matches among
        // all toasts shown so far.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .filter(toast -> text.equals(ReflectionHelpers.getField(shadowOf(toast), "text"))).count();
    }

    /** 王强 (account 3, project level) holds neither party permission: the entry buttons stay hidden. */
    @Test
    public void entriesStayHiddenWithoutPermission() throws Exception {
        // Account 3 reaches the party screen by the same login and tile path as account 1.
        PartyActivity party = party("13800000003");
        // Both permission checks answered: each refusal is told.
        waitFor(() -> toasts("没有操作权限") == 2);
        // Each entry button stays GONE after its refusal.
        assertEquals(View.GONE, party.findViewById(R.id.btnZZJS).getVisibility());
        assertEquals(View.GONE, party.findViewById(R.id.btnDYFZLC).getVisibility());
    }
}
