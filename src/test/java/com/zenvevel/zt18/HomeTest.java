package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvevel.common.view.netdata.EProject;
import com.zenvevel.common.view.entity.Quadruple;
import com.zenvevel.common.view.entity.VersionE;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The company home (/app/HomeActivity) an account without a project opens after logging in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static HomeActivity openHome() throws InterruptedException {
        Intent next = logIn("13800000001");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The version check's absolute address (pm.vendor.example) is not on this machine either.
        waitFor(() -> noServer(home));
        ShadowToast.reset();
        return home;
    }

    private static boolean noServer(HomeActivity home) {
        String toast = ShadowToast.getTextOfLatestToast();
        return home.getString(R.string.err_net_host).equals(toast) || home.getString(R.string.err_net_host_by_net).equals(toast);
    }

    private static void tap(HomeActivity home, int position) {
        RecyclerView tiles = home.findViewById(R.id.listView);
        home.onItemClick((BaseQuickAdapter<?, ?>) tiles.getAdapter(), null, position);
    }

    @Test
    public void showsCountersBadgeAndTilesAndNeedsTwoBacksToExit() throws Exception {
        HomeActivity home = openHome();
        TextView building = home.findViewById(R.id.tvProjectCount);
        TextView persons = home.findViewById(R.id.tvPersonCount);
        waitFor(() -> "2".equals(building.getText().toString()) && "3".equals(persons.getText().toString()));
        assertEquals("1", ((TextView) home.findViewById(R.id.tvProjectCount2)).getText().toString());

        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.listView)).getAdapter();
        assertEquals(8, tiles.getData().size());
        Quadruple<?, ?, ?, ?> messages = (Quadruple<?, ?, ?, ?>) tiles.getData().get(1);
        assertEquals("工作消息", messages.getFirst());
        waitFor(() -> messages.getFifth() == 3);

        tap(home, 0); // OA管理 is built
        Intent[] oa = new Intent[1];
        waitFor(() -> (oa[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(com.zenvevel.oam.mvp.ui.activity.MainActivity.class.getName(), oa[0].getComponent().getClassName());
        tap(home, 2); // 材料管理 is built too
        Intent[] material = new Intent[1];
        waitFor(() -> (material[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(com.zenvevel.material.mvp.ui.activity.MainActivity.class.getName(), material[0].getComponent().getClassName());

        home.onBackPressed();
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tappingTheProjectClusterSplitsItAndATapPicksAProjectForBim() throws Exception {
        HomeActivity home = openHome();
        AMap map = ((MapView) home.findViewById(R.id.mapView)).getMap();
        waitFor(() -> map.getMapScreenMarkers().size() == 1);
        map.clickMarker(map.getMapScreenMarkers().get(0));
        assertEquals(3, map.getMapScreenMarkers().size());
        Marker yukun = map.getMapScreenMarkers().stream()
                .filter(m -> "渝昆三标".equals(((EProject) m.getObject()).getProject_simple())).findFirst().get();
        map.clickMarker(yukun);
        home.findViewById(R.id.btnBim).performClick();
        assertEquals("渝昆三标", shadowOf(home).getNextStartedActivity().getStringExtra("project_name"));
    }

    @Test
    public void newerVersionOffersAForcedDownloadThatOpensTheInstaller() throws Exception {
        HomeActivity home = openHome();
        home.updateVersionInfo(new VersionE("9.0", server.baseUrl() + "files/zt18-2.0.apk", "修复若干问题", 1, "2025-01-01 08:00:00"));
        View dialog = Backend.layer(home);
        assertTrue(dialog.isAttachedToWindow());
        assertEquals("发现新版本V9.0，更新内容如下：\n修复若干问题", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnCancel).getVisibility());
        Backend.back(home);
        assertTrue(dialog.isAttachedToWindow());

        dialog.findViewById(R.id.btnForce).performClick();
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction()));
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void biddingTileAsksTheBiddingSystemToSignIn() throws Exception {
        HomeActivity home = openHome();
        tap(home, 5);
        // The bidding system's own server (JytbLogin's absolute address) is not on this machine.
        waitFor(() -> noServer(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
