/*
 * Runs the union module's screens in Robolectric against a backend server that startBackend starts
 * once for the whole class and stopBackend stops. Each test calls union to log in and reach the
 * union entry screen. It then calls tab to select a tab and get that tab's page, and tile to tap a
 * button on the page and get the list screen it starts. Chain.row and Chain.open lead from a row
 * to its detail. Backend.waitFor polls each condition, because tabs, tiles and rows appear only
 * after the app's requests are answered.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.laborunion.mvp.ui.activity.AidDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.AidListActivity;
import com.zenvevel.laborunion.mvp.ui.activity.CompensateActivity;
import com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkListActivity;
import com.zenvevel.laborunion.mvp.ui.activity.IllnessActivity;
import com.zenvevel.laborunion.mvp.ui.activity.IllnessDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The union (工会管理): one test per job, against the stand-in backend, as 张伟 (company
 * account, who holds the union's permissions) goes from the login: the home's 工会管理 tile, the
 * entry screen's tabs and tiles, the lists' rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaborTest {
    /**
     * Shared by every test in the class and not restarted between them, so all tests here read the
     * same seeded records.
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

    /** Logs in as 张伟 and taps 工会管理 on the home screen the login opens; answers the union's entry screen. */
    private static MainActivity union() throws Exception {
        // The login answers the intent it would start next, and the home class is read from that
        // intent rather than fixed here.
        Intent next = Backend.logIn("13800000001");
        @SuppressWarnings("unchecked")
        Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        Chain.row(home.findViewById(R.id.listView), "工会管理").performClick();
        return Chain.open(home, MainActivity.class);
    }

    /** Taps the tab of that title on a tabbed screen; answers the view of the fragment it shows. */
    private static View tab(FragmentActivity screen, String title) throws InterruptedException {
        ViewGroup tabs = screen.findViewById(R.id.tabLayout);
        // A one-slot array lets the lambda record the index, since captured locals must be
        // effectively final; -1 means the title has not been seen yet.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // Every tab child is cast to TextView, and if two tabs carry the same title the
                // later index wins.
                if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) at[0] = i;
            }
            return at[0] >= 0;
        });
        // Clicking the tab view moves the pager to that position, which is also the position used
        // in the fragment tag below.
        tabs.getChildAt(at[0]).performClick();
        Fragment[] shown = new Fragment[1];
        // FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager's view
        // id and the position, so the tab index found above names its page; the wait also covers a
        // fragment that is attached but has not created its view yet.
        waitFor(() -> (shown[0] = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + at[0])) != null
                && shown[0].getView() != null);
        return shown[0].getView();
    }

    /** Taps the tab's tile once the permission check shows it; answers the screen it opens. */
    private static <T extends Activity> T tile(Activity screen, View tab, int id, Class<T> next) throws InterruptedException {
        View tile = tab.findViewById(id);
        // isShown is true only when the tile and all its ancestors are visible and attached, so a
        // tile still GONE keeps the wait polling.
        waitFor(tile::isShown);
        tile.performClick();
        return Chain.open(screen, next);
    }

    private static RecyclerView list(View root) {
        // RefreshRecyclerView wraps the RecyclerView that actually holds the row views.
        return ((RefreshRecyclerView) root.findViewById(R.id.listView)).getRecyclerView();
    }

    /** Lays the list out and answers the names its rows show. */
    private static List<String> names(View root) {
        RecyclerView list = list(root);
        // Outside a real window the list has no size and creates no row views. An exact 1080 by
        // 4000 pixel measure and layout makes it bind as many rows as fit in 4000 pixels, so a
        // long list is read only as far as those rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        // Children are read top to bottom, so a comparison against a List also checks row order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    private static View root(Activity activity) {
        // The decor view is the window's root, so id lookups from it reach every view the activity
        // shows.
        return activity.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void browseDifficultWorkerArchiveAndRecord() throws Exception {
        MainActivity union = union();
        DifficultWorkListActivity list = tile(union, tab(union, "困难职工"), R.id.btnDocuments, DifficultWorkListActivity.class);
        assertEquals("档案列表", list.getTitle().toString());
        // names lays the list out again on each poll, so the wait passes once the response has
        // filled the adapter with exactly these two rows in this order.
        waitFor(() -> names(root(list)).equals(List.of("王建国", "李秀英")));

        Chain.row(list(root(list)), "王建国").performClick();
        DifficultWorkDetailActivity detail = Chain.open(list, DifficultWorkDetailActivity.class);
        assertEquals("困难职工档案详情", detail.getTitle().toString());
        // The detail is filled from a request, so the wait on the name comes first and the fields
        // after it are read without waiting.
        waitFor(() -> "王建国".equals(text(detail, R.id.tvName)));
        assertEquals("KN-2024-001", text(detail, R.id.tvNo));
        assertEquals("52岁", text(detail, R.id.tvYears));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());
    }

    @Test
    public void trackDifficultWorkerApplicationsAndApprovals() throws Exception {
        MainActivity union = union();
        View tab = tab(union, "困难职工");
        // Both tiles sit on the same tab page, so the page view is fetched once and reused for the
        // second tile.
        DifficultWorkListActivity approvals = tile(union, tab, R.id.btnApproval, DifficultWorkListActivity.class);
        assertEquals("审批管理", approvals.getTitle().toString());
        waitFor(() -> names(root(approvals)).equals(List.of("张海")));

        DifficultWorkListActivity applications = tile(union, tab, R.id.btnApply, DifficultWorkListActivity.class);
        // The status label is read from the screen itself, not from one of its rows.
        assertEquals("正在审批", text(applications, R.id.tvStatus));
        waitFor(() -> names(root(applications)).size() == 1);
    }

    @Test
    public void seeDifficultWorkerPublicity() throws Exception {
        MainActivity union = union();
        DifficultWorkListActivity list = tile(union, tab(union, "困难职工"), R.id.btnPublic, DifficultWorkListActivity.class);
        assertEquals("困难职工公示", list.getTitle().toString());
        // Three publicity rows are expected; the first laid-out child is the top row.
        waitFor(() -> names(root(list)).size() == 3);
        View first = list(root(list)).getChildAt(0);
        assertEquals("公示通过", ((TextView) first.findViewById(R.id.tvStatus)).getText().toString());

        // The top row's view is clicked directly rather than being found by its name.
        first.performClick();
        DifficultWorkDetailActivity publicity = Chain.open(list, DifficultWorkDetailActivity.class);
        assertEquals("困难职工公示详情", publicity.getTitle().toString());
        // The result field is waited on first; the objection fields after it are read without
        // waiting, so they must be filled by then.
        waitFor(() -> "公示通过".equals(text(publicity, R.id.tvSqjg)));
        assertEquals("李娜", text(publicity, R.id.tvTcr));
        assertEquals("2024-03-20", text(publicity, R.id.tvTcrq));
        // 李秀英, 已提出: her publicity names who raised what.
        Chain.row(list(root(list)), "李秀英").performClick();
        DifficultWorkDetailActivity raised = Chain.open(list, DifficultWorkDetailActivity.class);
        waitFor(() -> "王强".equals(text(raised, R.id.tvTcr)));
        assertEquals("家庭收入情况待核实", text(raised, R.id.tvYysm));
    }

    /** 金秋助学's lists, a record's detail and the publicity detail of a record with an objection. */
    @Test
    public void browseStudentAid() throws Exception {
        MainActivity union = union();
        View tab = tab(union, "金秋助学");
        AidListActivity list = tile(union, tab, R.id.btnStd, AidListActivity.class);
        assertEquals("金秋助学列表", list.getTitle().toString());
        waitFor(() -> names(root(list)).equals(List.of("陈晓")));
        Chain.row(list(root(list)), "陈晓").performClick();
        AidDetailActivity detail = Chain.open(list, AidDetailActivity.class);
        assertEquals("金秋助学详情", detail.getTitle().toString());
        waitFor(() -> "陈晓".equals(text(detail, R.id.tvName)));
        assertEquals("3000元", text(detail, R.id.tvMoney));
        assertEquals("大学一年级", text(detail, R.id.tvSchoolLevel));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutPic).getVisibility());

        // The tab view fetched earlier is reused, so a second AidListActivity is started from the
        // union screen while the first list is still open.
        AidListActivity approvals = tile(union, tab, R.id.btnApproval, AidListActivity.class);
        assertEquals("审批管理", approvals.getTitle().toString());
        waitFor(() -> names(root(approvals)).equals(List.of("刘洋")));

        AidListActivity publicityList = tile(union, tab, R.id.btnPublic, AidListActivity.class);
        assertEquals("金秋助学公示", publicityList.getTitle().toString());
        // Two rows make up this publicity list, against one in each of the other two lists.
        waitFor(() -> names(root(publicityList)).size() == 2);
        Chain.row(list(root(publicityList)), "陈晓").performClick();
        AidDetailActivity publicity = Chain.open(publicityList, AidDetailActivity.class);
        assertEquals("金秋助学公示详情", publicity.getTitle().toString());
        waitFor(() -> "王强".equals(text(publicity, R.id.tvTcr)));
        assertEquals("对发放金额有疑问", text(publicity, R.id.tvYysm));
        // Not decided yet: the result part stays hidden.
        assertEquals(View.GONE, publicity.findViewById(R.id.layoutRemark).getVisibility());
    }

    @Test
    public void publicityDetailWithoutPublicityShowsNoError() throws Exception {
        MainActivity union = union();
        AidListActivity list = tile(union, tab(union, "金秋助学"), R.id.btnPublic, AidListActivity.class);
        // Clearing earlier toasts means the final assertNull only sees toasts raised after this
        // point.
        ShadowToast.reset();
        // A snapshot of the query's answer count, so the wait below passes only on an answer given
        // after this detail opens.
        int asked = server.answered("QueryUnionPartyPublicity");
        Chain.row(list(root(list)), "刘洋").performClick();
        AidDetailActivity detail = Chain.open(list, AidDetailActivity.class);
        waitFor(() -> "刘洋".equals(text(detail, R.id.tvName)));
        // the publicity query answered and handled (its loading layer gone)
        waitFor(() -> server.answered("QueryUnionPartyPublicity") > asked && !detail.isLoading());
        // With no publicity for this record, the publicity block stays GONE and the final check
        // finds no toast.
        assertEquals(View.GONE, detail.findViewById(R.id.publicLayout).getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void browseIllnessSubsidies() throws Exception {
        MainActivity union = union();
        IllnessActivity ill = tile(union, tab(union, "互助保险"), R.id.btnIll, IllnessActivity.class);
        // The screen opens on 生病住院慰问列表: its rows show before another tab is tapped.
        View granted = tab(ill, "生病住院慰问列表");
        waitFor(() -> names(granted).equals(List.of("周磊")));
        Chain.row(list(granted), "周磊").performClick();
        IllnessDetailActivity detail = Chain.open(ill, IllnessDetailActivity.class);
        assertEquals("生病住院慰问详情", detail.getTitle().toString());
        waitFor(() -> "周磊".equals(text(detail, R.id.tvName)));
        assertEquals("腰椎手术", text(detail, R.id.tvIllReason));
        assertEquals("41岁", text(detail, R.id.tvYears));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutFile).getVisibility());

        // Switching to the second tab makes the pager create its page, and that page's list is
        // what gets checked.
        View approvals = tab(ill, "审批列表");
        waitFor(() -> names(approvals).equals(List.of("吴静")));
    }

    @Test
    public void browseCompensations() throws Exception {
        MainActivity union = union();
        CompensateActivity bc = tile(union, tab(union, "互助保险"), R.id.btnBc, CompensateActivity.class);
        // The screen opens on 补偿申请列表: its rows show before another tab is tapped.
        View granted = tab(bc, "补偿申请列表");
        waitFor(() -> names(granted).equals(List.of("郑凯", "孙丽")));
        Chain.row(list(granted), "郑凯").performClick();
        CompensateDetailActivity detail = Chain.open(bc, CompensateDetailActivity.class);
        assertEquals("补偿申请详情", detail.getTitle().toString());
        waitFor(() -> "郑凯".equals(text(detail, R.id.tvName)));
        assertEquals("大病补偿", text(detail, R.id.tvType));
        // Rate and amount are asserted as the screen formats them, with their unit suffixes.
        assertEquals("60%", text(detail, R.id.tvRate));
        assertEquals("12000元", text(detail, R.id.tvMoney2));
        // Only pins that the card field does not show this full number as it stands; the exact
        // shown form is left open.
        assertNotEquals("130602197401011234", text(detail, R.id.tvCard));

        View approvals = tab(bc, "审批列表");
        waitFor(() -> names(approvals).equals(List.of("马超")));
        // An application is dated by its filing, as no grant has been sent yet.
        TextView filed = Chain.row(list(approvals), "马超").findViewById(R.id.tvDate);
        // The expected value is built from the test's clock: five days before the run day, in
        // LocalDate's ISO yyyy-MM-dd form. The server's record must therefore carry a filing date
        // five days back.
        assertEquals(java.time.LocalDate.now().minusDays(5).toString(), filed.getText().toString());
    }
}
