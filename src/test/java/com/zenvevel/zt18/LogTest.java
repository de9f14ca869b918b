/*
 * Drives the site-log module as the project account, from the project home's tile through the
 * daily progress, weather, site situation and monthly plan pages. It checks both what the screens
 * show and the records the backend server stores. The server is restarted before each test so one
 * test's writes do not reach the next, and each activity built through open is torn down after the
 * test so its fragments stop reacting. Tests chain logMain, then areaPage or planTab, then
 * openReport and SiteLog.pick, then started and open for the form, then onlyPart. Adapter data
 * drives the waits, and laid-out rows are read for what the user sees.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.tapShown;
import static com.zenvevel.zt18.Backend.waitFor;
import static com.zenvevel.zt18.SiteLog.pick;
import static com.zenvevel.zt18.SiteLog.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.common.util.TimeUtil;
import com.zenvevel.common.widget.datechooseview.DateChooseDayView;
import com.zenvevel.log.entity.MonthlyPlanE;
import com.zenvevel.log.mvp.ui.activity.ReportPlanActivity;
import com.zenvevel.log.mvp.ui.activity.ReportProgressActivity;
import com.zenvevel.log.mvp.ui.activity.ReportSceneActivity;
import com.zenvevel.log.mvp.ui.fragment.PlanFragment;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.log.entity.DailyProgressE;
import com.zenvevel.log.mvp.ui.activity.LogDayCalendarActivity;
import com.zenvevel.log.mvp.ui.activity.LogMainActivity;
import com.zenvevel.log.mvp.ui.fragment.LogFragment;
import com.zenvevel.log.mvp.ui.fragment.ProgressFragment;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.StandInServer;

/** Site log (施工日志): one test per job, from the project home's tile, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LogTest {
    /**
     * Reassigned on each restart, so helpers always read the current instance.
     */
    private static StandInServer server;

    /**
     * Formatted once, when the class loads, with the app's own date formatter, so it compares
     * directly with stored dates.
     */
    private static final String TODAY = TimeUtil.INSTANCE.getToday("yyyy-MM-dd");

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** A fresh stand-in on the port the app is pointed at, for each test: reports mark their sub-unit reported for the day. */
    @Before
    public void freshBackend() throws Exception {
        // restart answers the new server, which replaces the field before the test body runs.
        server = Backend.restart(server);
    }

    private static JsonObject record(String table, String idField, int id) {
        // A linear scan of the table's records; null is answered when no record has that id, which
        // is what the deletion tests wait for.
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get(idField).getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    /**
     * Controllers for the activities built by open in this test, kept newest first.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Inserting at the front makes closeScreens tear down later screens before the ones that
        // started them.
        opened.add(0, controller);
        return controller.get();
    }

    /** Closes this test's screens, so their fragments stop listening for the next test's (or a reopened log's) events. */
    @org.junit.After
    public void closeScreens() {
        // Pause, stop and destroy follow the lifecycle order, so fragments run their teardown as
        // they would on a device.
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    /** Launch, log in as the project user, tap 施工日志 on the project home: the log's main screen. */
    private LogMainActivity logMain() throws Exception {
        Intent next = logIn("13800000003");
        HomeSecondActivity home = open(HomeSecondActivity.class, next);
        Chain.row(home.findViewById(R.id.listView), "施工日志").performClick();
        // started answers the intent the home started; the class check comes first so a wrong
        // screen fails here rather than deeper in the test.
        Intent intent = started(home);
        assertEquals(LogMainActivity.class.getName(), intent.getComponent().getClassName());
        return open(LogMainActivity.class, intent);
    }

    /** The child of the tab's LogFragment for the first work area. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T areaPage(FragmentActivity main, int tab) throws InterruptedException {
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            java.util.List<Fragment> logs = new java.util.ArrayList<>();
            // LogFragments are collected in the manager's order, and the tab index picks among
            // them: 0 for daily progress, 1 for the monthly plan.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof LogFragment) logs.add(f);
            // The wait keeps polling until enough LogFragments exist and the chosen one has a
            // child page with a created view.
            if (logs.size() <= tab) return false;
            LogFragment log = (LogFragment) logs.get(tab);
            if (log.getChildFragmentManager().getFragments().isEmpty()) return false;
            // Child 0 is the first work area's page.
            page[0] = log.getChildFragmentManager().getFragments().get(0);
            return page[0].getView() != null;
        });
        // The unchecked cast means a page of the wrong type fails only where the caller assigns
        // it.
        return (T) page[0];
    }

    private static BaseQuickAdapter<?, ?> adapterOf(View list) {
        return ((RefreshRecyclerView) list).getAdapter();
    }

    /** Scrolls the list to the data position; answers its row once the window lays it out, shown with a size. */
    private static View row(RefreshRecyclerView list, int position) throws InterruptedException {
        RecyclerView rows = list.getRecyclerView();
        // Data positions exclude headers. With one header, for example, data position 0 is adapter
        // position 1.
        int at = position + list.getAdapter().getHeaderLayoutCount();
        // Scrolling first makes the list create that row; shownRow then waits for it to be laid
        // out.
        rows.scrollToPosition(at);
        return shownRow(rows, at);
    }

    /** Waits for the day's list to hold the entry; answers its data position. */
    private static int entryAt(RefreshRecyclerView list, int id) throws InterruptedException {
        int[] at = {-1};
        waitFor(() -> {
            // If several entries share the id, the last one's position is answered.
            for (int i = 0; i < list.getAdapter().getData().size(); i++) {
                if (((DailyProgressE) list.getAdapter().getData().get(i)).getDaily_build_id() == id) at[0] = i;
            }
            return at[0] >= 0;
        });
        return at[0];
    }

    /** The list's row at the position once the window lays it out, shown with a size. */
    private static View shownRow(RecyclerView rows, int at) throws InterruptedException {
        View[] row = new View[1];
        // A positive height shows the row has been laid out, not just bound, so its child views
        // can be tapped.
        waitFor(() -> rows.getLayoutManager() != null && (row[0] = rows.getLayoutManager().findViewByPosition(at)) != null
                && row[0].isShown() && row[0].getHeight() > 0);
        return row[0];
    }

    /** Taps 上报 once today's page of the first work area shows its weather; answers that page. */
    private static ProgressFragment openReport(LogMainActivity main) throws InterruptedException {
        ProgressFragment page = areaPage(main, 0);
        // The temperature appearing shows the page's weather has loaded before 上报 is tapped and
        // the picker opens.
        waitFor(() -> "12度".equals(text(page.getView(), R.id.tvTemperature)));
        main.findViewById(R.id.btnReport).performClick();
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The 累计 column of the listed entry's first part, as its row shows it ("9米"). */
    private static String total(RefreshRecyclerView list, int position) throws InterruptedException {
        // The entry row holds a nested list of its parts, and the 累计 text is read from that list's
        // first row.
        RecyclerView parts = row(list, position).findViewById(R.id.listPart);
        return text(Chain.row(parts, 0), R.id.tvTotal);
    }

    private static double metres(String shown) {
        // The shown text must end in 米. For example "9米" loses its last character and parses to
        // 9.0.
        assertEquals('米', shown.charAt(shown.length() - 1));
        return Double.parseDouble(shown.substring(0, shown.length() - 1));
    }

    static View dayCell(ViewGroup calendar, int day) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(i);
            for (int j = 0; j < week.getChildCount(); j++) {
                // Cells are tagged with their day as an Integer, so equals against Integer.valueOf
                // skips untagged cells and week labels.
                if (Integer.valueOf(day).equals(week.getChildAt(j).getTag())) return week.getChildAt(j);
            }
        }
        // A day missing from the grid fails the test at once.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void tileOpensTheDailyLogOfTheDayPickedInItsCalendar() throws Exception {
        LogMainActivity main = logMain();
        ProgressFragment page = areaPage(main, 0);
        ViewGroup tabs = main.findViewById(R.id.mTabLayout);
        assertEquals("每日进度", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("月度计划", ((TextView) tabs.getChildAt(1)).getText().toString());
        // The work-area buttons live in the parent LogFragment's view, not in the page's own view.
        ViewGroup areas = page.requireParentFragment().requireView().findViewById(R.id.rgWorkArea);
        waitFor(() -> areas.getChildCount() == 3);
        assertEquals("一工区|二工区|三工区", ((TextView) areas.getChildAt(0)).getText() + "|" + ((TextView) areas.getChildAt(1)).getText()
                + "|" + ((TextView) areas.getChildAt(2)).getText());
        tapShown(page.getView().findViewById(R.id.calendarBtn));
        Intent intent = started(main);
        assertEquals(LogDayCalendarActivity.class.getName(), intent.getComponent().getClassName());
        LogDayCalendarActivity calendar = open(LogDayCalendarActivity.class, intent);
        Calendar now = Calendar.getInstance();
        // The number of months from now back to the target month: year difference times 12 plus
        // the month difference, with months zero-based and DECEMBER being 11. In March of the year
        // after the target's, for example, it is 12 + 2 - 11 = 3 taps of btnLast. A negative count
        // taps nothing.
        int back = (now.get(Calendar.YEAR) - 2026) * 12 + now.get(Calendar.MONTH) - Calendar.DECEMBER;
        for (int i = 0; i < back; i++) calendar.findViewById(R.id.btnLast).performClick();
        assertEquals("2026年12月", text(calendar.getWindow().getDecorView(), R.id.tvTime));
        ViewGroup grid = calendar.findViewById(R.id.calendarView);
        // The cell's background appears once the month's marked days have loaded, and only then is
        // the day tapped.
        waitFor(() -> dayCell(grid, 10).getBackground() != null);
        dayCell(grid, 10).performClick();
        // The calendar sets its result, but Robolectric does not pass it to the caller by itself,
        // so it is handed to main with the original request intent.
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());

        View root = page.getView();
        // The 10th's one report (today's is 2号隧道出口's).
        waitFor(() -> adapterOf(root.findViewById(R.id.listProgress)).getData().size() == 1
                && ((DailyProgressE) adapterOf(root.findViewById(R.id.listProgress)).getData().get(0)).getDaily_build_id() == 1);
        assertEquals("1号隧道进口", text(row(root.findViewById(R.id.listProgress), 0), R.id.tvProject));
        // Today's weather is 晴 too: the day's own site situation shows once its weather is in.
        waitFor(() -> "二衬施工正常".equals(text(adapterOf(root.findViewById(R.id.listProgress)).getHeaderLayout(), R.id.tvScene)));
        assertEquals("晴", text(root, R.id.tvWeather));
    }

    @Test
    public void dailyLogShowsTodaysEntriesAndWeather() throws Exception {
        ProgressFragment page = areaPage(logMain(), 0);
        View root = page.getView();
        waitFor(() -> "12度".equals(text(root, R.id.tvTemperature)));
        waitFor(() -> adapterOf(root.findViewById(R.id.listProgress)).getData().stream()
                .anyMatch(e -> "2号隧道出口".equals(((DailyProgressE) e).getSub_unit_name())));
    }

    @Test
    public void reportTodaysProgress() throws Exception {
        LogMainActivity main = logMain();
        ProgressFragment page = openReport(main);
        // 2号隧道出口 has today's report; 1号隧道进口 is still to report.
        View picker = pick(null, "1号隧道进口");
        Intent intent = started(main);
        assertEquals(ReportProgressActivity.class.getName(), intent.getComponent().getClassName());
        ReportProgressActivity report = open(ReportProgressActivity.class, intent);
        // onlyPart waits for the form to lay out its single part row before that row is read.
        View partRow = onlyPart(report);
        // The part continues from the end of the sub-unit's last reported progress (2026-12-10's, DK100+003).
        assertEquals("100+003", ((TextView) partRow.findViewById(R.id.tvStart)).getText().toString());
        TextView length = partRow.findViewById(R.id.etLength);
        length.requestFocus();
        length.setText("97");
        // The end stake follows the length once typing pauses.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The start of 100+003 plus 97 m gives an end of 100+100.
        assertEquals("100+100", ((TextView) partRow.findViewById(R.id.tvEnd)).getText().toString());
        partRow.findViewById(R.id.tvRockLevel).performClick();
        // The picker view is passed back so the second option is chosen from the same picker; the
        // stored grade asserted below is the result.
        picker = pick(picker, 1);
        partRow.findViewById(R.id.tvLiningType).performClick();
        pick(picker, 0);
        // 复合衬砌's materials for 上台阶: the dosage typed on one is reported, those left empty are not,
        // and one deleted from the form is neither listed nor reported, though a dosage was typed on it.
        RecyclerView materials = partRow.findViewById(R.id.listMaterial);
        // Choosing the lining loads its material rows for the part, three of them.
        waitFor(() -> materials.getAdapter().getItemCount() == 3);
        View wire = shownRow(materials, 1);
        assertEquals("高线(HPB300 Φ8)", text(wire, R.id.tvMaterialName));
        EditText wireDosage = wire.findViewById(R.id.etValue);
        wireDosage.requestFocus();
        wireDosage.setText("2");
        // The wire row has a dosage typed, and is then deleted from the form.
        tapShown(wire.findViewById(R.id.ivDeleteMaterial));
        // After the delete the rows shift up, so position 1 must now show the cement and the
        // adapter must hold two rows.
        waitFor(() -> {
            View next = materials.getLayoutManager().findViewByPosition(1);
            return materials.getAdapter().getItemCount() == 2 && next != null
                    && "普通硅酸盐水泥(P.O 42.5)".equals(text(next, R.id.tvMaterialName));
        });
        View steel = shownRow(materials, 0);
        assertEquals("螺纹钢(HRB400 Φ12)", text(steel, R.id.tvMaterialName));
        assertEquals("t", text(steel, R.id.tvUnit));
        EditText dosage = steel.findViewById(R.id.etValue);
        dosage.requestFocus();
        dosage.setText("1.5");
        report.findViewById(R.id.btnRight).performClick();
        // The new report is appended, so with four records it sits at index 3.
        waitFor(() -> server.records("TunnelDailyBuild").size() == 4);
        JsonObject stored = server.records("TunnelDailyBuild").get(3).getAsJsonObject();
        assertEquals(TODAY, stored.get("daily_build_date").getAsString());
        JsonObject part = stored.getAsJsonArray("build_details").get(0).getAsJsonObject();
        assertEquals("97", part.get("daily_detail_pile_length").getAsString());
        assertEquals("Ⅳ", part.get("daily_build_rock").getAsString());
        assertEquals("复合衬砌", part.get("daily_build_support").getAsString());
        assertEquals("100+100", part.get("daily_detail_pile_end").getAsString());
        // Of the two materials left on the form, only the steel has a dosage, so exactly one
        // material is sent.
        assertEquals(1, part.getAsJsonArray("materials").size());
        JsonObject used = part.getAsJsonArray("materials").get(0).getAsJsonObject();
        assertEquals(11, used.get("material_information_id_union").getAsInt());
        assertEquals("1.5", used.get("daily_dosage").getAsString());

        // Listed with its sub-project's pile prefix and its part's name; it opens for edit filled in.
        int id = stored.get("daily_build_id").getAsInt();
        RefreshRecyclerView list = page.getView().findViewById(R.id.listProgress);
        int at = entryAt(list, id);
        DailyProgressE listed = (DailyProgressE) list.getAdapter().getData().get(at);
        assertEquals("DK", listed.getUnit_proj_pile_prefix());
        assertEquals("上台阶", listed.getBuild_details().get(0).getBuild_part());
        // Its 累计 is its sub-unit's part reported up to it: 2026-12-10's 3 m and its 97 m (not 2号隧道出口's).
        assertEquals(100, metres(total(list, at)), 0.001);
        // its material listed under the part: name (spec), dosage and unit
        View material = shownRow(Chain.row((RecyclerView) row(list, at).findViewById(R.id.listPart), 0).findViewById(R.id.listMaterial), 0);
        assertEquals("螺纹钢(HRB400 Φ12)：", text(material, R.id.tvMaterialName));
        assertEquals("1.5t", text(material, R.id.tvMaterialValue));
        tapShown(row(list, at).findViewById(R.id.btnEdit));
        // The edit button starts a new report form, which is opened from the intent main started.
        ReportProgressActivity edit = open(ReportProgressActivity.class, started(main));
        assertEquals("97", ((TextView) onlyPart(edit).findViewById(R.id.etLength)).getText().toString());
    }

    @Test
    public void editTodaysProgress() throws Exception {
        LogMainActivity main = logMain();
        ProgressFragment page = areaPage(main, 0);
        RefreshRecyclerView list = page.getView().findViewById(R.id.listProgress);
        // Entry 2 is the seeded entry of today's other sub-unit, listed on the first area's page.
        int at = entryAt(list, 2);
        tapShown(row(list, at).findViewById(R.id.btnEdit));
        ReportProgressActivity report = open(ReportProgressActivity.class, started(main));
        TextView length = onlyPart(report).findViewById(R.id.etLength);
        assertEquals("3", length.getText().toString());
        length.setText("4");
        report.findViewById(R.id.btnRight).performClick();
        // The stored record is read again on each poll until its first part carries the new
        // length.
        waitFor(() -> "4".equals(record("TunnelDailyBuild", "daily_build_id", 2).getAsJsonArray("build_details").get(0).getAsJsonObject()
                        .get("daily_detail_pile_length").getAsString()));
    }

    /**
     * 桩号修正: a stake in 1号隧道进口's geology forecast stretch brings its rock grade and its lining (复合衬砌) with the
     * lining's materials; one that no record holds (2号隧道出口's) leaves the entry's rock grade and lining as they were.
     */
    @Test
    public void correctedStakeBringsItsRockGradeAndLining() throws Exception {
        LogMainActivity main = logMain();
        ProgressFragment page = openReport(main);
        pick(null, "1号隧道进口");
        ReportProgressActivity report = open(ReportProgressActivity.class, started(main));
        View part = onlyPart(report);
        // The corrected start lies in the sub-unit's geology forecast stretch, so the grade and
        // lining are filled from it.
        correctStake(part, "100+120", "100+125");
        waitFor(() -> "Ⅳ".equals(text(part, R.id.tvRockLevel)));
        assertEquals("复合衬砌", text(part, R.id.tvLiningType));
        assertEquals("100+120", text(part, R.id.tvStart));
        // A length typed after the correction counts from the corrected start.
        TextView length = part.findViewById(R.id.etLength);
        length.requestFocus();
        length.setText("10");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The corrected start of 100+120 plus 10 m gives 100+130.
        assertEquals("100+130", text(part, R.id.tvEnd));
        // The lining that came with the stake brings its three materials.
        assertEquals(3, ((RecyclerView) part.findViewById(R.id.listMaterial)).getAdapter().getItemCount());

        RefreshRecyclerView list = page.getView().findViewById(R.id.listProgress);
        int at = entryAt(list, 2);
        tapShown(row(list, at).findViewById(R.id.btnEdit));
        ReportProgressActivity edit = open(ReportProgressActivity.class, started(main));
        View entry = onlyPart(edit);
        // This stake is in no record, so the lookup answers nothing that applies.
        correctStake(entry, "105+210", "105+214");
        // The second answer of that query belongs to this correction, the first having come from
        // the correction above.
        waitFor(() -> server.answered("QueryTunnelJudgedPile") == 2);
        // About 300 ms of idling and sleeping lets any late update land, so the checks after it
        // show that nothing changed.
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals("105+210", text(entry, R.id.tvStart));
        assertEquals("Ⅲ", text(entry, R.id.tvRockLevel));
        assertEquals("台阶法", text(entry, R.id.tvLiningType));
    }

    /** Taps 桩号修正 on the part row, types both stakes on the keyboard each field opens, and confirms. */
    private static void correctStake(View part, String start, String end) throws InterruptedException {
        tapShown(part.findViewById(R.id.btnCorrect));
        waitFor(() -> Backend.layer() != null && Backend.layer().findViewById(R.id.tvStakeStart) != null);
        View dialog = Backend.layer();
        // Each stake field opens its own keyboard layer over the dialog, and the text is checked
        // before moving on.
        tapShown(dialog.findViewById(R.id.tvStakeStart));
        typeStake(dialog, start);
        waitFor(() -> start.equals(text(dialog, R.id.tvStakeStart)));
        tapShown(dialog.findViewById(R.id.tvStakeEnd));
        typeStake(dialog, end);
        waitFor(() -> end.equals(text(dialog, R.id.tvStakeEnd)));
        tapShown(dialog.findViewById(R.id.btnDetermine));
    }

    /** Types the stake ("100+120") on the keyboard shown over the dialog: kilometres, then metres in the second field. */
    private static void typeStake(View dialog, String stake) throws InterruptedException {
        // The wait is for a layer other than the dialog itself that holds the stake field, which
        // is the keyboard.
        waitFor(() -> Backend.layer() != null && Backend.layer() != dialog && Backend.layer().findViewById(R.id.etStake) != null);
        View keyboard = Backend.layer();
        // Indexed by digit, so keys[3] is the 3 key.
        int[] keys = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
        // "100+120" splits into "100" and "120"; the '+' is escaped because split takes a regex,
        // and the stake must contain one '+'.
        String[] halves = stake.split("\\+");
        keyboard.findViewById(R.id.etStake).requestFocus();
        // c - '0' turns each digit character into its key index.
        for (char c : halves[0].toCharArray()) tapShown(keyboard.findViewById(keys[c - '0']));
        keyboard.findViewById(R.id.etMileage).requestFocus();
        for (char c : halves[1].toCharArray()) tapShown(keyboard.findViewById(keys[c - '0']));
        tapShown(keyboard.findViewById(R.id.btnDetermine));
    }

    @Test
    public void deleteTodaysEntry() throws Exception {
        ProgressFragment page = areaPage(logMain(), 0);
        RefreshRecyclerView list = page.getView().findViewById(R.id.listProgress);
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getData().size(); i++) {
                if ("2号隧道出口".equals(((DailyProgressE) list.getAdapter().getData().get(i)).getSub_unit_name())) at[0] = i;
            }
            return at[0] >= 0;
        });
        // Deleting asks for confirmation in a layer, whose btnEnsure is tapped once it is shown.
        tapShown(row(list, at[0]).findViewById(R.id.btnDelete));
        waitFor(() -> Backend.layer() != null && Backend.layer().findViewById(R.id.btnEnsure) != null);
        Backend.layer().findViewById(R.id.btnEnsure).performClick();
        waitFor(() -> record("TunnelDailyBuild", "daily_build_id", 2) == null);
    }

    /** Reopening the log after a report marks its sub-unit reported today, and a second pick of it is refused. */
    @Test
    public void reopenedLogMarksTheReportedSubUnitAndRefusesIt() throws Exception {
        // A progress report is stored through the server before the log opens, so the reopened log
        // loads it.
        SiteLog.reportProgress(server, "2");
        LogMainActivity main = logMain();
        openReport(main);
        pick(null, "1号隧道进口（已上报）");
        assertEquals("已上报", ShadowToast.getTextOfLatestToast());
        // The refused pick starts no form.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void changeTodaysWeather() throws Exception {
        ProgressFragment page = areaPage(logMain(), 0);
        View root = page.getView();
        waitFor(() -> "12度".equals(text(root, R.id.tvTemperature)));
        tapShown(root.findViewById(R.id.btnSelectWeather));
        View dialog = Backend.layer();
        RecyclerView options = dialog.findViewById(R.id.listView);
        // The weather options load into the dialog's list; the third row is the one chosen.
        waitFor(() -> options.getChildCount() > 2);
        tapShown(options.getChildAt(2));
        tapShown(dialog.findViewById(R.id.btnDetermine));
        // Choosing only changes the page's text, and the server is written when 上传 is tapped.
        assertEquals("雨", text(root, R.id.tvWeather));
        tapShown(root.findViewById(R.id.btnUploadWeather));
        waitFor(() -> "雨".equals(record("TunnelDailyWeather", "daily_weather_id", 2).get("daily_weather").getAsString()));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void firstWeatherOfTheDayIsFetchedAtTheFixReportedAndMarkedOnTheDay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // These properties are cleared in the finally block so no later test sees them.
        System.setProperty("zt18.location", "27.52,110.58");
        System.setProperty("zt18.address", "湖南省怀化市溆浦县雪峰山隧道进口");
        // The parts of this value line up with what is asserted below: the page shows 6度 and 雨,
        // and the stored record has 2级 wind and 85% humidity.
        System.setProperty("zt18.weather", "小雨,6,2,85");
        try {
            LogMainActivity main = logMain();
            // 二工区 has no weather record today: its page locates, asks the weather of the fix's city and reports it.
            LogFragment log = (LogFragment) areaPage(main, 0).getParentFragment();
            ViewGroup areas = log.getView().findViewById(R.id.rgWorkArea);
            waitFor(() -> areas.getChildCount() > 1);
            tapShown(areas.getChildAt(1));
            assertEquals("二工区", ((TextView) areas.getChildAt(1)).getText().toString());
            // Child fragment 1 is the second work area's page, shown after its button is tapped.
            View root = log.getChildFragmentManager().getFragments().get(1).getView();
            waitFor(() -> "6度".equals(text(root, R.id.tvTemperature)));
            assertEquals("雨", text(root, R.id.tvWeather));
            tapShown(root.findViewById(R.id.btnUploadWeather));
            // A record for this organ id appears only after the upload, so it is waited for and
            // then read.
            waitFor(() -> record("TunnelDailyWeather", "organ_id_union", 502) != null);
            JsonObject stored = record("TunnelDailyWeather", "organ_id_union", 502);
            assertEquals(TODAY, stored.get("daily_build_date").getAsString());
            assertEquals("2级", stored.get("daily_weather_wind").getAsString());
            assertEquals("85%", stored.get("daily_weather_humidity").getAsString());

            tapShown(root.findViewById(R.id.calendarBtn));
            LogDayCalendarActivity calendar = open(LogDayCalendarActivity.class, started(main));
            ViewGroup grid = calendar.findViewById(R.id.calendarView);
            // Once its weather is reported, today's cell in the calendar gets a background mark.
            waitFor(() -> dayCell(grid, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).getBackground() != null);
        } finally {
            System.clearProperty("zt18.location");
            System.clearProperty("zt18.address");
            System.clearProperty("zt18.weather");
        }
    }

    @Test
    public void reportTheSiteSituation() throws Exception {
        LogMainActivity main = logMain();
        openReport(main);
        pick(null, "现场情况");
        ReportSceneActivity scene = open(ReportSceneActivity.class, started(main));
        ((TextView) scene.findViewById(R.id.etLiveSituation)).setText("仰拱开挖");
        scene.findViewById(R.id.btnRight).performClick();
        waitFor(() -> "仰拱开挖".equals(record("TunnelDailyWeather", "daily_weather_id", 2).get("daily_weather_situation").getAsString()));

        // The log reopened marks the day's site situation reported.
        closeScreens();
        LogMainActivity again = logMain();
        openReport(again);
        pick(null, "现场情况（已上报）");
        assertEquals("已上报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthlyPlanListsEditsAndDeletes() throws Exception {
        LogMainActivity main = logMain();
        PlanFragment page = planTab(main);
        RefreshRecyclerView list = page.getView().findViewById(R.id.listPlan);
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getData().size(); i++) {
                MonthlyPlanE plan = (MonthlyPlanE) list.getAdapter().getData().get(i);
                // Both the plan id and the sub-unit must match, as the list can hold other plans.
                if (plan.getMonth_plan_id() == 1 && "1号隧道进口".equals(plan.getSub_unit_name())) at[0] = i;
            }
            return at[0] >= 0;
        });
        tapShown(row(list, at[0]).findViewById(R.id.btnEdit));
        ReportPlanActivity edit = open(ReportPlanActivity.class, started(main));
        TextView length = onlyPart(edit).findViewById(R.id.etLength);
        assertEquals("90", length.getText().toString());
        length.setText("80");
        edit.findViewById(R.id.btnRight).performClick();
        // The list shows the edited length (the plan's build_details are answered as month_plan_details).
        waitFor(() -> list.getAdapter().getData().stream().anyMatch(p -> ((MonthlyPlanE) p).getMonth_plan_id() == 1
                && "80".equals(((MonthlyPlanE) p).getMonth_plan_details().get(0).getMonth_plan_detail_pile_length())));

        // The row position found before the edit is reused, so the list's order must not change
        // after saving.
        tapShown(row(list, at[0]).findViewById(R.id.btnDelete));
        waitFor(() -> Backend.layer() != null && Backend.layer().findViewById(R.id.btnEnsure) != null);
        Backend.layer().findViewById(R.id.btnEnsure).performClick();
        // The plan record is gone from the server after the delete is confirmed.
        waitFor(() -> record("TunnelMonthPlan", "month_plan_id", 1) == null);
    }

    @Test
    public void reportsAreRefusedForPastDaysAndIncompleteForms() throws Exception {
        LogMainActivity main = logMain();
        ProgressFragment page = openReport(main);
        View picker = pick(null, "现场情况");
        ReportSceneActivity scene = open(ReportSceneActivity.class, started(main));
        scene.findViewById(R.id.btnRight).performClick();
        // The empty site-situation form is refused on submit with a toast and nothing is stored.
        assertEquals("请输入现场情况", ShadowToast.getTextOfLatestToast());

        // Tapping 上报 again reopens the picker, which is passed in to pick the sub-unit.
        main.findViewById(R.id.btnReport).performClick();
        pick(picker, "1号隧道进口");
        ReportProgressActivity report = open(ReportProgressActivity.class, started(main));
        // The part row is waited for so the form is fully laid out before the empty submit.
        onlyPart(report);
        report.findViewById(R.id.btnRight).performClick();
        assertEquals("请至少完整填写一项", ShadowToast.getTextOfLatestToast());

        RecyclerView days = page.getView().findViewById(R.id.dateView);
        waitFor(() -> days.getLayoutManager().findViewByPosition(1) != null);
        // Position 1 of the date strip is another day than the one the page opened on, and
        // reporting on it is refused.
        tapShown(days.getLayoutManager().findViewByPosition(1));
        main.findViewById(R.id.btnReport).performClick();
        // The toast is waited for because the refusal comes after the page switches to that day.
        waitFor(() -> "只能上报当日进度".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The one part row of a report form (进度 or 计划) once the form has laid it out. */
    private static View onlyPart(Activity form) throws InterruptedException {
        ViewGroup parts = form.findViewById(R.id.buildPartLayout);
        // Exactly one part row is expected; the wait keeps polling while the form has none or
        // several.
        waitFor(() -> parts.getChildCount() == 1);
        return parts.getChildAt(0);
    }

    /** Taps the log's 月度计划 tab; answers its page of the first work area. */
    private static PlanFragment planTab(LogMainActivity main) throws InterruptedException {
        ViewGroup tabs = main.findViewById(R.id.mTabLayout);
        // Both tabs must exist before the second one is tapped.
        waitFor(() -> tabs.getChildCount() == 2);
        tabs.getChildAt(1).performClick();
        return areaPage(main, 1);
    }

    @Test
    public void reportThisMonthsPlan() throws Exception {
        LogMainActivity main = logMain();
        PlanFragment page = planTab(main);
        main.findViewById(R.id.btnReport).performClick();
        // 1号隧道进口 has this month's plan already.
        pick(null, "2号隧道出口");
        Intent intent = started(main);
        assertEquals(ReportPlanActivity.class.getName(), intent.getComponent().getClassName());
        ReportPlanActivity report = open(ReportPlanActivity.class, intent);
        ((TextView) onlyPart(report).findViewById(R.id.etLength)).setText("90");
        // Records before the submit, so the new plan is the one at index before once it is
        // appended.
        int before = server.records("TunnelMonthPlan").size();
        report.findViewById(R.id.btnRight).performClick();
        waitFor(() -> server.records("TunnelMonthPlan").size() == before + 1);
        JsonObject stored = server.records("TunnelMonthPlan").get(before).getAsJsonObject();
        // The month is this month in yyyy-MM form, from the same formatter the app uses.
        assertEquals(TimeUtil.INSTANCE.getToday("yyyy-MM"), stored.get("month_plan_month").getAsString());
        // Listed with its sub-project and its part's name and length.
        int id = stored.get("month_plan_id").getAsInt();
        RefreshRecyclerView list = page.getView().findViewById(R.id.listPlan);
        // The new plan is found by its stored id once the list has reloaded.
        waitFor(() -> list.getAdapter().getData().stream().anyMatch(p -> ((MonthlyPlanE) p).getMonth_plan_id() == id));
        MonthlyPlanE listed = (MonthlyPlanE) list.getAdapter().getData().stream().filter(p -> ((MonthlyPlanE) p).getMonth_plan_id() == id).findFirst().get();
        assertEquals("DK", listed.getUnit_proj_pile_prefix());
        assertEquals("上台阶", listed.getMonth_plan_details().get(0).getBuild_part());
        assertEquals("90", listed.getMonth_plan_details().get(0).getMonth_plan_detail_pile_length());

        // The log reopened marks it with this month's plan.
        closeScreens();
        LogMainActivity again = logMain();
        planTab(again);
        again.findViewById(R.id.btnReport).performClick();
        // The reopened log labels this sub-unit as reported for the month, and picking it only
        // raises the toast.
        pick(null, "2号隧道出口（已上报）");
        assertEquals("已上报", ShadowToast.getTextOfLatestToast());
    }
}
