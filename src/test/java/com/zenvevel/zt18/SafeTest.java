package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvevel.common.widget.RefreshRecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonElement;
import com.zenvevel.common.view.entity.Quadruple;
import com.zenvevel.safe.mvp.ui.activity.CaptureActivity;
import com.zenvevel.safe.mvp.ui.activity.GasActivity;
import com.zenvevel.safe.mvp.ui.activity.GasDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.GasMonthlyStatisticsActivity;
import com.zenvevel.safe.mvp.ui.activity.JklcActivity;
import com.zenvevel.safe.mvp.ui.activity.JklcAddActivity;
import com.zenvevel.safe.mvp.ui.activity.MonitorPlayActivity;
import com.zenvevel.safe.mvp.ui.activity.VideoMonitorActivity;
import com.zenvevel.safe.mvp.ui.fragment.JklcExcelFragment;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowToast;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Safety (安全管理), issue 12's jobs: from the home tile through 动态管理, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SafeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static BaseQuickAdapter<?, ?> rows(Activity list) {
        RecyclerView rows = ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView();
        return (BaseQuickAdapter<?, ?>) rows.getAdapter();
    }

    /** Taps 安全管理 on a home screen, opens the safety home and taps a 动态管理 button once it shows. */
    private static Intent fromDynamicManagement(Activity home, int button) throws Exception {
        RecyclerView list = home.findViewById(R.id.listView);
        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int tile = 0;
        while (!"安全管理".equals(((Quadruple<?, ?, ?, ?>) tiles.getData().get(tile)).getFirst())) tile++;
        ((BaseQuickAdapter.OnItemClickListener) home).onItemClick(tiles, null, tile);
        Intent intent = started(home);
        assertEquals(com.zenvevel.safe.mvp.ui.activity.HomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity safe = open(com.zenvevel.safe.mvp.ui.activity.HomeActivity.class, intent);
        waitFor(() -> safe.findViewById(button) != null && safe.findViewById(button).getVisibility() == View.VISIBLE);
        safe.findViewById(button).performClick();
        return started(safe);
    }

    /** The company-level account (13800000001) from the app's login. */
    private static Intent fromDynamicManagement(int button) throws Exception {
        return fromDynamicManagement(open(HomeActivity.class, Backend.logIn("13800000001")), button);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonElement record(String table, String idField, int id) {
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get(idField).getAsInt() == id) return r;
        }
        return null;
    }

    @Test
    public void watchesAndPinsASiteCamera() throws Exception {
        Intent intent = fromDynamicManagement(R.id.btnVideoMonitor);
        VideoMonitorActivity list = open(VideoMonitorActivity.class, intent);
        waitFor(() -> rows(list).getItemCount() == 2);
        list.onItemChildClick(0, R.id.itemContent);
        Intent play = started(list);
        assertEquals(MonitorPlayActivity.class.getName(), play.getComponent().getClassName());
        MonitorPlayActivity player = open(MonitorPlayActivity.class, play);
        assertEquals(play.getStringExtra("deviceSerial"), ((TextView) player.findViewById(R.id.tvState)).getText().toString());

        // a camera without a serial does not play; 置顶 moves a camera to the front once stored
        list.onItemChildClick(1, R.id.itemContent);
        assertEquals(list.getString(R.string.safe_monitor_err), ShadowToast.getTextOfLatestToast());
        list.onItemChildClick(1, R.id.btnTop);
        waitFor(() -> ((com.zenvevel.safe.entity.MonitorE) rows(list).getData().get(0)).getVideo_id() == 2);
        // and stays there when the list is opened again
        VideoMonitorActivity again = open(VideoMonitorActivity.class, fromDynamicManagement(R.id.btnVideoMonitor));
        waitFor(() -> rows(again).getItemCount() == 2);
        assertEquals(2, ((com.zenvevel.safe.entity.MonitorE) rows(again).getData().get(0)).getVideo_id());
    }

    @Test
    public void finesASmartCaptureViolation() throws Exception {
        VideoMonitorActivity cameras = open(VideoMonitorActivity.class, fromDynamicManagement(R.id.btnVideoMonitor));
        cameras.btnClick(cameras.findViewById(R.id.llCapture));
        CaptureActivity captures = open(CaptureActivity.class, started(cameras));
        waitFor(() -> rows(captures).getItemCount() == 2);
        captures.onItemChildClick(1, R.id.tvStatus);
        View ticket = Backend.layer(captures);
        ticket.findViewById(R.id.btnFine2).performClick();
        assertEquals(captures.getString(R.string.safe_please_input_fine), ShadowToast.getTextOfLatestToast());
        ((EditText) ticket.findViewById(R.id.tvMoney)).setText("200");
        ticket.findViewById(R.id.btnFine2).performClick();
        waitFor(() -> "200".equals(record("SafeSmartCapture", "smart_capture_id", 2).getAsJsonObject().get("smart_capture_money").getAsString()));
    }

    @Test
    public void showsGasReadingsPerUnitAndOneSensorsDayAndMonth() throws Exception {
        GasActivity gas = open(GasActivity.class, fromDynamicManagement(R.id.btnGas));
        LinearLayout charts = gas.findViewById(R.id.layoutContain);
        waitFor(() -> charts.getChildCount() == 2);
        assertEquals("雪峰山隧道", text(gas, R.id.tvMonitorPosition));
        charts.getChildAt(0).findViewById(R.id.tvGas).performClick();
        Intent detail = started(gas);
        assertEquals("CH4(%)", detail.getStringExtra("gas"));
        assertEquals("%", detail.getStringExtra("gasUnit"));
        GasDetailActivity day = open(GasDetailActivity.class, detail);
        LineChart dayChart = day.findViewById(R.id.chart);
        waitFor(() -> dayChart.getData() != null && dayChart.getData().getDataSetByIndex(0).getEntryCount() > 0);

        gas.findViewById(R.id.tvRight).performClick();
        GasMonthlyStatisticsActivity month = open(GasMonthlyStatisticsActivity.class, started(gas));
        LineChart monthChart = month.findViewById(R.id.chart);
        waitFor(() -> monthChart.getData() != null);
        assertEquals(View.VISIBLE, month.findViewById(R.id.rlChart).getVisibility());
    }

    /** The project-level account (13800000003) opens 监控量测 from its project home. */
    private static JklcActivity openMeasurements() throws Exception {
        HomeSecondActivity home = open(HomeSecondActivity.class, Backend.logIn("13800000003"));
        return Robolectric.buildActivity(JklcActivity.class, fromDynamicManagement(home, R.id.btnMeasure)).setup().get();
    }

    /** The table fills in the project's first part and point, which loads their measurements. */
    private static JklcActivity measurementsOfFirstPoint() throws Exception {
        JklcActivity jklc = openMeasurements();
        waitFor(() -> measurementRows(jklc).getItemCount() == 3);
        return jklc;
    }

    private static BaseQuickAdapter<?, ?> measurementRows(FragmentActivity jklc) {
        JklcExcelFragment excel = (JklcExcelFragment) jklc.getSupportFragmentManager().getFragments().get(0);
        return rows(excel.requireView());
    }

    private static BaseQuickAdapter<?, ?> rows(View list) {
        return (BaseQuickAdapter<?, ?>) ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView().getAdapter();
    }

    @Test
    public void listsMonitoringMeasurementsAndTheirChart() throws Exception {
        JklcActivity jklc = measurementsOfFirstPoint();
        assertEquals("沪昆高铁一标项目部", text(jklc, R.id.tvProject));
        assertEquals("DK12+300断面", text(jklc, R.id.tvUnitProject));
        assertEquals("GD01", text(jklc, R.id.tvPointName));

        androidx.viewpager.widget.ViewPager pager = jklc.findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LineChart lines = jklc.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1")
                .requireView().findViewById(R.id.chartView);
        waitFor(() -> lines.getData() != null);
        assertEquals(4, lines.getData().getDataSetCount());
    }

    private static void fill(Activity form, int... ids) {
        for (int id : ids) ((TextView) form.findViewById(id)).setText("0.5");
    }

    @Test
    public void addsEditsAndDeletesAMeasurement() throws Exception {
        JklcActivity jklc = measurementsOfFirstPoint();
        jklc.findViewById(R.id.tvRight).performClick();
        JklcAddActivity add = open(JklcAddActivity.class, started(jklc));
        ((TextView) add.findViewById(R.id.tvUnitProject)).setText("DK12+300断面");
        ((TextView) add.findViewById(R.id.tvPointName)).setText("GD01");
        ((TextView) add.findViewById(R.id.tvWeather)).setText("晴");
        fill(add, R.id.tvX1, R.id.tvY1, R.id.tvZ1, R.id.tvX2, R.id.tvY2, R.id.tvZ2, R.id.tvX3, R.id.tvY3, R.id.tvZ3);
        add.btnClick(add.findViewById(R.id.tvRight));
        waitFor(() -> measurementRows(jklc).getItemCount() == 4);
        assertEquals("0.5", server.records("SafeMonitorMeasure").get(3).getAsJsonObject().get("mo_me_x").getAsString());

        JklcExcelFragment excel = (JklcExcelFragment) jklc.getSupportFragmentManager().getFragments().get(0);
        excel.onItemChildClick(3, R.id.btnEdit);
        JklcAddActivity edit = open(JklcAddActivity.class, started(jklc));
        assertEquals("0.5", ((TextView) edit.findViewById(R.id.tvX1)).getText().toString());
        // at project level the form starts the part and point again, keeping the observed values
        ((TextView) edit.findViewById(R.id.tvUnitProject)).setText("DK12+300断面");
        android.widget.AutoCompleteTextView point = edit.findViewById(R.id.tvPointName);
        point.setText("GD01");
        point.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((TextView) edit.findViewById(R.id.tvX1)).setText("0.7");
        waitFor(() -> !((TextView) edit.findViewById(R.id.tvX3)).getText().toString().isEmpty());
        edit.btnClick(edit.findViewById(R.id.tvRight));
        waitFor(() -> "0.7".equals(server.records("SafeMonitorMeasure").get(3).getAsJsonObject().get("mo_me_x").getAsString()));
        assertEquals(4, server.records("SafeMonitorMeasure").size());

        excel.onItemChildClick(3, R.id.btnDel);
        waitFor(() -> measurementRows(jklc).getItemCount() == 3);
        assertEquals(3, server.records("SafeMonitorMeasure").size());
    }

    @Test
    public void measurementFormAsksForEachFieldInTurn() throws Exception {
        JklcAddActivity add = open(JklcAddActivity.class, new Intent());
        ((TextView) add.findViewById(R.id.tvProject)).setText("沪昆高铁一标项目部");
        View submit = add.findViewById(R.id.tvRight);
        add.btnClick(submit);
        assertEquals("请选择或输入工程部位", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tvUnitProject)).setText("DK12+300断面");
        ((TextView) add.findViewById(R.id.tvPointName)).setText("GD02");
        add.btnClick(submit);
        assertEquals("请选择测量天气", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tvWeather)).setText("晴");
        fill(add, R.id.tvX1, R.id.tvY1, R.id.tvZ1, R.id.tvX2, R.id.tvY2, R.id.tvZ2, R.id.tvX3, R.id.tvY3);
        add.btnClick(submit);
        assertEquals("请输入累计差值Z", ShadowToast.getTextOfLatestToast());
    }
}
