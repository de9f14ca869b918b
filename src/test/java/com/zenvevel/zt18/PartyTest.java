package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.config.NavigateUtil;
import com.zenvevel.common.util.PermissionOperateUtilKt;
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.loopview.LoopView;
import com.zenvevel.partybuild.Entity;
import com.zenvevel.partybuild.mvp.ui.activity.ApplyDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.BuildActivity;
import com.zenvevel.partybuild.mvp.ui.activity.BuildDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.JjfzDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.PartyActivity;
import com.zenvevel.partybuild.mvp.ui.activity.PartyMemberActivity;
import com.zenvevel.partybuild.mvp.ui.activity.ProcessActivity;
import com.zenvevel.partybuild.mvp.ui.activity.YbdyDetailActivity;
import com.zenvevel.partybuild.mvp.ui.activity.ZsdyDetailActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;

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
import java.util.List;

import standin.StandInServer;

/** Party building (智慧党建): one test per job of issue 9 against the stand-in, and the module's checks. */
@RunWith(RobolectricTestRunner.class)
public class PartyTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Logged in as 张伟 (account 1), who holds the party-building permissions. */
    @Before
    public void loggedIn() {
        as(1);
    }

    private static void as(int account) {
        Application app = RuntimeEnvironment.getApplication();
        PermissionOperateUtilKt.setProject_Permission_Operate_list(new ArrayList<>());
        DataHelper.setIntergerSF(app, "accountId", account);
        DataHelper.setIntergerSF(app, "permission_node_id", 1);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a button of the entry screen once its permission check shows it; answers the screen it starts. */
    private static Intent tapButton(Activity screen, int id) throws InterruptedException {
        View button = screen.findViewById(id);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static PartyActivity party() {
        return open(PartyActivity.class, new Intent());
    }

    private static BaseQuickAdapter<?, ?> adapterOf(Activity list) {
        RecyclerView rows = ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView();
        return (BaseQuickAdapter<?, ?>) rows.getAdapter();
    }

    private static List<String> titles(Activity list) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapterOf(list).getData()) {
            titles.add(item instanceof Entity.PartyBuildE ? ((Entity.PartyBuildE) item).getFaction_manage_title() : ((Entity.PartyMemberE) item).getAccount_name());
        }
        return titles;
    }

    private static Intent tap(Activity list, int position) {
        BaseQuickAdapter<?, ?> adapter = adapterOf(list);
        adapter.getOnItemClickListener().onItemClick(adapter, new View(list), position);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Picks the wheel dialog's entry at index and confirms it. */
    private static void pick(int index) {
        View dialog = Backend.layer();
        ((LoopView) dialog.findViewById(R.id.loopView)).setCurrentItem(index);
        dialog.findViewById(R.id.btnDetermine).performClick();
    }

    private static PartyMemberActivity members(int button) throws InterruptedException {
        ProcessActivity process = open(ProcessActivity.class, tapButton(party(), R.id.btnDYFZLC));
        process.findViewById(button).performClick();
        return open(PartyMemberActivity.class, shadowOf(process).getNextStartedActivity());
    }

    private static JsonObject member(int id) {
        for (JsonElement r : server.records("UnionPartyPersonnelDevelop")) {
            if (r.getAsJsonObject().get("personnel_develop_id").getAsInt() == id) return r.getAsJsonObject();
        }
        throw new AssertionError("no member " + id);
    }

    @Test
    public void homeTileOpensPartyBuilding() throws Exception {
        Intent next = logIn("13800000001");
        HomeActivity home = open(HomeActivity.class, next);
        RecyclerView tiles = home.findViewById(R.id.listView);
        home.onItemClick((BaseQuickAdapter<?, ?>) tiles.getAdapter(), null, 7);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(PartyActivity.class.getName(), started[0].getComponent().getClassName());
        as(1);
        PartyActivity party = open(PartyActivity.class, started[0]);
        assertEquals("智慧党建", party.getTitle().toString());
        assertEquals(BuildActivity.class.getName(), tapButton(party, R.id.btnZZJS).getComponent().getClassName());
        assertEquals(ProcessActivity.class.getName(), tapButton(party, R.id.btnDYFZLC).getComponent().getClassName());
    }

    @Test
    public void browseActivitiesByCategory() throws Exception {
        PartyActivity party = party();
        BuildActivity build = open(BuildActivity.class, tapButton(party, R.id.btnZZJS));
        assertEquals("组织建设", build.getTitle().toString());
        waitFor(() -> titles(build).equals(List.of("2024年第一季度党员大会", "党建主题活动：重温入党誓词")));

        build.findViewById(R.id.btnType).performClick();
        pick(1);
        assertEquals("三会一课-党员大会", text(build, R.id.tvType));
        waitFor(() -> titles(build).equals(List.of("2024年第一季度党员大会")));

        BuildActivity publicity = open(BuildActivity.class, tapButton(party, R.id.btnXCGZ));
        assertEquals("宣传工作", publicity.getTitle().toString());
        assertEquals(View.GONE, publicity.findViewById(R.id.layoutType).getVisibility());
        waitFor(() -> titles(publicity).equals(List.of("安全生产月宣传活动")));
    }

    @Test
    public void viewActivity() throws Exception {
        BuildActivity build = open(BuildActivity.class, tapButton(party(), R.id.btnZZJS));
        waitFor(() -> adapterOf(build).getData().size() == 2);
        BuildDetailActivity detail = open(BuildDetailActivity.class, tap(build, 0));
        assertEquals("组织建设详情", detail.getTitle().toString());
        waitFor(() -> detail.findViewById(R.id.layoutFile).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFj).getVisibility());
        RecyclerView videos = detail.findViewById(R.id.videoList);
        assertEquals(1, videos.getAdapter().getItemCount());
        RecyclerView files = detail.findViewById(R.id.fileList);
        assertEquals(1, files.getAdapter().getItemCount());

        BaseQuickAdapter<?, ?> fileAdapter = (BaseQuickAdapter<?, ?>) files.getAdapter();
        fileAdapter.getOnItemClickListener().onItemClick(fileAdapter, new View(detail), 0);
        assertEquals(DownloadFileActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publicityRecordWithoutVideosOrPicturesShowsItsFile() throws Exception {
        BuildActivity publicity = open(BuildActivity.class, tapButton(party(), R.id.btnXCGZ));
        waitFor(() -> adapterOf(publicity).getData().size() == 1);
        BuildDetailActivity detail = open(BuildDetailActivity.class, tap(publicity, 0));
        RecyclerView files = detail.findViewById(R.id.fileList);
        waitFor(() -> files.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, detail.findViewById(R.id.layoutFj).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());
        files.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 1000, 1000);
        assertEquals("safety_month.pdf", ((TextView) files.getChildAt(0).findViewById(R.id.tvFileName)).getText().toString());
    }

    @Test
    public void seeDevelopmentPipeline() throws Exception {
        ProcessActivity process = open(ProcessActivity.class, tapButton(party(), R.id.btnDYFZLC));
        assertEquals("党员发展流程", process.getTitle().toString());
        waitFor(() -> "6人".equals(text(process, R.id.tvApplyCount)));
        assertEquals("2人", text(process, R.id.tvJjfzCount));
        assertEquals("2人", text(process, R.id.tvYbdyCount));
        assertEquals("1人", text(process, R.id.tvZsdyCount));

        process.findViewById(R.id.btnZsdy).performClick();
        Intent started = shadowOf(process).getNextStartedActivity();
        assertEquals(PartyMemberActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("type", 0));
    }

    @Test
    public void listMembersAtStage() throws Exception {
        PartyMemberActivity activists = members(R.id.btnJjfz);
        assertEquals("积极分子", activists.getTitle().toString());
        waitFor(() -> titles(activists).equals(List.of("钱芳", "孙浩")));

        activists.findViewById(R.id.btnStatus).performClick();
        pick(1);
        assertEquals("待确认", text(activists, R.id.tvStatus));
        waitFor(() -> titles(activists).equals(List.of("钱芳")));

        PartyMemberActivity official = members(R.id.btnZsdy);
        assertEquals("正式党员", official.getTitle().toString());
        waitFor(() -> titles(official).equals(List.of("吴刚")));
    }

    @Test
    public void confirmProbationaryMember() throws Exception {
        try {
            PartyMemberActivity probationary = members(R.id.btnYbdy);
            assertEquals("预备党员", probationary.getTitle().toString());
            waitFor(() -> titles(probationary).equals(List.of("李明", "周婷")));

            View button = new View(probationary);
            button.setId(R.id.btnZz);
            BaseQuickAdapter<?, ?> adapter = adapterOf(probationary);
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, button, 0);
            waitFor(() -> Backend.layer(probationary) != null && Backend.layer(probationary).findViewById(R.id.btnEnsure) != null);
            Backend.layer(probationary).findViewById(R.id.btnEnsure).performClick();

            waitFor(() -> titles(probationary).equals(List.of("周婷")));
            assertEquals(7, member(4).get("pd_states").getAsInt());
            PartyMemberActivity official = members(R.id.btnZsdy);
            waitFor(() -> titles(official).equals(List.of("李明", "吴刚")));
        } finally {
            member(4).addProperty("pd_states", 6);
        }
    }

    @Test
    public void viewApplicationDetail() throws Exception {
        PartyMemberActivity applications = members(R.id.btnApply);
        assertEquals("入党申请", applications.getTitle().toString());
        waitFor(() -> adapterOf(applications).getData().size() == 6);
        Intent started = tap(applications, 0);
        assertEquals(31, started.getIntExtra("revise_info_id", 0));
        ApplyDetailActivity detail = open(ApplyDetailActivity.class, started);
        assertEquals("入党申请详情", detail.getTitle().toString());
        waitFor(() -> "赵磊".equals(text(detail, R.id.tvApplyName)));
        assertEquals("赵磊入党申请", text(detail, R.id.tvTitle));
        assertEquals("志愿加入中国共产党", text(detail, R.id.tvRemarks));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutPic).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());

        // An approval item of 入党申请 opens the same screen by its route.
        Activity oa = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        NavigateUtil.INSTANCE.newIntent("/party/ApplyDetailActivity").withInt("id", 1).navigation(oa);
        Intent[] routed = new Intent[1];
        waitFor(() -> (routed[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ApplyDetailActivity.class.getName(), routed[0].getComponent().getClassName());
    }

    @Test
    public void viewMemberFiles() throws Exception {
        PartyMemberActivity activists = members(R.id.btnJjfz);
        waitFor(() -> adapterOf(activists).getData().size() == 2);
        JjfzDetailActivity activist = open(JjfzDetailActivity.class, tap(activists, 0));
        assertEquals("积极分子详情", activist.getTitle().toString());
        waitFor(() -> "钱芳".equals(text(activist, R.id.tvApplyName)));
        assertEquals("待确认", text(activist, R.id.tvStatus));
        assertEquals(View.VISIBLE, activist.findViewById(R.id.layoutFile).getVisibility());

        PartyMemberActivity probationary = members(R.id.btnYbdy);
        waitFor(() -> adapterOf(probationary).getData().size() == 2);
        YbdyDetailActivity ybdy = open(YbdyDetailActivity.class, tap(probationary, 0));
        assertEquals("预备党员详情", ybdy.getTitle().toString());
        waitFor(() -> "李明".equals(text(ybdy, R.id.tvApplyName)));
        assertEquals("张伟", text(ybdy, R.id.tvRdjsr));

        PartyMemberActivity official = members(R.id.btnZsdy);
        waitFor(() -> adapterOf(official).getData().size() == 1);
        ZsdyDetailActivity zsdy = open(ZsdyDetailActivity.class, tap(official, 0));
        assertEquals("正式党员详情", zsdy.getTitle().toString());
        waitFor(() -> "吴刚".equals(text(zsdy, R.id.tvApplyName)));
        assertEquals("已确认", text(zsdy, R.id.tvStatus));
        assertEquals("王强", text(zsdy, R.id.tvRdjsr));
    }

    @Test
    public void checks() throws Exception {
        // Only state 6 (资料已补齐) can be made a full member: 周婷 (state 5) gets no question.
        PartyMemberActivity probationary = members(R.id.btnYbdy);
        waitFor(() -> adapterOf(probationary).getData().size() == 2);
        View button = new View(probationary);
        button.setId(R.id.btnZz);
        BaseQuickAdapter<?, ?> adapter = adapterOf(probationary);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, button, 1);
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(Backend.layer(probationary));

        // Account 2 holds neither party permission: the entry buttons stay hidden and 转正 is refused.
        as(2);
        PartyActivity party = party();
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, party.findViewById(R.id.btnZZJS).getVisibility());
        assertEquals(View.GONE, party.findViewById(R.id.btnDYFZLC).getVisibility());

        ShadowToast.reset();
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, button, 0);
        waitFor(() -> "没有操作权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Backend.layer(probationary));
    }
}
