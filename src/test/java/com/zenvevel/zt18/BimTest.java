package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.unity3d.player.UnityPlayer;
import com.zenvevel.bim.mvp.ui.activity.PanoramicActivity;
import com.zenvevel.bim.mvp.ui.activity.ProcessConnectionActivity;
import com.zenvevel.bim.mvp.ui.activity.UnityActivity;
import com.zenvevel.bim.mvp.ui.fragment.BimBoxFragment;
import com.zenvevel.bim.mvp.ui.fragment.ProcessFragment;
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;
import com.zenvevel.zt18.mvp.ui.activity.ProjectActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.StandInServer;

/** BIM and GIS: one test per job against the stand-in, and the module's checks. */
@RunWith(RobolectricTestRunner.class)
public class BimTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** A fresh stand-in on the port the app is pointed at, for each test: a daily report marks its sub-unit reported for the day. */
    @Before
    public void freshBackend() throws Exception {
        server = Backend.restart(server);
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the company home's 在建项目 (after login) to the GIS map of 沪昆一标. */
    private static com.zenvevel.bim.mvp.ui.activity.HomeActivity openMap() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn("13800000001")).setup().get();
        home.findViewById(R.id.btnProject).performClick();
        ProjectActivity projects = Chain.open(home, ProjectActivity.class);
        RecyclerView rv = ((com.zenvevel.common.widget.RefreshRecyclerView) projects.findViewById(R.id.listView)).getRecyclerView();
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        Chain.row(rv, 0).performClick();
        Intent next = shadowOf(projects).getNextStartedActivity();
        assertEquals(com.zenvevel.bim.mvp.ui.activity.HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11, next.getIntExtra("project_id", 0));
        return Robolectric.buildActivity(com.zenvevel.bim.mvp.ui.activity.HomeActivity.class, next).setup().get();
    }

    @Test
    public void projectHomeOpensTheProjectsMapOnce() throws Exception {
        HomeSecondActivity home = Robolectric.buildActivity(HomeSecondActivity.class, logIn("13800000003")).setup().get();
        home.findViewById(R.id.btnBim).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNull(shadowOf(home).getNextStartedActivity());
        com.zenvevel.bim.mvp.ui.activity.HomeActivity map = Robolectric.buildActivity(com.zenvevel.bim.mvp.ui.activity.HomeActivity.class, next).setup().get();
        RecyclerView units = map.findViewById(com.zenvevel.bim.R.id.listProject);
        waitFor(() -> units.getAdapter().getItemCount() == 2);
    }

    @Test
    public void projectMapShowsUnitsAndTheUnitPanelWithProgress() throws Exception {
        com.zenvevel.bim.mvp.ui.activity.HomeActivity map = openMap();
        assertEquals("沪昆一标", map.getTitle().toString());
        RecyclerView units = map.findViewById(com.zenvevel.bim.R.id.listProject);
        waitFor(() -> units.getAdapter().getItemCount() == 2);
        MapView mapView = map.findViewById(com.zenvevel.bim.R.id.mapView);
        // The two units' markers, and the project's KML line with its point once the served file is read.
        waitFor(() -> mapView.getMap().getPolylines().size() == 1 && mapView.getMap().getMapScreenMarkers().size() == 3);

        unit(map);
        assertEquals("雪峰山隧道", text(map, com.zenvevel.bim.R.id.tvPrjName));
        assertEquals("6200米", text(map, com.zenvevel.bim.R.id.tvLength));
        assertEquals("DK100+000——DK106+200", text(map, com.zenvevel.bim.R.id.tvStake));
        assertEquals(View.VISIBLE, map.findViewById(com.zenvevel.bim.R.id.rlBim).getVisibility());

        // No GIS configuration for this project: the BIM button says so.
        map.findViewById(com.zenvevel.bim.R.id.btnLocate).performClick();
        assertEquals("暂无BIM数据", ShadowToast.getTextOfLatestToast());

        // The process connection screen, with the unit's name.
        map.findViewById(com.zenvevel.bim.R.id.btnProcess).performClick();
        Intent process = shadowOf(map).getNextStartedActivity();
        assertEquals("雪峰山隧道", process.getStringExtra("projectName"));
        ProcessConnectionActivity pc = Robolectric.buildActivity(ProcessConnectionActivity.class, process).setup().get();
        assertEquals("工序衔接", pc.getTitle().toString());
        waitFor(() -> pc.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProcessFragment && f.getView() != null));
        ProcessFragment pf = (ProcessFragment) pc.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProcessFragment).findFirst().get();
        assertEquals("雪峰山隧道", ((TextView) pf.requireView().findViewById(com.zenvevel.bim.R.id.tvProjectName)).getText().toString());

        // The unit's model (3000) and its geological forecast (8000) open the 3-D screen.
        map.findViewById(com.zenvevel.bim.R.id.rlBim).performClick();
        Intent[] model = new Intent[1];
        waitFor(() -> (model[0] = shadowOf(map).getNextStartedActivity()) != null);
        assertEquals(UnityActivity.class.getName(), model[0].getComponent().getClassName());
        assertEquals("3000", model[0].getStringExtra("command"));
        map.findViewById(com.zenvevel.bim.R.id.btnForecast).performClick();
        Intent forecast = shadowOf(map).getNextStartedActivity();
        assertEquals("8000", forecast.getStringExtra("command"));
        assertEquals(model[0].getStringExtra("id"), forecast.getStringExtra("id"));
    }

    /** Opens the map's unit list (菜单) and taps 雪峰山隧道; answers the map. */
    private static com.zenvevel.bim.mvp.ui.activity.HomeActivity unit(com.zenvevel.bim.mvp.ui.activity.HomeActivity map) throws Exception {
        map.findViewById(com.zenvevel.bim.R.id.btnMenu).performClick();
        Chain.row(map.findViewById(com.zenvevel.bim.R.id.listProject), "雪峰山隧道").performClick();
        return map;
    }

    /** The unit's BIM模型 on the map opens its 3-D model. */
    private static UnityActivity openModel(com.zenvevel.bim.mvp.ui.activity.HomeActivity map) throws Exception {
        waitFor(() -> map.findViewById(com.zenvevel.bim.R.id.rlBim).getVisibility() == View.VISIBLE);
        map.findViewById(com.zenvevel.bim.R.id.rlBim).performClick();
        return Chain.open(map, UnityActivity.class);
    }

    private static UnityActivity openModel() throws Exception {
        return openModel(unit(openMap()));
    }

    private static boolean sent(String message) {
        synchronized (UnityPlayer.sentMessages) {
            return UnityPlayer.sentMessages.contains("RootManager/ExecuteCommand/" + message);
        }
    }

    /** The model's progress layer of a sub-unit (3003): its length done and its parts in the construction period, moved by a daily report. */
    @Test
    public void modelTalksToUnityAndShowsProgressAndForecast() throws Exception {
        UnityActivity before = openModel();
        before._ExecuteCommand("6");
        assertTrue(sent("3000#@1"));
        String[] done = progressLayer(before);
        assertEquals("DK100+000", before.getTvStart().getText().toString());
        String period = LocalDate.now().minusDays(200) + "——" + LocalDate.now().plusDays(100);
        waitFor(() -> period.equals(before.getTvConstructionPeriod().getText().toString()));
        assertEquals(LocalDate.now().minusDays(200).toString(), before.getMinDate());

        // A daily report of 5 m on the site log adds to the sub-unit's length done and to its part in the period.
        SiteLog.reportProgress(server, "5");
        UnityActivity unity = openModel();
        String[] after = progressLayer(unity);
        assertEquals(Double.parseDouble(done[0]) + 5, Double.parseDouble(after[0]), 0.001);
        assertEquals(Double.parseDouble(done[1]) + 5, Double.parseDouble(after[1]), 0.001);
        assertEquals(done[2], after[2]);

        // The forecast of 1号隧道进口, the sub-unit of the progress records' id.
        unity._ExecuteCommand("8001#@1");
        RecyclerView forecast = unity.findViewById(com.zenvevel.bim.R.id.forecastList);
        waitFor(() -> forecast.getAdapter().getItemCount() == 1);
        waitFor(() -> { synchronized (UnityPlayer.sentMessages) { return UnityPlayer.sentMessages.stream().anyMatch(m -> m.startsWith("RootManager/ExecuteCommand/8001#@")); } });
        unity._ExecuteCommand("8004");
        assertEquals(View.VISIBLE, unity.findViewById(com.zenvevel.bim.R.id.llForecast).getVisibility());
    }

    /**
     * Unity asks for the progress (3003) of sub-unit 1 (1号隧道进口, the one the site log reports on): answers the length
     * done the layer shows against the sub-unit's 1000 m, and its one part's (上台阶) length reported in the construction
     * period and month plans.
     */
    private static String[] progressLayer(UnityActivity unity) throws Exception {
        unity._ExecuteCommand("3003#@1");
        waitFor(() -> unity.getTvPlan() != null && "1000".equals(unity.getTvPlan().getText().toString())
                && !unity.getTvActual().getText().toString().isEmpty());
        waitFor(() -> unity.getProgressAdapter() != null && unity.getProgressAdapter().getData().size() == 1);
        RecyclerView[] parts = new RecyclerView[1];
        waitFor(() -> Backend.layer(unity) != null && (parts[0] = Backend.layer(unity).findViewById(com.zenvevel.bim.R.id.listView)) != null);
        View part = Chain.row(parts[0], 0);
        return new String[] {unity.getTvActual().getText().toString(),
                ((TextView) part.findViewById(com.zenvevel.bim.R.id.tvActual)).getText().toString(),
                ((TextView) part.findViewById(com.zenvevel.bim.R.id.tvPlan)).getText().toString()};
    }

    @Test
    public void tempBuildingOpensItsPanorama() throws Exception {
        UnityActivity unity = openModel();
        unity._ExecuteCommand("1004#@{\"temp_building_name\":\"一工区拌和站\",\"url\":\"http://localhost/pano/1\"}");
        Intent next = shadowOf(unity).getNextStartedActivity();
        assertEquals(PanoramicActivity.class.getName(), next.getComponent().getClassName());
        PanoramicActivity pano = Robolectric.buildActivity(PanoramicActivity.class, next).setup().get();
        assertEquals("一工区拌和站", text(pano, com.zenvevel.bim.R.id.tvTitle));
        assertEquals("http://localhost/pano/1", shadowOf((android.webkit.WebView) pano.findViewById(com.zenvevel.bim.R.id.webView)).getLastLoadedUrl());
        // The panorama page is a script, so the web view runs scripts.
        assertTrue(((android.webkit.WebView) pano.findViewById(com.zenvevel.bim.R.id.webView)).getSettings().getJavaScriptEnabled());
    }

    /** 进度汇总's page per work area and the unit panel's ring: what the site log's daily reports add up to, moved by a new one. */
    @Test
    public void summaryAndTheUnitsProgressFollowTheDailyReports() throws Exception {
        com.zenvevel.bim.mvp.ui.activity.HomeActivity map = openMap();
        java.util.List<BimBoxFragment> pages = summary(map);
        assertEquals("一工区", page(pages, 0, com.zenvevel.bim.R.id.tvWorkArea));
        assertEquals("二工区", page(pages, 1, com.zenvevel.bim.R.id.tvWorkArea));
        assertEquals("0", page(pages, 1, com.zenvevel.bim.R.id.tvFinishTotal));
        double day = Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishDay));
        double month = Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishMonth));
        double total = Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishTotal));
        double left = Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishRemaining));
        // Back closes the layer and takes its pages off the screen.
        View layer = Backend.layer(map);
        assertTrue(layer.findViewById(com.zenvevel.bim.R.id.viewPager) != null);
        map.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        map.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(layer.getParent() == null && !map.isFinishing());
        double percent = ring(unit(map));

        // A daily report of 5 m on one of 一工区's sub-units (the unit's two, 2000 m long) moves its area's figures and the unit's percent.
        SiteLog.reportProgress(server, "5");
        map = openMap();
        pages = summary(map);
        assertEquals(day + 5, Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishDay)), 0.001);
        assertEquals(month + 5, Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishMonth)), 0.001);
        assertEquals(total + 5, Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishTotal)), 0.001);
        assertEquals(left - 5, Double.parseDouble(page(pages, 0, com.zenvevel.bim.R.id.tvFinishRemaining)), 0.001);
        assertEquals("0", page(pages, 1, com.zenvevel.bim.R.id.tvFinishTotal));
        Backend.back(map);
        assertEquals(percent + 0.25, ring(unit(map)), 0.001);
    }

    /** Taps 进度汇总 and answers the work areas' pages once the first two are laid out. */
    private static java.util.List<BimBoxFragment> summary(com.zenvevel.bim.mvp.ui.activity.HomeActivity map) throws Exception {
        map.findViewById(com.zenvevel.bim.R.id.btnSummary).performClick();
        java.util.List<BimBoxFragment> pages = new java.util.ArrayList<>();
        waitFor(() -> {
            pages.clear();
            map.getSupportFragmentManager().getFragments().forEach(f -> {
                if (f instanceof BimBoxFragment && f.getView() != null) pages.add((BimBoxFragment) f);
            });
            return pages.size() == 2;
        });
        return pages;
    }

    private static String page(java.util.List<BimBoxFragment> pages, int index, int id) {
        return ((TextView) pages.get(index).requireView().findViewById(id)).getText().toString();
    }

    /** The unit panel's ring, once it shows the unit's percent done ("0.9%"). */
    private static double ring(com.zenvevel.bim.mvp.ui.activity.HomeActivity map) throws Exception {
        com.zenvevel.common.widget.RingProgressView ring = map.findViewById(com.zenvevel.bim.R.id.progressView);
        waitFor(() -> ring.getText().endsWith("%"));
        return Double.parseDouble(ring.getText().substring(0, ring.getText().length() - 1));
    }

    /** The daily progress dates are checked against the sub-unit's construction period. */
    @Test
    public void progressDatesMustLieInTheConstructionPeriod() throws Exception {
        com.zenvevel.bim.mvp.ui.activity.HomeActivity map = unit(openMap());
        UnityActivity unity = openModel(map);
        unity._ExecuteCommand("3003#@1");
        String end = LocalDate.now().plusDays(100).toString();
        waitFor(() -> end.equals(unity.getMaxDate()));
        unity.findViewById(com.zenvevel.bim.R.id.llStartEnd).performClick();
        Intent dates = shadowOf(unity).getNextStartedActivity();
        assertEquals(DateChooseActivity.class.getName(), dates.getComponent().getClassName());
        shadowOf(unity).receiveResult(dates, android.app.Activity.RESULT_OK, new Intent().putExtra("data", new kotlin.Pair<>("2024-01-01", "2024-01-05")));
        assertEquals("所选日期不在施工期内", ShadowToast.getTextOfLatestToast());
        // One day picked: from it to the period's end.
        String day = LocalDate.now().minusDays(30).toString();
        shadowOf(unity).receiveResult(dates, android.app.Activity.RESULT_OK, new Intent().putExtra("data", new kotlin.Pair<>(day, day)));
        assertEquals(day, unity.getTvStartTime().getText().toString());
        assertEquals(end, unity.getTvEndTime().getText().toString());

        // A sub-unit with no construction period asks for one first.
        UnityActivity other = openModel(map);
        other._ExecuteCommand("3003#@32");
        waitFor(() -> other.findViewById(com.zenvevel.bim.R.id.llStartEnd) != null);
        other.findViewById(com.zenvevel.bim.R.id.llStartEnd).performClick();
        assertEquals("请先选择施工期", ShadowToast.getTextOfLatestToast());
    }
}
