/*
 * Drives the safety screens reached through 动态管理 under Robolectric against a local server started
 * once for the whole class. Each test logs in, taps through a home screen, and catches every
 * intent the current screen starts. It then builds the next activity from that intent and checks
 * rows, toasts, charts and the records the server holds. The server field is shared by all tests
 * and set in startBackend, which must run before any helper that reads records. Most waits poll
 * through waitFor, because loads and saves finish asynchronously after a click returns.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvevel.common.widget.RefreshRecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonElement;
import com.zenvevel.safe.mvp.ui.activity.CaptureActivity;
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionActivity;
import com.zenvevel.safe.mvp.ui.activity.DailyInspectionAddActivity;
import com.zenvevel.safe.mvp.ui.activity.EducationTrainingActivity;
import com.zenvevel.safe.mvp.ui.activity.GasActivity;
import com.zenvevel.safe.mvp.ui.activity.GasDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.GasMonthlyStatisticsActivity;
import com.zenvevel.safe.mvp.ui.activity.JklcActivity;
import com.zenvevel.safe.mvp.ui.activity.JklcAddActivity;
import com.zenvevel.safe.mvp.ui.activity.MonitorPlayActivity;
import com.zenvevel.safe.mvp.ui.activity.VideoMonitorActivity;
import com.zenvevel.safe.mvp.ui.fragment.JklcExcelFragment;
import com.zenvevel.safe.mvp.ui.fragment.PreEducationFragment;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.YearMonth;

import standin.StandInServer;

/** Safety (安全管理), 动态管理's jobs: from the home tile through 动态管理, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SafeTest {
    /**
     * Set in startBackend and stopped in stopBackend; record and the direct table checks read it,
     * so it is null until the class setup has run.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // @BeforeClass runs once before any test, so every test talks to this one server instance.
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        // @AfterClass runs after the last test of the class.
        Backend.stop(server);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist and its first loads are under way when it is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent started(Activity from) throws InterruptedException {
        // A one-element array lets the polling lambda store the intent it saw, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so the
        // first non-null one is kept and a second call would yield the next start.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static BaseQuickAdapter<?, ?> rows(Activity list) {
        // The cast holds only for lists whose adapter is a BaseQuickAdapter; any other adapter
        // throws ClassCastException here.
        return (BaseQuickAdapter<?, ?>) recycler(list).getAdapter();
    }

    private static RecyclerView recycler(Activity list) {
        // The view with id listView must be a RefreshRecyclerView; the adapter and row views live
        // on the RecyclerView it wraps.
        return ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView();
    }

    /** Taps 安全管理 on a home screen, opens the safety home and taps a 动态管理 button once it shows. */
    private static Intent fromDynamicManagement(Activity home, int button) throws Exception {
        // Tapping the home row labelled 安全管理 is what starts the safety module.
        Chain.row(home.findViewById(R.id.listView), "安全管理").performClick();
        Intent intent = started(home);
        // The class is fully qualified because the app's own HomeActivity is imported under the
        // same simple name.
        assertEquals(com.zenvevel.safe.mvp.ui.activity.HomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity safe = open(com.zenvevel.safe.mvp.ui.activity.HomeActivity.class, intent);
        // The button can exist but stay hidden until the safety home has loaded, so both presence
        // and visibility are awaited before the click.
        waitFor(() -> safe.findViewById(button) != null && safe.findViewById(button).getVisibility() == View.VISIBLE);
        safe.findViewById(button).performClick();
        // Returns the intent without building it, so each caller opens the screen class it
        // expects.
        return started(safe);
    }

    /** The company-level account (13800000001) from the app's login. */
    private static Intent fromDynamicManagement(int button) throws Exception {
        // The login returns the intent for the app's HomeActivity, which is opened here as the
        // starting screen.
        return fromDynamicManagement(open(HomeActivity.class, Backend.logIn("13800000001")), button);
    }

    private static String text(Activity activity, int id) {
        // getText yields a CharSequence, so toString is needed for string equality in assertions.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonElement record(String table, String idField, int id) {
        // A linear scan that returns the first record whose id field equals the id, or null when
        // none match; waitFor conditions rely on that null until a save arrives.
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get(idField).getAsInt() == id) return r;
        }
        return null;
    }

    @Test
    public void watchesAndPinsASiteCamera() throws Exception {
        Intent intent = fromDynamicManagement(R.id.btnVideoMonitor);
        VideoMonitorActivity list = open(VideoMonitorActivity.class, intent);
        // The camera list starts with two entries.
        waitFor(() -> rows(list).getItemCount() == 2);
        // The first camera carries a serial, so tapping its content starts the player.
        Chain.row(recycler(list), 0).findViewById(R.id.itemContent).performClick();
        Intent play = started(list);
        assertEquals(MonitorPlayActivity.class.getName(), play.getComponent().getClassName());
        MonitorPlayActivity player = open(MonitorPlayActivity.class, play);
        // The player shows the serial it was started with in its state label, which ties the
        // screen to the tapped camera.
        assertEquals(play.getStringExtra("deviceSerial"), ((TextView) player.findViewById(R.id.tvState)).getText().toString());

        // a camera without a serial does not play; 置顶 moves a camera to the front once stored
        Chain.row(recycler(list), 1).findViewById(R.id.itemContent).performClick();
        // The second camera has no serial, so the tap only shows the error toast and starts
        // nothing.
        assertEquals(list.getString(R.string.safe_monitor_err), ShadowToast.getTextOfLatestToast());
        // 置顶 on the second row stores the pin on the server before the list reorders.
        Chain.row(recycler(list), 1).findViewById(R.id.btnTop).performClick();
        // The list counts as reordered once the camera with video_id 2 heads the data.
        waitFor(() -> ((com.zenvevel.safe.entity.MonitorE) rows(list).getData().get(0)).getVideo_id() == 2);
        // and stays there when the list is opened again
        VideoMonitorActivity again = open(VideoMonitorActivity.class, fromDynamicManagement(R.id.btnVideoMonitor));
        waitFor(() -> rows(again).getItemCount() == 2);
        assertEquals(2, ((com.zenvevel.safe.entity.MonitorE) rows(again).getData().get(0)).getVideo_id());
    }

    @Test
    public void finesASmartCaptureViolation() throws Exception {
        VideoMonitorActivity cameras = open(VideoMonitorActivity.class, fromDynamicManagement(R.id.btnVideoMonitor));
        // The capture entry on the camera screen starts the capture list.
        cameras.findViewById(R.id.llCapture).performClick();
        CaptureActivity captures = open(CaptureActivity.class, started(cameras));
        waitFor(() -> rows(captures).getItemCount() == 2);
        // Tapping the status of the second capture raises the fine layer.
        Chain.row(recycler(captures), 1).findViewById(R.id.tvStatus).performClick();
        // The ticket is taken as the layer shown over the capture screen, and its fields are read
        // from it.
        View ticket = Backend.layer(captures);
        ticket.findViewById(R.id.btnFine2).performClick();
        // With no amount entered the fine is refused with a toast, and the record keeps its old
        // money.
        assertEquals(captures.getString(R.string.safe_please_input_fine), ShadowToast.getTextOfLatestToast());
        ((EditText) ticket.findViewById(R.id.tvMoney)).setText("200");
        ticket.findViewById(R.id.btnFine2).performClick();
        // The amount is stored as the string 200 on the capture whose id is 2.
        waitFor(() -> "200".equals(record("SafeSmartCapture", "smart_capture_id", 2).getAsJsonObject().get("smart_capture_money").getAsString()));
    }

    @Test
    public void showsGasReadingsPerUnitAndOneSensorsDayAndMonth() throws Exception {
        GasActivity gas = open(GasActivity.class, fromDynamicManagement(R.id.btnGas));
        LinearLayout charts = gas.findViewById(R.id.layoutContain);
        // The container holds one chart view per reading kind and is complete once two are
        // present.
        waitFor(() -> charts.getChildCount() == 2);
        assertEquals("雪峰山隧道", text(gas, R.id.tvMonitorPosition));
        charts.getChildAt(0).findViewById(R.id.tvGas).performClick();
        Intent detail = started(gas);
        // The detail intent carries the gas label and the unit taken from its brackets: CH4(%)
        // gives %.
        assertEquals("CH4(%)", detail.getStringExtra("gas"));
        assertEquals("%", detail.getStringExtra("gasUnit"));
        GasDetailActivity day = open(GasDetailActivity.class, detail);
        LineChart dayChart = day.findViewById(R.id.chart);
        // today's three CH4 readings
        waitFor(() -> dayChart.getData() != null && dayChart.getData().getDataSetByIndex(0).getEntryCount() == 3);
        // all below the high alarm (1.0): the y axis ends there
        assertEquals(1.0f, dayChart.getAxisLeft().getAxisMaximum(), 0f);

        // The date layer marks the days holding readings (yesterday, not the day before); a picked day charts its own.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Opens the date layer and turns it to yesterday's month when that differs from the
        // current one.
        ViewGroup calendar = calendarOf(day, yesterday, null);
        // A day cell gains a background once its month's reading days are marked.
        waitFor(() -> LogTest.dayCell(calendar, yesterday.getDayOfMonth()).getBackground() != null);
        // Guarded because on the 1st yesterday is the last day of the previous month, and the day
        // before is then checked in the next step instead.
        if (yesterday.getDayOfMonth() > 1) assertNull(LogTest.dayCell(calendar, yesterday.getDayOfMonth() - 1).getBackground());
        // Picking yesterday reloads the chart with that day's readings.
        Backend.tapShown(LogTest.dayCell(calendar, yesterday.getDayOfMonth()));
        // Yesterday has two readings.
        waitFor(() -> dayChart.getData().getDataSetByIndex(0).getEntryCount() == 2);
        // yesterday's 1.20 reaches it, so the axis is not held at 1.0
        assertTrue(dayChart.getAxisLeft().getAxisMaximum() != 1.0f);
        // a day without readings shows the empty view
        LocalDate before = yesterday.minusDays(1);
        // Passing the old calendar makes calendarOf wait for the newly opened layer instead of the
        // closing one.
        ViewGroup again = calendarOf(day, before, calendar);
        Backend.tapShown(LogTest.dayCell(again, before.getDayOfMonth()));
        // A day with no readings swaps the chart for the empty view.
        waitFor(() -> day.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dayChart.getVisibility());

        // The bar's right button starts the monthly statistics screen.
        gas.findViewById(R.id.tvRight).performClick();
        GasMonthlyStatisticsActivity month = open(GasMonthlyStatisticsActivity.class, started(gas));
        LineChart monthChart = month.findViewById(R.id.chart);
        waitFor(() -> monthChart.getData() != null);
        // The chart area is visible once data is set, which shows the month has readings.
        assertEquals(View.VISIBLE, month.findViewById(R.id.rlChart).getVisibility());
    }

    /** Taps the day screen's date and answers the calendar of its new date layer, turned back to the date's month. */
    private static ViewGroup calendarOf(GasDetailActivity day, LocalDate date, View before) throws InterruptedException {
        // The date row opens a new date layer on each tap.
        Backend.tapShown(day.findViewById(R.id.rlDateSelect));
        // The calendar must differ from the previous one, so a layer still closing is not read by
        // mistake.
        waitFor(() -> Backend.layer(day) != null && Backend.layer(day).findViewById(R.id.calendarView) != before
                && Backend.layer(day).findViewById(R.id.calendarView) != null);
        View layer = Backend.layer(day);
        // Only one step back is taken, so the date must lie in the current or the previous month.
        // For example, on the 2nd the 1st needs no turn, and the last day of the month before
        // needs one tap.
        if (!YearMonth.from(date).equals(YearMonth.now())) Backend.tapShown(layer.findViewById(R.id.btnLeft));
        return layer.findViewById(R.id.calendarView);
    }

    /** The project-level account (13800000003) opens 监控量测 from its project home. */
    private static JklcActivity openMeasurements() throws Exception {
        // The project-level login lands on HomeSecondActivity, from which the safety home is
        // reached the same way.
        HomeSecondActivity home = open(HomeSecondActivity.class, Backend.logIn("13800000003"));
        // Builds the measurement screen from the intent the safety home started for the 监控量测
        // button.
        return Robolectric.buildActivity(JklcActivity.class, fromDynamicManagement(home, R.id.btnMeasure)).setup().get();
    }

    /** The table fills in the project's first part and point, which loads their measurements. */
    private static JklcActivity measurementsOfFirstPoint() throws Exception {
        JklcActivity jklc = openMeasurements();
        // Three rows show that the first part and point were filled in and their measurements
        // loaded.
        waitFor(() -> measurementRows(jklc).getItemCount() == 3);
        return jklc;
    }

    private static BaseQuickAdapter<?, ?> measurementRows(FragmentActivity jklc) {
        return (BaseQuickAdapter<?, ?>) measurementList(jklc).getAdapter();
    }

    private static RecyclerView measurementList(FragmentActivity jklc) {
        // Takes the first fragment in the manager to be the table page; another fragment in that
        // slot would fail the cast.
        JklcExcelFragment excel = (JklcExcelFragment) jklc.getSupportFragmentManager().getFragments().get(0);
        // requireView throws if the table fragment has no view yet.
        return ((RefreshRecyclerView) excel.requireView().findViewById(R.id.listView)).getRecyclerView();
    }

    /** Types the text into the field once it has suggestions and taps the suggestion it drops down (the host leaves the window GONE, so the list is dropped down as on a device). */
    private static void suggestion(AutoCompleteTextView field, String text) throws InterruptedException {
        // Waits until the field's suggestions have loaded, since typing before that finds nothing
        // to drop down.
        waitFor(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        // The drop-down of an AutoCompleteTextView is only shown while the field has focus, so
        // focus is taken before typing.
        field.requestFocus();
        field.setText(text);
        // mPopup is the framework's private ListPopupWindow field, read by reflection to reach its
        // list.
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        waitFor(() -> {
            // The drop-down is reopened on each poll whenever it is not showing.
            if (!field.isPopupShowing()) field.showDropDown();
            ListView list = popup.getListView();
            // Measuring and laying out by hand makes the ListView create its row views; without it
            // the list has no children to read or click.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // The first row must read exactly the typed text, which shows the filter has run on
            // it.
            return list.getChildCount() > 0 && text.equals(((TextView) list.getChildAt(0)).getText().toString());
        });
        ListView list = popup.getListView();
        // performItemClick runs the list's item click as a tap would, so the field takes the
        // suggestion and the form handles the pick.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
    }

    @Test
    public void listsMonitoringMeasurementsAndTheirChart() throws Exception {
        JklcActivity jklc = measurementsOfFirstPoint();
        // The screen opens with the project and its first part and point already filled in.
        assertEquals("监控量测", text(jklc, R.id.toolbar_title));
        assertEquals("沪昆高铁一标项目部", text(jklc, R.id.tvProject));
        assertEquals("DK12+300断面", text(jklc, R.id.tvUnitProject));
        assertEquals("GD01", text(jklc, R.id.tvPointName));

        assertEquals(View.VISIBLE, jklc.findViewById(R.id.tvRight).getVisibility());
        // The tab bar's second child is the chart tab.
        TextView chartTab = (TextView) ((android.view.ViewGroup) jklc.findViewById(R.id.tabLayout)).getChildAt(1);
        assertEquals("图表分析", chartTab.getText().toString());
        chartTab.performClick();
        // Running the main looper's pending tasks lets the page switch and visibility changes
        // happen before they are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the chart tab takes away the table's 新增 and its remark
        assertEquals(View.GONE, jklc.findViewById(R.id.tvRight).getVisibility());
        assertEquals(View.GONE, jklc.findViewById(R.id.tvRemark).getVisibility());
        // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>, so
        // position 1 is the chart page.
        LineChart lines = jklc.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1")
                .requireView().findViewById(R.id.chartView);
        waitFor(() -> lines.getData() != null);
        // The chart holds four data sets for the point.
        assertEquals(4, lines.getData().getDataSetCount());
    }

    private static void fill(Activity form, int... ids) {
        // Writes 0.5 into every listed field so that validation passes them and stops at the first
        // empty one.
        for (int id : ids) ((TextView) form.findViewById(id)).setText("0.5");
    }

    /** Opens the add form from the table, picks the first part and point from their suggestions and types the observed values. */
    private static JklcAddActivity addTo(JklcActivity jklc, String x, String y, String z) throws InterruptedException {
        // The bar's 新增 starts the add form.
        jklc.findViewById(R.id.tvRight).performClick();
        JklcAddActivity add = open(JklcAddActivity.class, started(jklc));
        // The point's suggestions are picked after the part, so the part is chosen first.
        suggestion(add.findViewById(R.id.tvUnitProject), "DK12+300断面");
        suggestion(add.findViewById(R.id.tvPointName), "GD01");
        ((TextView) add.findViewById(R.id.tvWeather)).setText("晴");
        ((TextView) add.findViewById(R.id.tvX1)).setText(x);
        ((TextView) add.findViewById(R.id.tvY1)).setText(y);
        ((TextView) add.findViewById(R.id.tvZ1)).setText(z);
        return add;
    }

    @Test
    public void addsEditsAndDeletesAMeasurement() throws Exception {
        JklcActivity jklc = measurementsOfFirstPoint();
        // the daily and cumulative values are worked out against the point's newest measurement (seq 3)
        JklcAddActivity add = addTo(jklc, "3021.4555", "512.3373", "101.2235");
        assertEquals("监控量测新增", text(add, R.id.toolbar_title));
        // The cumulative X is filled in by the form once the newest measurement for the point has
        // loaded.
        waitFor(() -> "-2.5".equals(text(add, R.id.tvX3)));
        add.findViewById(R.id.tvRight).performClick();
        // The new record gets seq 4, following the point's three.
        waitFor(() -> record("SafeMonitorMeasure", "mo_me_seq", 4) != null);
        assertEquals("-0.7", record("SafeMonitorMeasure", "mo_me_seq", 4).getAsJsonObject().get("mo_me_dif_x").getAsString());
        assertEquals("-4.3", record("SafeMonitorMeasure", "mo_me_seq", 4).getAsJsonObject().get("mo_me_total_z").getAsString());
        waitFor(() -> measurementRows(jklc).getItemCount() == 4);
        // The fourth row is labelled 第4次.
        assertEquals("第4次", ((TextView) Chain.row(measurementList(jklc), 3).findViewById(R.id.tvIndex)).getText().toString());

        // the next one follows the one just added
        JklcAddActivity next = addTo(jklc, "3021.4550", "512.3373", "101.2235");
        // Worked against seq 4: the daily X is (3021.4550 − 3021.4555) × 1000 = −0.5, and the
        // cumulative X moves from −2.5 to −3.0.
        waitFor(() -> "-3.0".equals(text(next, R.id.tvX3)));
        assertEquals("-0.5", text(next, R.id.tvX2));
        next.findViewById(R.id.tvRight).performClick();
        waitFor(() -> record("SafeMonitorMeasure", "mo_me_seq", 5) != null);
        assertEquals("-0.5", record("SafeMonitorMeasure", "mo_me_seq", 5).getAsJsonObject().get("mo_me_dif_x").getAsString());
        waitFor(() -> measurementRows(jklc).getItemCount() == 5);

        // The same RecyclerView is reused for the edit and the deletes below.
        RecyclerView table = measurementList(jklc);
        // The fourth row is the measurement with seq 4.
        Chain.row(table, 3).findViewById(R.id.btnEdit).performClick();
        JklcAddActivity edit = open(JklcAddActivity.class, started(jklc));
        assertEquals("监控量测编辑", text(edit, R.id.toolbar_title));
        // The edit form opens with the stored observed X.
        assertEquals("3021.4555", ((TextView) edit.findViewById(R.id.tvX1)).getText().toString());
        // the part and point picked again keep the observed values
        suggestion(edit.findViewById(R.id.tvUnitProject), "DK12+300断面");
        suggestion(edit.findViewById(R.id.tvPointName), "GD01");
        ((TextView) edit.findViewById(R.id.tvX1)).setText("0.7");
        // Waits for the form to recompute the cumulative X from the new observed value before
        // saving.
        waitFor(() -> !((TextView) edit.findViewById(R.id.tvX3)).getText().toString().isEmpty());
        edit.findViewById(R.id.tvRight).performClick();
        // The fourth stored record is the one with seq 4, so the edit changed it in place.
        waitFor(() -> "0.7".equals(server.records("SafeMonitorMeasure").get(3).getAsJsonObject().get("mo_me_x").getAsString()));
        // Still five records: saving an edit adds none.
        assertEquals(5, server.records("SafeMonitorMeasure").size());

        // After the first delete, row 3 holds the measurement with seq 5, so the two deletes
        // remove both added rows.
        Chain.row(table, 3).findViewById(R.id.btnDel).performClick();
        waitFor(() -> measurementRows(jklc).getItemCount() == 4);
        Chain.row(table, 3).findViewById(R.id.btnDel).performClick();
        waitFor(() -> measurementRows(jklc).getItemCount() == 3);
        // The server is back to the point's original three records.
        assertEquals(3, server.records("SafeMonitorMeasure").size());
    }

    @Test
    public void measurementFormAsksForEachFieldInTurn() throws Exception {
        JklcActivity jklc = measurementsOfFirstPoint();
        jklc.findViewById(R.id.tvRight).performClick();
        JklcAddActivity add = open(JklcAddActivity.class, started(jklc));
        assertEquals("沪昆高铁一标项目部", text(add, R.id.tvProject));
        View submit = add.findViewById(R.id.tvRight);
        submit.performClick();
        // The part is checked before anything else.
        assertEquals("请选择或输入工程部位", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tvUnitProject)).setText("DK12+300断面");
        ((TextView) add.findViewById(R.id.tvPointName)).setText("GD02");
        submit.performClick();
        // With part and point set, weather is asked for next.
        assertEquals("请选择测量天气", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tvWeather)).setText("晴");
        // Every value but the cumulative Z is filled, so the check reaches Z.
        fill(add, R.id.tvX1, R.id.tvY1, R.id.tvZ1, R.id.tvX2, R.id.tvY2, R.id.tvZ2, R.id.tvX3, R.id.tvY3);
        submit.performClick();
        assertEquals("请输入累计差值Z", ShadowToast.getTextOfLatestToast());
        // the bar's 返回 leaves the form
        add.findViewById(R.id.toolbar_back).performClick();
        // 返回 finishes the form without saving.
        assertTrue(add.isFinishing());
    }

    /** Picks the entry at the index in 日常巡查's project filter and lays out the list it asks for. */
    private static RecyclerView inspectionsOf(DailyInspectionActivity list, int index) throws InterruptedException {
        // The reference is kept because a reload replaces the data list, and identity shows the
        // reload happened.
        Object before = rows(list).getData();
        Backend.tapShown(list.findViewById(R.id.rlSection));
        // Picks the entry at the index on the filter's picker.
        SiteLog.pick(null, index);
        waitFor(() -> rows(list).getData() != before);
        RecyclerView shown = recycler(list);
        // Measuring and laying out a 1080 by 4000 area creates the row views that the checks read.
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 1080, 4000);
        return shown;
    }

    @Test
    public void dailyInspectionsOfTheProjectPickedInTheFilter() throws Exception {
        DailyInspectionActivity list = SafeProductionTest.fromTile(DailyInspectionActivity.class);
        // The list starts with three inspections.
        waitFor(() -> rows(list) != null && rows(list).getItemCount() == 3);
        // one new inspection on 城东隧道工程, the second project of the form's picker
        list.findViewById(R.id.btnAdd).performClick();
        DailyInspectionAddActivity add = SafeProductionTest.open(DailyInspectionAddActivity.class);
        add.findViewById(R.id.tvAddress1).performClick();
        // The form's picker has the project at index 1, without an entry for all projects.
        SiteLog.pick(null, 1);
        assertEquals("城东隧道工程", text(add, R.id.tvAddress1));
        ((TextView) add.findViewById(R.id.tvContent)).setText("洞口排水沟畅通");
        add.findViewById(R.id.tvRight).performClick();
        // the list reloads with it before a project is picked
        waitFor(() -> rows(list).getItemCount() == 4);

        // In the filter, index 0 gives all four rows, index 1 three, and index 2 the one new
        // inspection.
        RecyclerView own = inspectionsOf(list, 2);
        assertEquals("城东隧道工程", text(list, R.id.tvSection));
        assertEquals(1, own.getAdapter().getItemCount());
        assertEquals("城东隧道工程", ((TextView) Chain.row(own, 0).findViewById(R.id.tvProject)).getText().toString());
        assertEquals(3, inspectionsOf(list, 1).getAdapter().getItemCount());
        assertEquals(4, inspectionsOf(list, 0).getAdapter().getItemCount());
    }

    /** 安全教育 (生产管理 → 安全教育): a project picked in the filter lists its own educations and still reads the pick once they are listed. */
    @Test
    public void educationsOfTheProjectPickedInTheFilter() throws Exception {
        EducationTrainingActivity screen = SafeProductionTest.fromTile(EducationTrainingActivity.class);
        View educations = SafeProductionTest.fragment(screen, PreEducationFragment.class).getView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RefreshRecyclerView) educations.findViewById(R.id.listView)).getRecyclerView().getAdapter();
        // The education list starts with two rows for all projects.
        waitFor(() -> rows.getData().size() == 2);
        // That project has no educations, and its name stays in the filter row afterwards.
        assertEquals(0, educationsOf(educations, "城东隧道工程"));
        assertEquals("城东隧道工程", ((TextView) educations.findViewById(R.id.tvSection)).getText().toString());
        assertEquals(2, educationsOf(educations, "沪昆高铁一标项目部"));
        assertEquals("沪昆高铁一标项目部", ((TextView) educations.findViewById(R.id.tvSection)).getText().toString());
        // Choosing all projects brings back both rows.
        assertEquals(2, educationsOf(educations, "全部项目"));
    }

    /** Taps the list's shown project row, picks the project on the wheel and answers how many rows the list then shows. */
    private static int educationsOf(View list, String project) throws InterruptedException {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView().getAdapter();
        // The reference is kept so a replaced data list marks the reload.
        Object before = rows.getData();
        Backend.tapShown(list.findViewById(R.id.rlSection));
        // Picks the entry named by the project on the wheel.
        SiteLog.pick(null, project);
        // The list counts as reloaded once its data is a new list object.
        waitFor(() -> rows.getData() != before);
        return rows.getData().size();
    }
}
