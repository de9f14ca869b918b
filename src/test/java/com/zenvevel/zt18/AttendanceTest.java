/*
 * Drives the attendance screens under Robolectric against a backend server that reset() replaces
 * before each test. Tests reach screens the way a user does: they log in, tap a hub tile, and
 * follow each started Intent with open or Chain.open, which check the target class and build the
 * activity from that Intent. Asynchronous results are awaited with waitFor, or with waitTicking
 * where the main looper's clock must advance. Outcomes are checked both on screen and in the
 * server's stored records, which are read by table name through server.records and last.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zenvevel.attendance.entity.LeaveE;
import com.zenvevel.attendance.entity.PunchE;
import com.zenvevel.attendance.mvp.ui.activity.LeaveActivity;
import com.zenvevel.attendance.mvp.ui.activity.LeaveAddActivity;
import com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity;
import com.zenvevel.attendance.mvp.ui.activity.LeaveOffActivity;
import com.zenvevel.attendance.mvp.ui.activity.PunchAddActivity;
import com.zenvevel.attendance.mvp.ui.activity.PunchDetailActivity;
import com.zenvevel.attendance.mvp.ui.fragment.AttendanceFragment;
import com.zenvevel.attendance.mvp.ui.fragment.LeaveFragment;
import com.zenvevel.attendance.mvp.ui.fragment.PunchFragment;
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.datechooseview.DateBean;
import com.zenvevel.oam.mvp.ui.activity.ApprovalActivity;
import com.zenvevel.oam.mvp.ui.activity.MyApplyActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.StandInServer;

/** Attendance: punch, month records, leave and leave cancellation, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private static final String SITE = "31.2305,121.4738"; // about 15 m from the site, radius 300 m
    private static final String AWAY = "31.2400,121.4737"; // about 1 km away
    /**
     * Today's date as yyyy-MM-dd. The tests compare it with row dates and stored times, and
     * pickDate measures each wheel drag from its parts.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    /** A day's four slots (morning in and out, afternoon in and out): the 去打卡 button and the punched address. */
    private static final int[] PUNCH = {R.id.btn_wdk_sw_sb, R.id.btn_wdk_sw_xb, R.id.btn_wdk_xw_sb, R.id.btn_wdk_xw_xb};
    /**
     * Address views for the same four slots, in the same order as PUNCH, so a single slot index
     * selects both the button and its address.
     */
    private static final int[] PUNCHED = {R.id.tv_dk_sw_sb_adr, R.id.tv_dk_sw_xb_adr, R.id.tv_dk_xw_sb_adr, R.id.tv_dk_xw_xb_adr};
    /**
     * Replaced by reset() before each test, so todays and last read the server of the test that is
     * running.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
        // Set once for the whole class. punchScreen waits until the punch screen shows exactly
        // this text.
        System.setProperty("zt18.address", "上海市黄浦区人民大道201号");
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
        // Both properties are cleared so that later test classes do not inherit this class's
        // location or address.
        System.clearProperty("zt18.location");
        System.clearProperty("zt18.address");
    }

    /** A fresh stand-in per test: the tests punch, apply, cancel and revoke. */
    @Before
    public void reset() throws Exception {
        server = Backend.restart(server);
        // Clears the toast history so that latest-toast assertions see only this test's toasts.
        ShadowToast.reset();
        // punchScreen sets the location for each punch, so none carries over between tests.
        System.clearProperty("zt18.location");
    }

    /** Logs in as account 1, opens OA管理 from the home screen and taps the hub's tile; answers the screen it opens. */
    private static <T extends Activity> T openFromHub(String tile, Class<T> screen) throws Exception {
        return Chain.open(Chain.tile(Chain.hub("13800000001"), tile), screen);
    }

    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Polls until the activity has started another one. getNextStartedActivity removes that
        // Intent from the queue, so a second call waits for the next start.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        Intent intent = started(from);
        // Fails unless the started Intent targets the expected class. The screen is then built
        // from that same Intent through setup, so its extras arrive as they would in the app.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first attached fragment of the type, and fails the test when none is
        // attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static com.zenvevel.attendance.mvp.ui.activity.HomeActivity attendanceHome() throws Exception {
        return openFromHub("个人考勤", com.zenvevel.attendance.mvp.ui.activity.HomeActivity.class);
    }

    private static BaseQuickAdapter<?, ?> punchAdapter(PunchFragment punches) {
        // The punch list is a plain RecyclerView. The leave list below sits inside a
        // RefreshRecyclerView and needs getRecyclerView first.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) punches.getView().findViewById(R.id.listView)).getAdapter();
    }

    private static BaseQuickAdapter<?, ?> leaveAdapter(LeaveFragment leaves) {
        return (BaseQuickAdapter<?, ?>) ((RefreshRecyclerView) leaves.getView().findViewById(R.id.listView)).getRecyclerView().getAdapter();
    }

    /** 人员请假's row of the leave with that reason, laid out. */
    private static View leaveRow(LeaveActivity leave, String reason) throws Exception {
        LeaveFragment leaves = fragment(leave, LeaveFragment.class);
        // A one-element array lets the lambda write the index. If several rows share the reason,
        // the last match found is kept.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < leaveAdapter(leaves).getData().size(); i++) {
                if (reason.equals(((LeaveE) leaveAdapter(leaves).getData().get(i)).getLeave_reason())) at[0] = i;
            }
            return at[0] >= 0;
        });
        RecyclerView list = ((RefreshRecyclerView) leaves.getView().findViewById(R.id.listView)).getRecyclerView();
        // Rows bind only after a measure and a layout. The 4000-pixel height lets many rows bind
        // at once without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }

    private static String leaveState(String reason) throws Exception {
        View row = leaveRow(openFromHub("人员请假", LeaveActivity.class), reason);
        return ((TextView) row.findViewById(R.id.tvStatus)).getText().toString();
    }

    private static LeaveDetailActivity leaveDetail(String reason) throws Exception {
        LeaveActivity leave = openFromHub("人员请假", LeaveActivity.class);
        leaveRow(leave, reason).performClick();
        return open(leave, LeaveDetailActivity.class);
    }

    /** Taps the field and picks the entry on the single-pick sheet it opens. */
    private static void pick(Activity screen, View field, String entry) throws InterruptedException {
        field.performClick();
        // Both the layer and its confirm button can appear after the tap, so the wait checks for
        // both.
        waitFor(() -> Backend.layer(screen) != null && Backend.layer(screen).findViewById(R.id.btnDetermine) != null);
        View sheet = Backend.layer(screen);
        // Chain.row finds the entry's row in the sheet's list by its text. Confirming the choice
        // is a separate tap.
        Chain.row(sheet.findViewById(R.id.listView), entry).performClick();
        sheet.findViewById(R.id.btnDetermine).performClick();
    }

    /** Taps the field, drags the wheels of the date dialog it opens (today's date first) to the date and confirms. */
    static void pickDate(Activity activity, int field, String date) throws InterruptedException {
        activity.findViewById(field).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.loopYear, R.id.loopMonth, R.id.loopDay};
        for (int i = 0; i < 3; i++) {
            // The number of rows to move on this wheel is the picked part minus today's part. For
            // example, picking day 20 when today is the 15th gives 5; an equal part gives 0 and
            // the wheel is skipped.
            int rows = Integer.parseInt(date.split("-")[i]) - Integer.parseInt(TODAY.split("-")[i]);
            if (rows == 0) continue;
            com.zenvevel.common.widget.loopview.LoopView wheel = dialog.findViewById(wheels[i]);
            // The wheel's position after the drag must equal its starting position plus rows.
            int target = wheel.getCurrentItem() + rows;
            // Each row of change is dragged over 44 density-independent pixels, converted to
            // pixels for this screen.
            float step = 44 * wheel.getResources().getDisplayMetrics().density;
            long t = android.os.SystemClock.uptimeMillis();
            // Gesture points: down at 1000, a move to 1100, then rows times step further up (down
            // for a negative rows), held at that point. For example, rows 5 ends 5 steps above
            // 1100.
            float[] ys = {1000, 1100, 1100 - rows * step, 1100 - rows * step};
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, ys[0], 0));
            for (int k = 1; k < 4; k++) {
                wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + k * 2000, android.view.MotionEvent.ACTION_MOVE, 10, ys[k], 0));
            }
            // Moves are 2 seconds apart, and the up comes 10 ms after the last move at the same
            // point, so the gesture ends exactly where the drag stopped.
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 6010, android.view.MotionEvent.ACTION_UP, 10, ys[3], 0));
            // The wheel settles over time, so the looper's clock is run until the wheel reports
            // the target row.
            waitTicking(() -> wheel.getCurrentItem() == target);
        }
        // The dialog is confirmed only after all three wheels are set.
        dialog.findViewById(R.id.btnSure).performClick();
    }

    private static void pickDate(Activity activity, int field) {
        activity.findViewById(field).performClick();
        // Confirms the dialog unchanged, so the field takes the date the dialog shows when it
        // opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
    }

    /** The list scrolled to the position and laid out so its rows bind: the row there. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. The measure and layout that follow bind the
        // row, so findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the month in the screen's month strip. */
    private static void chooseMonth(Fragment screen, int year, int month) {
        RecyclerView months = screen.getView().findViewById(R.id.monthView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) months.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            DateBean shown = (DateBean) adapter.getData().get(i);
            // Every entry matching the year and month is tapped; if none matches, nothing is
            // tapped.
            if (shown.getYear() == year && shown.getMonth() == month) row(months, i).performClick();
        }
    }

    /** The first slot of today's row (the month's newest, first) that offers 去打卡. */
    private static int openSlot(PunchFragment punches) throws InterruptedException {
        waitFor(() -> !punchAdapter(punches).getData().isEmpty());
        // The list is newest first, so row 0 is checked to be today before its slots are read.
        assertEquals(TODAY, ((PunchE) punchAdapter(punches).getData().get(0)).getDay_time());
        View today = row(punches.getView().findViewById(R.id.listView), 0);
        for (int slot = 0; slot < PUNCH.length; slot++) {
            // isShown requires the button and all its parents to be visible, so slots whose button
            // is hidden are passed over.
            if (today.findViewById(PUNCH[slot]).isShown()) return slot;
        }
        throw new AssertionError("no 去打卡 on today's row");
    }

    /** Today's round record of the logged-in account, where a punch of the slot is stored. */
    private static JsonObject todays(int slot) {
        // Searches the StaffPunchAttendance records for today's date and the slot's round. Slots 0
        // and 1 fall in round 1 and slots 2 and 3 in round 2; for example, slot 3 gives 3/2+1 = 2.
        for (com.google.gson.JsonElement r : server.records("StaffPunchAttendance")) {
            JsonObject punch = r.getAsJsonObject();
            if (TODAY.equals(punch.get("attendance_today").getAsString()) && punch.get("attendance_rounds").getAsInt() == slot / 2 + 1) return punch;
        }
        // Returns null while no such record exists, which the callers' waits treat as not done
        // yet.
        return null;
    }

    /** 去打卡 in the slot of today's row opens the punch screen at the location. */
    private static PunchAddActivity punchScreen(com.zenvevel.attendance.mvp.ui.activity.HomeActivity home, int slot, String location) throws Exception {
        PunchFragment punches = fragment(home, PunchFragment.class);
        // The location is set before the tap that opens the punch screen.
        System.setProperty("zt18.location", location);
        // Location and storage permissions are granted before the screen opens, so its permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        TextView button = row(punches.getView().findViewById(R.id.listView), 0).findViewById(PUNCH[slot]);
        assertEquals("去打卡", button.getText().toString());
        button.performClick();
        PunchAddActivity punch = open(home, PunchAddActivity.class);
        TextView address = punch.findViewById(R.id.tvAdrMine);
        // Waits, with the clock running, until the screen shows the zt18.address text and a
        // non-empty distance, so the punch is taken with both filled in.
        waitTicking(() -> "上海市黄浦区人民大道201号".equals(address.getText().toString())
                && !((TextView) punch.findViewById(R.id.tvDistance)).getText().toString().isEmpty());
        return punch;
    }

    /** As waitFor, with the main looper's clock running: the map reports its location once a second. */
    private static void waitTicking(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            // Each poll advances the main looper by 200 ms, letting posts that are due in that
            // time run between checks.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** Taps the photo picker's add tile and answers the gallery it opens with a picture file. */
    private static void addPhoto(PunchAddActivity punch) throws Exception {
        File photo = File.createTempFile("punch", ".jpg");
        // Writes a few fixed bytes to the temp file that the gallery answer points at.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Camera permission is granted before the add tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        RecyclerView picker = punch.findViewById(R.id.photoPicker);
        // The add tile is the picker's last item, so its position is the item count minus one.
        row(picker, picker.getAdapter().getItemCount() - 1).performClick();
        ShadowActivity.IntentForResult[] gallery = new ShadowActivity.IntentForResult[1];
        // Waits until the punch screen has started an activity for a result, then answers it as
        // the gallery would: RESULT_OK, with the file's Uri as data.
        waitFor(() -> (gallery[0] = Chain.forResult(punch)) != null);
        shadowOf(punch).receiveResult(gallery[0].intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    private static JsonObject last(String table) {
        // The table's newest record. Tests read it right after a submit has added one.
        return server.records(table).get(server.records(table).size() - 1).getAsJsonObject();
    }

    @Test
    public void monthPunchRecordsListEachDay() throws Exception {
        com.zenvevel.attendance.mvp.ui.activity.HomeActivity home = attendanceHome();
        PunchFragment punches = fragment(home, PunchFragment.class);
        // This month: a row for each day up to today, today's first.
        int days = Integer.parseInt(TODAY.substring(8));
        // TODAY.substring(8) is the day of the month. For example, 07 gives 7, the number of rows
        // the month should reach.
        waitFor(() -> punchAdapter(punches).getData().size() == days);
        assertEquals(TODAY, ((PunchE) punchAdapter(punches).getData().get(0)).getDay_time());
        // A month with rows keeps the empty view hidden.
        assertEquals(View.GONE, punches.getView().findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void monthSummaryCountsHalfDays() throws Exception {
        com.zenvevel.attendance.mvp.ui.activity.HomeActivity home = attendanceHome();
        ((android.view.ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        // Only after the second tab is tapped can the summary fragment be found.
        AttendanceFragment summary = fragment(home, AttendanceFragment.class);
        // the current month shown first (its counts read 0 before any answer)
        waitFor(() -> summary.getView() != null && (((RecyclerView) summary.getView().findViewById(R.id.listView)).getAdapter().getItemCount() > 0
                || summary.getView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
        // November 2026: the stored punches of its first three days (the second's morning late, the third's afternoon not punched).
        chooseMonth(summary, 2026, 11);
        View view = summary.getView();
        // November has 30 days, so its list is expected to hold 30 entries.
        waitFor(() -> ((RecyclerView) view.findViewById(R.id.listView)).getAdapter().getItemCount() == 30);
        assertEquals("3", ((TextView) view.findViewById(R.id.tvNormal)).getText().toString());
        assertEquals("1", ((TextView) view.findViewById(R.id.tvMissing)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void punchFromTodaysRowShowsInTheMonth() throws Exception {
        com.zenvevel.attendance.mvp.ui.activity.HomeActivity home = attendanceHome();
        PunchFragment punches = fragment(home, PunchFragment.class);
        // Takes the first slot still open today, so the test works whichever slots remain.
        int slot = openSlot(punches);
        PunchAddActivity punch = punchScreen(home, slot, SITE);
        // At SITE the outside-radius warning icon stays hidden.
        assertEquals(View.GONE, punch.findViewById(R.id.iconWarning).getVisibility());
        addPhoto(punch);
        // tvRight submits. With a photo added and no warning, no reason is asked for.
        punch.findViewById(R.id.tvRight).performClick();
        // Even slots are stored as in and odd slots as out. For example, slot 2 maps to the
        // attendance_in_ fields and slot 3 to the attendance_out_ fields.
        String side = slot % 2 == 0 ? "in" : "out";
        // The wait ends once the record for that slot's round exists and that side's state is
        // non-zero.
        waitFor(() -> todays(slot) != null && todays(slot).get("attendance_" + side + "_state").getAsInt() != 0);
        JsonObject stored = todays(slot);
        assertEquals("上海市黄浦区人民大道201号", stored.get("attendance_" + side + "_location").getAsString());
        assertEquals("", stored.get("attendance_" + side + "_remark").getAsString());
        assertTrue(stored.get("attendance_" + side + "_time").getAsString().startsWith(TODAY));
        // The first uploaded picture's url must contain /files/.
        assertTrue(stored.getAsJsonArray(side + "_pic_list").get(0).getAsJsonObject().get("url").getAsString().contains("/files/"));
        // The month, asked again, shows the punch in today's row.
        RecyclerView list = punches.getView().findViewById(R.id.listView);
        // The month list refreshes after the punch, so the slot's address in today's row is polled
        // until it matches.
        waitFor(() -> "上海市黄浦区人民大道201号".equals(((TextView) row(list, 0).findViewById(PUNCHED[slot])).getText().toString()));
        // The punch screen finishes on its own after submitting; the clock is run until it does.
        waitTicking(punch::isFinishing);
    }

    @Test
    public void punchRecordOpensOnTheMap() throws Exception {
        com.zenvevel.attendance.mvp.ui.activity.HomeActivity home = attendanceHome();
        PunchFragment punches = fragment(home, PunchFragment.class);
        waitFor(() -> !punchAdapter(punches).getData().isEmpty());
        chooseMonth(punches, 2026, 11);
        // November 2026 lists 30 rows, newest first, so position 29 is its first day.
        waitFor(() -> punchAdapter(punches).getData().size() == 30);
        // November's first day, the last row: its morning punch.
        View first = row(punches.getView().findViewById(R.id.listView), 29);
        assertEquals("08:55:00", ((TextView) first.findViewById(R.id.tv_dk_sw_sb_time)).getText().toString());
        first.findViewById(R.id.layout_dk_sw_sb).performClick();
        PunchDetailActivity detail = open(home, PunchDetailActivity.class);
        com.amap.api.maps.MapView map = detail.findViewById(R.id.mapView);
        waitFor(() -> map.getMap().getCircles().size() == 1);
        // The detail map draws exactly one circle, with radius 300 within a tolerance of 0.1.
        assertEquals(300.0, map.getMap().getCircles().get(0).getRadius(), 0.1);
        // With nothing to show, rb2 shows the no_data toast.
        detail.findViewById(R.id.rb2).performClick();
        assertEquals(detail.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaveListFiltersByType() throws Exception {
        LeaveActivity leave = openFromHub("人员请假", LeaveActivity.class);
        LeaveFragment leaves = fragment(leave, LeaveFragment.class);
        // Waits until at least three leaves are listed before filtering.
        waitFor(() -> leaveAdapter(leaves).getData().size() >= 3);
        pick(leave, leaves.getView().findViewById(R.id.rlSection), "病假");
        waitFor(() -> leaveAdapter(leaves).getData().size() == 1);
        assertEquals("感冒发烧", ((com.zenvevel.attendance.entity.LeaveE) leaveAdapter(leaves).getData().get(0)).getLeave_reason());
        Chain.row(((RefreshRecyclerView) leaves.getView().findViewById(R.id.listView)).getRecyclerView(), 0).performClick();
        Intent detail = started(leave);
        assertEquals(LeaveDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the row starts the detail with the leave's id extra, which is 2 here.
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    /** The ids of the leaves the list shows once the range is picked on the date chooser its 请假日期 opens. */
    private static List<Integer> leavesFrom(LeaveActivity leave, LeaveFragment leaves, String start, String end) throws InterruptedException {
        leaves.getView().findViewById(R.id.llRangeDate).performClick();
        // The chooser is opened for a result. Its Intent is built into a DateChooseActivity here,
        // and the chooser's result is handed back through receiveResult.
        Intent dates = Chain.forResult(leave).intent;
        DateChooseActivity chooser = Robolectric.buildActivity(DateChooseActivity.class, dates).setup().get();
        pickDate(chooser, R.id.tvStartDate, start);
        pickDate(chooser, R.id.tvEndDate, end);
        chooser.findViewById(R.id.btnSure).performClick();
        shadowOf(leave).receiveResult(dates, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        List<Integer> ids = new ArrayList<>();
        waitFor(() -> {
            ids.clear();
            for (Object e : leaveAdapter(leaves).getData()) {
                com.zenvevel.attendance.entity.LeaveE listed = (com.zenvevel.attendance.entity.LeaveE) e;
                // Dates compare as yyyy-MM-dd strings, so a leave from 2026-12-20 to 2026-12-25
                // passes a 2026-12-01 to 2026-12-31 range. Any listed leave outside the range
                // keeps the wait going.
                if (listed.getLeave_start_time().compareTo(start) < 0 || listed.getLeave_end_time().compareTo(end) > 0) return false;
                ids.add(listed.getLeave_id());
            }
            // An empty list also keeps waiting, so the returned ids are never empty.
            return !ids.isEmpty();
        });
        return ids;
    }

    @Test
    public void leaveListKeepsTheLeavesOfTheRangePicked() throws Exception {
        LeaveActivity leave = openFromHub("人员请假", LeaveActivity.class);
        LeaveFragment leaves = fragment(leave, LeaveFragment.class);
        waitFor(() -> leaveAdapter(leaves).getData().size() >= 3);
        // The whole month keeps leaves 1, 2 and 3, and the narrower range still holds leave 2.
        assertTrue(leavesFrom(leave, leaves, "2026-12-01", "2026-12-31").containsAll(List.of(1, 2, 3)));
        assertTrue(leavesFrom(leave, leaves, "2026-12-20", "2026-12-25").contains(2));
    }

    @Test
    public void leaveApprovedByItsHandlerShowsApprovedToTheSubmitter() throws Exception {
        LeaveActivity leave = openFromHub("人员请假", LeaveActivity.class);
        leave.findViewById(R.id.btnAdd).performClick();
        // LeaveAddActivity is started for a result, so it is built from the Intent that
        // Chain.forResult returns.
        LeaveAddActivity add = Robolectric.buildActivity(LeaveAddActivity.class, Chain.forResult(leave).intent).setup().get();
        pick(add, add.findViewById(R.id.tvType), "事假");
        // Both times take the first date each dialog shows.
        pickDate(add, R.id.tvTimeStart);
        pickDate(add, R.id.tvTimeEnd);
        String start = ((TextView) add.findViewById(R.id.tvTimeStart)).getText().toString();
        String end = ((TextView) add.findViewById(R.id.tvTimeEnd)).getText().toString();
        ((EditText) add.findViewById(R.id.etReason)).setText("搬家");
        add.findViewById(R.id.tvRight).performClick();
        // Submitting without a signature stops at this toast.
        assertEquals("请设置签名", ShadowToast.getTextOfLatestToast());
        Chain.sign(add);
        Chain.chooseProcess(add, "请假审批");
        add.findViewById(R.id.tvRight).performClick();
        // With a process chosen, the next handler is still required before submitting.
        assertEquals("请选择下步处理人", ShadowToast.getTextOfLatestToast());
        // 张伟 is the chain's first step himself, so it goes to 项目审批's handler.
        Chain.pickHandler(add, R.id.tvClr, "王强");
        // Counts the records before submitting, so the wait can detect exactly one new record.
        int before = server.records("StaffPunchLeave").size();
        add.findViewById(R.id.tvRight).performClick();
        waitFor(() -> server.records("StaffPunchLeave").size() == before + 1 && last("StaffPunchLeave").has("revise_info_id"));
        // The review account ids are stored as a string, here the picked handler's id 3.
        assertEquals("3", last("StaffPunchLeave").get("revise_account_review_account_ids").getAsString());
        waitFor(add::isFinishing);
        assertEquals("审批中", leaveState("搬家"));
        // listed with the applicant's name and the times as the form showed them
        View row = leaveRow(openFromHub("人员请假", LeaveActivity.class), "搬家");
        assertEquals("张伟", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(start, ((TextView) row.findViewById(R.id.tvTimeStart)).getText().toString());
        assertEquals(end, ((TextView) row.findViewById(R.id.tvTimeEnd)).getText().toString());

        // 王强 finds it in his to-do and passes the last step.
        MyApplyActivity toDo = Chain.open(Chain.tile(Chain.hub("13800000003"), "我的待办"), MyApplyActivity.class);
        // The to-do row is found by its text.
        Chain.row(((RefreshRecyclerView) toDo.findViewById(R.id.listView)).getRecyclerView(), "张伟_人员请假").performClick();
        LeaveDetailActivity detail = Chain.open(toDo, LeaveDetailActivity.class);
        View approve = detail.findViewById(R.id.btnApproval);
        // The approve button only becomes visible once the detail has loaded, so the test waits
        // for it.
        waitFor(approve::isShown);
        assertEquals(start, ((TextView) detail.findViewById(R.id.tvTimeStart)).getText().toString());
        assertEquals(end, ((TextView) detail.findViewById(R.id.tvTimeEnd)).getText().toString());
        approve.performClick();
        ApprovalActivity approval = Chain.open(detail, ApprovalActivity.class);
        Chain.sign(approval);
        approval.findViewById(R.id.btnSubmit).performClick();
        // Approving at the last step closes the approval screen, and the submitter's list then
        // reads 已通过.
        waitFor(approval::isFinishing);

        assertEquals("已通过", leaveState("搬家"));
    }

    @Test
    public void leaveDetailShowsItsCancellation() throws Exception {
        LeaveDetailActivity detail = leaveDetail("年假休息");
        waitFor(() -> "年假休息".equals(((TextView) detail.findViewById(R.id.tvReason)).getText().toString()));
        // The cancellation block becomes visible only after the detail has loaded.
        waitFor(() -> detail.findViewById(R.id.layoutXj).getVisibility() == View.VISIBLE);
        assertEquals("提前返岗", ((TextView) detail.findViewById(R.id.tvCancelReason)).getText().toString());
        assertEquals("2026-12-10(上午)", ((TextView) detail.findViewById(R.id.tvTimeStartCancel)).getText().toString());
    }

    @Test
    public void cancelAnApprovedLeave() throws Exception {
        LeaveDetailActivity detail = leaveDetail("家中有事");
        View cancel = detail.findViewById(R.id.btnApprovalCancel);
        waitFor(() -> cancel.isShown());
        cancel.performClick();
        LeaveOffActivity off = open(detail, LeaveOffActivity.class);
        Chain.sign(off);
        Chain.pickHandler(off, R.id.tvClr, "王强");
        pickDate(off, R.id.tvTimeStart);
        pickDate(off, R.id.tvTimeEnd);
        ((EditText) off.findViewById(R.id.etReason)).setText("工地复工");
        off.findViewById(R.id.tvRight).performClick();
        // The count reaching 2 shows the new cancellation was stored.
        waitFor(() -> server.records("StaffPunchCancelLeave").size() == 2);
        JsonObject sent = last("StaffPunchCancelLeave");
        assertEquals(1, sent.get("cancel_leave_leave_id_un").getAsInt());
        // The stored cancellation is tied to leave 1 and approval 201.
        assertEquals(201, sent.get("cancel_leave_approve_revise_id_un").getAsInt());
        assertFalse(sent.get("cancel_leave_start").getAsString().isEmpty());
        waitFor(off::isFinishing);

        // The leave's detail again: the cancellation with its own approval, sent to 王强.
        LeaveDetailActivity again = leaveDetail("家中有事");
        waitFor(() -> "工地复工".equals(((TextView) again.findViewById(R.id.tvCancelReason)).getText().toString()));
        RecyclerView records = again.findViewById(R.id.approvalRecordCancelView).findViewById(R.id.listView);
        // Chain.row finds the record row by its two-line text: the start of the flow and who it
        // was sent to.
        Chain.row(records, "发起流程\n提交给王强");
    }

    @Test
    public void revokeMyPendingLeave() throws Exception {
        assertEquals("审批中", leaveState("感冒发烧"));
        LeaveDetailActivity detail = leaveDetail("感冒发烧");
        View revoke = detail.findViewById(R.id.btnRevoke);
        waitFor(() -> revoke.isShown());
        revoke.performClick();
        // The revoke dialog's layer holds both the reason field and the confirm button.
        View dialog = Backend.layer(detail);
        dialog.findViewById(R.id.btnEnsure).performClick();
        // Confirming without a reason is refused with this toast, and the dialog stays open.
        assertEquals("请输入撤销原因", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.tvReason)).setText("计划有变");
        dialog.findViewById(R.id.btnEnsure).performClick();
        // Screens left open by earlier tests also refresh on the revoke's event, so its toast need not be the last.
        waitFor(() -> ShadowToast.showedToast("撤销成功！"));
        // leaveState reopens the list, so the status comes from a fresh load.
        assertEquals("已撤销", leaveState("感冒发烧"));
    }

    @Test
    public void aRefusedLeaveIsAppliedForAgainWithItsChanges() throws Exception {
        LeaveActivity leave = openFromHub("人员请假", LeaveActivity.class);
        leave.findViewById(R.id.btnAdd).performClick();
        LeaveAddActivity add = Robolectric.buildActivity(LeaveAddActivity.class, Chain.forResult(leave).intent).setup().get();
        pick(add, add.findViewById(R.id.tvType), "事假");
        pickDate(add, R.id.tvTimeStart);
        pickDate(add, R.id.tvTimeEnd);
        ((EditText) add.findViewById(R.id.etReason)).setText("搬家");
        Chain.sign(add);
        Chain.chooseProcess(add, "请假审批");
        Chain.pickHandler(add, R.id.tvClr, "王强");
        add.findViewById(R.id.tvRight).performClick();
        waitFor(add::isFinishing);

        // 王强 refuses it from his to-do.
        MyApplyActivity toDo = Chain.open(Chain.tile(Chain.hub("13800000003"), "我的待办"), MyApplyActivity.class);
        Chain.row(((RefreshRecyclerView) toDo.findViewById(R.id.listView)).getRecyclerView(), "张伟_人员请假").performClick();
        LeaveDetailActivity pending = Chain.open(toDo, LeaveDetailActivity.class);
        View approve = pending.findViewById(R.id.btnApproval);
        waitFor(approve::isShown);
        approve.performClick();
        ApprovalActivity approval = Chain.open(pending, ApprovalActivity.class);
        // rbNotPass selects refusal. The approval is then signed, given a remark and submitted.
        approval.findViewById(R.id.rbNotPass).performClick();
        Chain.sign(approval);
        ((EditText) approval.findViewById(R.id.tvRemark)).setText("时间冲突");
        approval.findViewById(R.id.btnSubmit).performClick();
        waitFor(approval::isFinishing);
        assertEquals("已驳回", leaveState("搬家"));

        // 张伟 applies again from its detail: the form holds the leave; he changes the reason, picks the times and sends it on.
        LeaveDetailActivity refused = leaveDetail("搬家");
        View reapply = refused.findViewById(R.id.btnReapply);
        waitFor(reapply::isShown);
        reapply.performClick();
        LeaveAddActivity again = open(refused, LeaveAddActivity.class);
        EditText reason = again.findViewById(R.id.etReason);
        // The form is filled from the refused leave, so its old reason appears once loading
        // finishes.
        waitFor(() -> "搬家".equals(reason.getText().toString()));
        assertEquals("事假", ((TextView) again.findViewById(R.id.tvType)).getText().toString());
        reason.setText("搬家，改期");
        pickDate(again, R.id.tvTimeStart);
        pickDate(again, R.id.tvTimeEnd);
        Chain.pickHandler(again, R.id.tvClr, "王强");
        // Counts the records before resubmitting. The count afterward must be unchanged, because
        // the resubmission updates the refused leave instead of adding a new one.
        int leaves = server.records("StaffPunchLeave").size();
        again.findViewById(R.id.tvRight).performClick();
        waitFor(again::isFinishing);
        // the same leave, changed, and in its approval again
        assertEquals(leaves, server.records("StaffPunchLeave").size());
        assertEquals("审批中", leaveState("搬家，改期"));
    }

    @Test
    public void checksOfTheModule() throws Exception {
        // Punching: a photo is needed, and outside the radius a reason.
        com.zenvevel.attendance.mvp.ui.activity.HomeActivity home = attendanceHome();
        int slot = openSlot(fragment(home, PunchFragment.class));
        PunchAddActivity punch = punchScreen(home, slot, AWAY);
        // AWAY places the user outside the radius, so the warning icon shows.
        assertEquals(View.VISIBLE, punch.findViewById(R.id.iconWarning).getVisibility());
        punch.findViewById(R.id.tvRight).performClick();
        // Submitting outside the radius first opens a warning layer that asks for a reason.
        View warn = Backend.layer(punch);
        warn.findViewById(R.id.btnEnsure).performClick();
        assertEquals(punch.getString(R.string.attend_punch_warn_reason_necessary), ShadowToast.getTextOfLatestToast());
        punch.findViewById(R.id.tvRight).performClick();
        ((EditText) Backend.layer(punch).findViewById(R.id.tvReason)).setText("外出开会");
        Backend.layer(punch).findViewById(R.id.btnEnsure).performClick();
        // Once a reason is given, the missing photo is the next check.
        assertEquals(punch.getString(R.string.attend_please_input_photo), ShadowToast.getTextOfLatestToast());
        addPhoto(punch);
        punch.findViewById(R.id.tvRight).performClick();
        ((EditText) Backend.layer(punch).findViewById(R.id.tvReason)).setText("外出开会");
        Backend.layer(punch).findViewById(R.id.btnEnsure).performClick();
        // Builds attendance_in_remark or attendance_out_remark from the slot's parity. Replacing
        // remark with state gives the matching state field.
        String remark = "attendance_" + (slot % 2 == 0 ? "in" : "out") + "_remark";
        waitFor(() -> todays(slot) != null && todays(slot).get(remark.replace("remark", "state")).getAsInt() != 0);
        // The reason typed in the warning is stored as that slot's remark.
        assertEquals("外出开会", todays(slot).get(remark).getAsString());

        // Applying for leave: type, both times and a reason, each in turn.
        LeaveActivity leave = openFromHub("人员请假", LeaveActivity.class);
        leave.findViewById(R.id.btnAdd).performClick();
        LeaveAddActivity add = Robolectric.buildActivity(LeaveAddActivity.class,
                Chain.forResult(leave).intent).setup().get();
        // An empty form reports the type first. Each later tap reports the next missing field, in
        // the order type, time, reason.
        add.findViewById(R.id.tvRight).performClick();
        assertEquals(add.getString(R.string.attend_please_select_type), ShadowToast.getTextOfLatestToast());
        pick(add, add.findViewById(R.id.tvType), "事假");
        add.findViewById(R.id.tvRight).performClick();
        assertEquals(add.getString(R.string.attend_please_select_time), ShadowToast.getTextOfLatestToast());
        pickDate(add, R.id.tvTimeStart);
        pickDate(add, R.id.tvTimeEnd);
        add.findViewById(R.id.tvRight).performClick();
        assertEquals(add.getString(R.string.attend_please_input_reason), ShadowToast.getTextOfLatestToast());

        // Cancelling a leave: both times and a reason.
        LeaveDetailActivity approved = leaveDetail("家中有事");
        View cancel = approved.findViewById(R.id.btnApprovalCancel);
        waitFor(cancel::isShown);
        cancel.performClick();
        LeaveOffActivity off = open(approved, LeaveOffActivity.class);
        // The cancellation form checks start time, then end time, then reason, one per tap.
        off.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择销假开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(off, R.id.tvTimeStart);
        off.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择销假结束时间", ShadowToast.getTextOfLatestToast());
        pickDate(off, R.id.tvTimeEnd);
        off.findViewById(R.id.tvRight).performClick();
        assertEquals("请输入销假原因", ShadowToast.getTextOfLatestToast());
    }
}
