package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.config.NavigateUtil;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.laborunion.Entity;
import com.zenvevel.laborunion.mvp.ui.activity.AidDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.AidListActivity;
import com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkListActivity;
import com.zenvevel.laborunion.mvp.ui.activity.IllnessDetailActivity;
import com.zenvevel.laborunion.mvp.ui.fragment.AidFragment;
import com.zenvevel.laborunion.mvp.ui.fragment.CompensateListFragment;
import com.zenvevel.laborunion.mvp.ui.fragment.DifficultWorkFragment;
import com.zenvevel.laborunion.mvp.ui.fragment.IllnessListFragment;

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

/**
 * The union (工会管理): one test per job of issue 8, against the stand-in backend. The tabbed entry
 * screens wait on SlidingTabLayout, so each tab's fragment is opened in a plain host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LaborTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Logged in as 张伟 (account 1), who holds the union's permissions. */
    @Before
    public void loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setIntergerSF(app, "accountId", 1);
        DataHelper.setIntergerSF(app, "permission_node_id", 1);
    }

    @Test
    public void unionRouteOpensTheUnionHome() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.zenvevel.common.config.NavigateUtil.INSTANCE.navigation(from, "/labor/LaborActivity");
        android.content.Intent next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(com.zenvevel.laborunion.mvp.ui.activity.MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(com.zenvevel.laborunion.mvp.ui.activity.MainActivity.class, next).setup();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static BaseQuickAdapter<?, ?> adapterOf(View root) {
        RecyclerView list = ((RefreshRecyclerView) root.findViewById(R.id.listView)).getRecyclerView();
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static List<String> names(View root) {
        List<String> names = new ArrayList<>();
        for (Object item : adapterOf(root).getData()) {
            names.add(item instanceof Entity.HardE ? ((Entity.HardE) item).getHard_worker_name() : ((Entity.SignTakeE) item).getSubsidy_name());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a tile of a tab once the permission check shows it; answers the screen it starts. */
    private static Intent tapTile(FragmentActivity host, int id) throws InterruptedException {
        View tile = host.findViewById(id);
        waitFor(() -> tile.getVisibility() == View.VISIBLE);
        tile.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The screen a route started. */
    private static Intent routed() throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent tap(Activity list, int position) {
        BaseQuickAdapter<?, ?> adapter = adapterOf(list.getWindow().getDecorView());
        adapter.getOnItemClickListener().onItemClick(adapter, new View(list), position);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void browseDifficultWorkerArchive() throws Exception {
        Intent started = tapTile(host(DifficultWorkFragment.Companion.newInstance()), R.id.btnDocuments);
        DifficultWorkListActivity list = open(DifficultWorkListActivity.class, started);
        assertEquals("档案列表", list.getTitle().toString());
        View root = list.getWindow().getDecorView();
        waitFor(() -> adapterOf(root).getData().size() == 2);
        assertEquals(List.of("王建国", "李秀英"), names(root));
    }

    @Test
    public void trackDifficultWorkerApplicationsAndApprovals() throws Exception {
        FragmentActivity tab = host(DifficultWorkFragment.Companion.newInstance());
        DifficultWorkListActivity approvals = open(DifficultWorkListActivity.class, tapTile(tab, R.id.btnApproval));
        assertEquals("审批管理", approvals.getTitle().toString());
        View root = approvals.getWindow().getDecorView();
        waitFor(() -> adapterOf(root).getData().size() == 1);
        assertEquals(List.of("张海"), names(root));

        DifficultWorkListActivity applications = open(DifficultWorkListActivity.class, tapTile(tab, R.id.btnApply));
        assertEquals("正在审批", text(applications, R.id.tvStatus));
        View root2 = applications.getWindow().getDecorView();
        waitFor(() -> adapterOf(root2).getData().size() == 1);
    }

    @Test
    public void seeDifficultWorkerPublicity() throws Exception {
        DifficultWorkListActivity list = open(DifficultWorkListActivity.class,
                tapTile(host(DifficultWorkFragment.Companion.newInstance()), R.id.btnPublic));
        assertEquals("困难职工公示", list.getTitle().toString());
        View root = list.getWindow().getDecorView();
        waitFor(() -> adapterOf(root).getData().size() == 3);
        RecyclerView rows = ((RefreshRecyclerView) root.findViewById(R.id.listView)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("公示通过", ((TextView) rows.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void viewDifficultWorkerRecordAndPublicity() throws Exception {
        DifficultWorkListActivity list = open(DifficultWorkListActivity.class, new Intent().putExtra("type", 1));
        waitFor(() -> adapterOf(list.getWindow().getDecorView()).getData().size() == 2);
        DifficultWorkDetailActivity detail = open(DifficultWorkDetailActivity.class, tap(list, 0));
        assertEquals("困难职工档案详情", detail.getTitle().toString());
        waitFor(() -> "王建国".equals(text(detail, R.id.tvName)));
        assertEquals("KN-2024-001", text(detail, R.id.tvNo));
        assertEquals("52岁", text(detail, R.id.tvYears));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());

        // 公示通知 opens the publicity detail by its route.
        Activity oa = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigateUtil.INSTANCE.newIntent("/labor/LaborDifficultDetailActivity").withInt("type", 4).withInt("id", 1).navigation(oa);
        DifficultWorkDetailActivity publicity = open(DifficultWorkDetailActivity.class, routed());
        assertEquals("困难职工公示详情", publicity.getTitle().toString());
        waitFor(() -> "公示通过".equals(text(publicity, R.id.tvSqjg)));
        assertEquals("李娜", text(publicity, R.id.tvTcr));
        assertEquals("2024-03-20", text(publicity, R.id.tvTcrq));
    }

    @Test
    public void browseStudentAid() throws Exception {
        FragmentActivity tab = host(AidFragment.Companion.newInstance());
        AidListActivity list = open(AidListActivity.class, tapTile(tab, R.id.btnStd));
        assertEquals("金秋助学列表", list.getTitle().toString());
        waitFor(() -> names(list.getWindow().getDecorView()).equals(List.of("陈晓")));

        AidListActivity approvals = open(AidListActivity.class, tapTile(tab, R.id.btnApproval));
        assertEquals("审批管理", approvals.getTitle().toString());
        waitFor(() -> names(approvals.getWindow().getDecorView()).equals(List.of("刘洋")));

        AidListActivity publicity = open(AidListActivity.class, tapTile(tab, R.id.btnPublic));
        assertEquals("金秋助学公示", publicity.getTitle().toString());
        waitFor(() -> adapterOf(publicity.getWindow().getDecorView()).getData().size() == 2);
    }

    @Test
    public void viewStudentAidDetailAndPublicity() throws Exception {
        AidListActivity list = open(AidListActivity.class, new Intent().putExtra("type", 1));
        waitFor(() -> adapterOf(list.getWindow().getDecorView()).getData().size() == 1);
        AidDetailActivity detail = open(AidDetailActivity.class, tap(list, 0));
        assertEquals("金秋助学详情", detail.getTitle().toString());
        waitFor(() -> "陈晓".equals(text(detail, R.id.tvName)));
        assertEquals("3000元", text(detail, R.id.tvMoney));
        assertEquals("大学一年级", text(detail, R.id.tvSchoolLevel));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutPic).getVisibility());

        Activity oa = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigateUtil.INSTANCE.newIntent("/labor/LaborAidDetailActivity").withInt("type", 4).withInt("id", 1).navigation(oa);
        AidDetailActivity publicity = open(AidDetailActivity.class, routed());
        assertEquals("金秋助学公示详情", publicity.getTitle().toString());
        waitFor(() -> "王强".equals(text(publicity, R.id.tvTcr)));
        assertEquals("对发放金额有疑问", text(publicity, R.id.tvYysm));
        // Not decided yet: the result part stays hidden.
        assertEquals(View.GONE, publicity.findViewById(R.id.layoutRemark).getVisibility());
    }

    @Test
    public void publicityDetailWithoutPublicityShowsNoError() throws Exception {
        ShadowToast.reset();
        AidDetailActivity detail = open(AidDetailActivity.class, new Intent().putExtra("type", 4).putExtra("id", 2));
        waitFor(() -> "刘洋".equals(text(detail, R.id.tvName)));
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.GONE, detail.findViewById(R.id.publicLayout).getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void browseIllnessSubsidies() throws Exception {
        FragmentActivity granted = host(IllnessListFragment.Companion.newInstance(1));
        waitFor(() -> names(granted.getWindow().getDecorView()).equals(List.of("周磊")));
        FragmentActivity approvals = host(IllnessListFragment.Companion.newInstance(3));
        waitFor(() -> names(approvals.getWindow().getDecorView()).equals(List.of("吴静")));
    }

    @Test
    public void viewIllnessSubsidy() throws Exception {
        FragmentActivity granted = host(IllnessListFragment.Companion.newInstance(1));
        waitFor(() -> adapterOf(granted.getWindow().getDecorView()).getData().size() == 1);
        Intent started = tap(granted, 0);
        assertEquals(IllnessDetailActivity.class.getName(), started.getComponent().getClassName());
        IllnessDetailActivity detail = open(IllnessDetailActivity.class, started);
        assertEquals("生病住院慰问详情", detail.getTitle().toString());
        waitFor(() -> "周磊".equals(text(detail, R.id.tvName)));
        assertEquals("腰椎手术", text(detail, R.id.tvIllReason));
        assertEquals("41岁", text(detail, R.id.tvYears));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());
    }

    @Test
    public void browseCompensations() throws Exception {
        FragmentActivity granted = host(CompensateListFragment.Companion.newInstance(1));
        waitFor(() -> names(granted.getWindow().getDecorView()).equals(List.of("郑凯", "孙丽")));
        FragmentActivity approvals = host(CompensateListFragment.Companion.newInstance(3));
        waitFor(() -> names(approvals.getWindow().getDecorView()).equals(List.of("马超")));
    }

    @Test
    public void viewCompensation() throws Exception {
        FragmentActivity granted = host(CompensateListFragment.Companion.newInstance(1));
        waitFor(() -> adapterOf(granted.getWindow().getDecorView()).getData().size() == 2);
        CompensateDetailActivity detail = open(CompensateDetailActivity.class, tap(granted, 0));
        assertEquals("补偿申请详情", detail.getTitle().toString());
        waitFor(() -> "郑凯".equals(text(detail, R.id.tvName)));
        assertEquals("大病补偿", text(detail, R.id.tvType));
        assertEquals("60%", text(detail, R.id.tvRate));
        assertEquals("12000元", text(detail, R.id.tvMoney2));
        assertNotEquals("130602197401011234", text(detail, R.id.tvCard));
    }
}
