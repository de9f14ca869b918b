/*
 * Robolectric tests that drive the materials screens end to end. Each test logs in through
 * Backend, opens the hub from the home list, taps a hub button and then works a list, detail or
 * form against a server restarted before every test. Helpers find a screen's RecyclerView, wait
 * for rows to bind, read text, open whatever activity was started, and pick from wheel dialogs or
 * picker screens, handing picker results back with receiveResult. Outcomes are checked both on
 * screen and on the server's stored JSON records by table and field. Expected counts are computed
 * from those records rather than fixed.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.common.widget.chart.MyBarChart;
import com.zenvevel.common.widget.loopview.LoopView;
import com.zenvevel.material.mvp.ui.MaterialBarMarkerView;
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.material.mvp.ui.activity.AnalysisExcelActivity;
import com.zenvevel.material.mvp.ui.activity.BaoYanActivity;
import com.zenvevel.material.mvp.ui.activity.ConsumeAddActivity;
import com.zenvevel.material.mvp.ui.activity.ConsumeDetailActivity;
import com.zenvevel.material.mvp.ui.activity.ConsumeListActivity;
import com.zenvevel.material.mvp.ui.activity.CreateBaoYanDanActivity;
import com.zenvevel.material.mvp.ui.activity.IntoActivity;
import com.zenvevel.material.mvp.ui.activity.IntoStockActivity;
import com.zenvevel.material.mvp.ui.activity.IntoStockInfoAddActivity;
import com.zenvevel.material.mvp.ui.activity.MainActivity;
import com.zenvevel.material.mvp.ui.activity.MaterialAddActivity;
import com.zenvevel.material.mvp.ui.activity.MaterialAnalysisActivity;
import com.zenvevel.material.mvp.ui.activity.MaterialDetailActivity;
import com.zenvevel.material.mvp.ui.activity.MaterialOrgActivity;
import com.zenvevel.material.mvp.ui.activity.OutStockActivity;
import com.zenvevel.material.mvp.ui.activity.OutStockAddActivity;
import com.zenvevel.material.mvp.ui.activity.OutStockDetailActivity;
import com.zenvevel.material.mvp.ui.activity.StockActivity;
import com.zenvevel.material.mvp.ui.activity.StockAddActivity;
import com.zenvevel.material.mvp.ui.activity.StockDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;

import standin.StandInServer;

/** Materials (材料管理): one test per job that runs, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
    /**
     * Reassigned by freshBackend, so record and stored always read the current test's server.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** A fresh stand-in for each test: the tests add and change records the others find by their rows. */
    @Before
    public void freshBackend() throws Exception {
        // restart hands back the new server, and storing it in the field is what points the
        // helpers at it.
        server = Backend.restart(server);
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    private static RecyclerView rows(Activity activity) {
        View list = activity.findViewById(R.id.listView);
        // Some screens wrap their list in a RefreshRecyclerView and others put a bare RecyclerView
        // under the same id; both cases return the inner RecyclerView.
        return list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    private static BaseQuickAdapter<?, ?> adapterOf(Activity activity) {
        // Every list checked here is cast to BaseQuickAdapter, so tests can read getData and item
        // counts.
        return (BaseQuickAdapter<?, ?>) rows(activity).getAdapter();
    }

    /** The number of records the list shows once its first page has come. */
    private static int loaded(Activity list) throws InterruptedException {
        // Returns on the first non-empty count. A list that stays empty never satisfies the
        // condition.
        waitFor(() -> adapterOf(list).getItemCount() > 0);
        return adapterOf(list).getItemCount();
    }

    /** The list's first row once it lists that many records, laid out so it binds. */
    private static View firstRow(Activity list, int count) throws InterruptedException {
        RecyclerView rows = rows(list);
        waitFor(() -> {
            // Measuring and laying out on every poll, at a fixed 1080 by 4000 pixels, is what
            // makes rows bind. Without a layout pass there is no view holder for position 0.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            // Both parts must hold: the count shows the new record has arrived, and only then is
            // position 0 the row to check.
            return rows.getAdapter().getItemCount() >= count && rows.findViewHolderForAdapterPosition(0) != null;
        });
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * setup() creates, starts and resumes the activity with the given intent, so extras the screen
     * reads on creation are present.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A linear scan of the table for the record whose integer id field equals id. It returns null
     * when none matches, and a caller's chained get would then throw.
     */
    private static JsonObject record(String table, String idField, int id) {
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get(idField).getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    /** Stored records of the table, those whose field equals value when a field is given. */
    private static int stored(String table, String field, int value) {
        int n = 0;
        for (JsonElement r : server.records(table)) {
            // A null field counts every record, so stored(table, null, 0) is the table's size.
            // With a field, a record lacking it would throw on getAsInt.
            if (field == null || r.getAsJsonObject().get(field).getAsInt() == value) n++;
        }
        return n;
    }

    private static Intent started(Activity activity) throws InterruptedException {
        // A one-slot array lets the lambda hand back the intent it polled, since a lambda cannot
        // assign a local. getNextStartedActivity removes what it returns, so each started intent
        // can be read only once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logged in, the home's 材料管理 tile opens the hub. */
    @SuppressWarnings("unchecked")
    private static MainActivity hub(String account) throws Exception {
        // logIn gives the intent for the home this account lands on. The class is loaded from its
        // component name because accounts 1 and 3 land on different homes.
        Intent next = Backend.logIn(account);
        Activity home = open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        // Chain.row finds the home list's row showing 材料管理; tapping it starts the hub, which is
        // opened from that intent.
        Chain.row(home.findViewById(R.id.listView), "材料管理").performClick();
        return open(MainActivity.class, started(home));
    }

    /** Logged in as the project's keeper (account 3, project level), the hub's button opens its screen. */
    private static Intent fromHub(int button) throws Exception {
        MainActivity hub = hub("13800000003");
        hub.findViewById(button).performClick();
        return started(hub);
    }

    /** Taps the list's row and opens the detail it starts. */
    private static <T extends Activity> T detail(Activity list, View row, Class<T> detail) throws InterruptedException {
        row.performClick();
        return open(detail, started(list));
    }

    /** The screen's add button (upload permission) opens its form. */
    private static <T extends Activity> T add(Activity list, Class<T> form) throws InterruptedException {
        list.findViewById(R.id.btnAdd).performClick();
        return open(form, started(list));
    }

    /**
     * The wheel-dialog layer last confirmed. It is static, so it carries from one call, and one
     * test, to the next.
     */
    private static View picked;

    /** Picks the new wheel dialog's entry at index and confirms it (a closed one may still be leaving). */
    private static void pick(Activity activity, int index) throws InterruptedException {
        // A layer must exist, differ from the one just confirmed and hold a LoopView. That way a
        // closing dialog or some other dialog does not match.
        waitFor(() -> Backend.layer(activity) != null && Backend.layer(activity) != picked && Backend.layer(activity).findViewById(R.id.loopView) != null);
        View layer = picked = Backend.layer(activity);
        ((LoopView) layer.findViewById(R.id.loopView)).setCurrentItem(index);
        // The entry is chosen by its index in the wheel's order, not by text; for example, index 1
        // on the supplier field is the second supplier listed.
        layer.findViewById(R.id.btnDetermine).performClick();
    }

    /** Taps the field, taps the row showing the text on the picker it opens (and 确定 if it stays open) and hands its answer back. */
    @SuppressWarnings("unchecked")
    private static void pickIn(Activity form, int field, String text) throws Exception {
        form.findViewById(field).performClick();
        Intent picking = started(form);
        // The picker's class is read from the intent, since different fields open different picker
        // screens.
        Activity picker = open((Class<? extends Activity>) Class.forName(picking.getComponent().getClassName()), picking);
        Chain.row(rows(picker), text).performClick();
        // Some pickers finish on the row tap; the others stay open until their sure button is
        // pressed.
        if (!picker.isFinishing()) picker.findViewById(R.id.btnSure).performClick();
        // Robolectric does not deliver a started activity's result by itself. Passing the picker's
        // code and intent to receiveResult runs the form's result handling.
        shadowOf(form).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks 普通硅酸盐水泥 (水泥 → 普通硅酸盐水泥) on the material picker the form's field opens. */
    private static void pickCement(Activity form) throws Exception {
        pickIn(form, R.id.tvMaterialName, "普通硅酸盐水泥");
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    @Test
    public void tileOpensTheHubAndItsArrivalsButtonTheArrivalsList() throws Exception {
        // Account 1 is used here; fromHub uses account 3.
        MainActivity hub = hub("13800000001");
        assertEquals("材料管理", hub.getTitle().toString());
        assertEquals("材料管理", text(hub, R.id.toolbar_title));
        hub.findViewById(R.id.btnClJc).performClick();
        Intent next = started(hub);
        assertEquals(IntoActivity.class.getName(), next.getComponent().getClassName());
        IntoActivity list = open(IntoActivity.class, next);
        // The arrivals list must show exactly the records with approach_state 1, counted from the
        // server.
        waitFor(() -> adapterOf(list).getItemCount() == stored("MaterialManagementApproach", "approach_state", 1));
    }

    @Test
    public void arrivalIsRegisteredListedWithItsNamesAndEdited() throws Exception {
        IntoActivity list = open(IntoActivity.class, fromHub(R.id.btnClJc));
        // The count is taken before adding, so the new record must show up as row listed + 1.
        int listed = loaded(list);
        MaterialAddActivity add = add(list, MaterialAddActivity.class);
        assertEquals("新增材料进场", add.getTitle().toString());
        // The material is chosen on a picker screen, while the supplier opens a wheel dialog on
        // the form itself.
        pickCement(add);
        add.findViewById(R.id.tvSupplier).performClick();
        pick(add, 1);
        assertEquals("海螺水泥销售公司", text(add, R.id.tvSupplier));
        type(add, R.id.tvProducer, "海螺水泥");
        type(add, R.id.tvNumber, "C2026-009");
        type(add, R.id.tvProduceDate, "2026-12-01");
        type(add, R.id.tvBaoYanDate, "2026-12-16");
        type(add, R.id.tvIntoCount, "80");
        type(add, R.id.tvBaoYanCount, "80");
        // Counting every record before saving lets the test read the new one at index before,
        // which relies on the server appending it at the end.
        int before = stored("MaterialManagementApproach", null, 0);
        add.findViewById(R.id.tvRight).performClick();
        waitFor(() -> stored("MaterialManagementApproach", null, 0) == before + 1);
        JsonObject added = server.records("MaterialManagementApproach").get(before).getAsJsonObject();
        // The stored ids follow from the picks: wheel index 1 gave supplier id 2 and the cement
        // picked has material id 21. A new arrival is stored with state 1.
        assertEquals(2, added.get("approach_supply_unit_id").getAsInt());
        assertEquals(21, added.get("approach_material_id_un").getAsInt());
        assertEquals(1, added.get("approach_state").getAsInt());

        // The list shows it first, with the names its ids name.
        View row = firstRow(list, listed + 1);
        assertEquals("C2026-009", text(row, R.id.tvNumber));
        assertEquals("沪昆高铁一标项目部", text(row, R.id.tvProject));
        assertEquals("普通硅酸盐水泥", text(row, R.id.tvName));

        // 编辑 on its detail opens the same form filled with the record.
        row.performClick();
        MaterialDetailActivity detail = open(MaterialDetailActivity.class, started(list));
        // The right button's label reads 编辑 once the record has loaded, so waiting on it keeps the
        // tap from coming too early.
        waitFor(() -> "编辑".equals(text(detail, R.id.tvRight)));
        detail.findViewById(R.id.tvRight).performClick();
        MaterialAddActivity edit = open(MaterialAddActivity.class, started(detail));
        // The edit form fills asynchronously, so waiting on the batch number avoids asserting on
        // empty fields.
        waitFor(() -> "C2026-009".equals(text(edit, R.id.tvNumber)));
        assertEquals("编辑材料进场", edit.getTitle().toString());
        assertEquals("沪昆高铁一标项目部", text(edit, R.id.tvProject));
        assertEquals("海螺水泥销售公司", text(edit, R.id.tvSupplier));
        type(edit, R.id.tvProducer, "首钢集团");
        edit.findViewById(R.id.tvRight).performClick();
        // Saving the edit must change the same record at index before rather than add a new one.
        waitFor(() -> "首钢集团".equals(server.records("MaterialManagementApproach").get(before).getAsJsonObject().get("approach_produce_unit").getAsString()));
    }

    @Test
    public void inspectionListAsksForStatesTwoToFiveAndFiltersByState() throws Exception {
        // fromHub logs in as account 3, whose hub is project level.
        BaoYanActivity list = open(BaoYanActivity.class, fromHub(R.id.btnBaoYan));
        assertEquals("材料报验", list.getTitle().toString());
        int inRange = 0;
        // Sums the records in states 2 to 5, the range the inspection list is expected to show.
        for (int state = 2; state <= 5; state++) inRange += stored("MaterialManagementApproach", "approach_state", state);
        // inRange is reassigned in the loop, so it is copied into an effectively final local the
        // lambda can capture.
        int all = inRange;
        waitFor(() -> adapterOf(list).getItemCount() == all);
        list.findViewById(R.id.btnStatus).performClick();
        // Wheel entry 5 is 不合格-已退场, which limits the list to state 5 records.
        pick(list, 5);
        assertEquals("不合格-已退场", text(list, R.id.tvStatus));
        waitFor(() -> adapterOf(list).getItemCount() == stored("MaterialManagementApproach", "approach_state", 5));
    }

    @Test
    public void inspectionListTakesTheRangePicked() throws Exception {
        BaoYanActivity list = open(BaoYanActivity.class, fromHub(R.id.btnBaoYan));
        loaded(list);
        // Keeps the adapter's current data object. The wait below passes only once the adapter
        // holds a different list object, that is, after a reload.
        Object before = adapterOf(list).getData();
        Backend.tapShown(list.findViewById(R.id.llRangeDate));
        // The intent started for a result carries the extras the date chooser opens with.
        ShadowActivity.IntentForResult dates = Chain.forResult(list);
        DateChooseActivity chooser = open(DateChooseActivity.class, dates.intent);
        String today = java.time.LocalDate.now().toString();
        // Only a start date is picked, which makes a single-day range.
        AttendanceTest.pickDate(chooser, R.id.tvStartDate, today);
        chooser.findViewById(R.id.btnSure).performClick();
        // The chooser's result is delivered by hand with RESULT_OK, as pickIn does for pickers.
        shadowOf(list).receiveResult(dates.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        waitFor(() -> adapterOf(list).getData() != before);
        // a single day leaves the end date blank
        assertEquals(today, text(list, R.id.tvStartDate));
        assertEquals("", text(list, R.id.tvEndDate));
    }

    @Test
    public void acceptanceMarksAnAwaitingRecordPassed() throws Exception {
        BaoYanActivity list = open(BaoYanActivity.class, fromHub(R.id.btnBaoYan));
        // Rows are found either by the text they show or by their position. The trailing note
        // gives the record id each one is expected to open.
        MaterialDetailActivity detail = detail(list, Chain.row(rows(list), "螺纹钢"), MaterialDetailActivity.class); // record 2
        // The right button's label shows which action the record allows: 验收 here, 退场 for the
        // failed record, and 入库 for a passed one.
        waitFor(() -> "验收".equals(text(detail, R.id.tvRight)));
        detail.findViewById(R.id.tvRight).performClick();
        waitFor(() -> Backend.layer(detail) != null && Backend.layer(detail).findViewById(R.id.tvTitle) != null);
        assertEquals("是否合格", ((TextView) Backend.layer(detail).findViewById(R.id.tvTitle)).getText().toString());
        // Confirming the 是否合格 dialog marks the record passed, which is state 4.
        Backend.layer(detail).findViewById(R.id.btnSure).performClick();
        waitFor(() -> record("MaterialManagementApproach", "approach_id", 2).get("approach_state").getAsInt() == 4);

        // A failed record is sent off site (退场).
        MaterialDetailActivity failed = detail(list, Chain.row(rows(list), 2), MaterialDetailActivity.class); // record 5
        waitFor(() -> "退场".equals(text(failed, R.id.tvRight)));
        failed.findViewById(R.id.tvRight).performClick();
        waitFor(() -> Backend.layer(failed) != null && Backend.layer(failed).findViewById(R.id.tvTitle) != null);
        Backend.layer(failed).findViewById(R.id.btnSure).performClick();
        // 退场 moves the record to state 5, the state the status filter labels 不合格-已退场.
        waitFor(() -> record("MaterialManagementApproach", "approach_id", 5).get("approach_state").getAsInt() == 5);
    }

    @Test
    public void inspectionFormIsGeneratedForANewArrival() throws Exception {
        IntoActivity list = open(IntoActivity.class, fromHub(R.id.btnClJc));
        MaterialDetailActivity detail = detail(list, Chain.row(rows(list), "B2026-006"), MaterialDetailActivity.class); // record 7
        // The generate button is waited on until it is visible, which happens after the detail has
        // loaded the arrival.
        waitFor(() -> detail.findViewById(R.id.btnSure).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.btnSure).performClick();
        CreateBaoYanDanActivity form = open(CreateBaoYanDanActivity.class, started(detail));
        assertEquals("螺纹钢", text(form, R.id.tvMaterialName));
        form.findViewById(R.id.tvRight).performClick();
        // Saving the generated form moves record 7 from state 1, the arrivals list, to state 2,
        // inside the inspection list's range.
        waitFor(() -> record("MaterialManagementApproach", "approach_id", 7).get("approach_state").getAsInt() == 2);
    }

    @Test
    public void passedRecordIsPutIntoStockWithItsReportNumber() throws Exception {
        BaoYanActivity list = open(BaoYanActivity.class, fromHub(R.id.btnBaoYan));
        MaterialDetailActivity detail = detail(list, Chain.row(rows(list), 1), MaterialDetailActivity.class); // record 3
        waitFor(() -> "入库".equals(text(detail, R.id.tvRight)));
        detail.findViewById(R.id.tvRight).performClick();
        IntoStockInfoAddActivity form = open(IntoStockInfoAddActivity.class, started(detail));
        assertEquals("填写入库信息", form.getTitle().toString());
        form.findViewById(R.id.tvRight).performClick();
        // Saving without a report number is refused locally with a toast, so it is asserted before
        // any wait.
        assertEquals("请输入报告编号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvBaoGaoNumber, "BG-2026-003");
        form.findViewById(R.id.tvRight).performClick();
        // Stocking sets state 6 and stores the typed number as approach_enter_serial.
        waitFor(() -> record("MaterialManagementApproach", "approach_id", 3).get("approach_state").getAsInt() == 6);
        assertEquals("BG-2026-003", record("MaterialManagementApproach", "approach_id", 3).get("approach_enter_serial").getAsString());
        // 入库统计 lists it dated today.
        IntoStockActivity stock = open(IntoStockActivity.class, fromHub(R.id.btnRk));
        assertEquals(java.time.LocalDate.now().toString(), text(Chain.row(rows(stock), "高线"), R.id.tvTime));
        // The outbound form offers its batch, then its report number.
        OutStockActivity outbounds = open(OutStockActivity.class, fromHub(R.id.btnCk));
        loaded(outbounds);
        OutStockAddActivity add = add(outbounds, OutStockAddActivity.class);
        pickIn(add, R.id.tvMaterialName, "高线");
        add.findViewById(R.id.tvProduceNumber).performClick();
        // Index 0 on both wheels: after record 3 is stocked, its batch and then its report number
        // are the first ones offered for 高线.
        pick(add, 0);
        assertEquals("B2026-003", text(add, R.id.tvProduceNumber));
        add.findViewById(R.id.tvBaoGaoNumber).performClick();
        pick(add, 0);
        assertEquals("BG-2026-003", text(add, R.id.tvBaoGaoNumber));
    }

    @Test
    public void outboundIsIssuedFromTheBatchesFreeStock() throws Exception {
        OutStockActivity list = open(OutStockActivity.class, fromHub(R.id.btnCk));
        int listed = loaded(list);
        OutStockAddActivity add = add(list, OutStockAddActivity.class);
        // freeStock fills the material, batch and report number, which leaves only the quantities
        // and recipient to enter.
        float free = freeStock(add);
        assertEquals("BG-2026-001", text(add, R.id.tvBaoGaoNumber));
        // The applied and issued counts are both 10.5, and the free stock is expected to drop by
        // exactly that amount.
        type(add, R.id.tvApplyCount, "10.5");
        type(add, R.id.tvOutStockCount, "10.5");
        type(add, R.id.tvGetUnit, "隧道二队");
        type(add, R.id.tvUsePart, "2号隧道仰拱");
        pickIn(add, R.id.tvGetPerson, "李娜");
        int before = stored("MaterialManagementOutbound", null, 0);
        add.findViewById(R.id.tvRight).performClick();
        waitFor(() -> stored("MaterialManagementOutbound", null, 0) == before + 1);
        JsonObject added = server.records("MaterialManagementOutbound").get(before).getAsJsonObject();
        assertEquals("隧道二队", added.get("outbound_pick_unit").getAsString());
        // Picking the recipient on the picker screen stores that person's account id, which is 2
        // here.
        assertEquals(2, added.get("outbound_pick_account_id_un").getAsInt());
        View row = firstRow(list, listed + 1);
        // The list shows the issued count as typed, unlike the stock-take and consumption lists,
        // which show 59.0 and 5.0.
        assertEquals("10.5", text(row, R.id.tvCksl));
        assertEquals("沪昆高铁一标项目部", text(row, R.id.tvProject));
        assertEquals("普通硅酸盐水泥", text(row, R.id.tvName));
        // The batch's free stock, asked again on a new form, is what was issued less.
        assertEquals(free - 10.5f, freeStock(add(list, OutStockAddActivity.class)), 0.001f);
    }

    /** The outbound form's free stock of 普通硅酸盐水泥's first batch and report number. */
    private static float freeStock(OutStockAddActivity add) throws Exception {
        pickCement(add);
        add.findViewById(R.id.tvProduceNumber).performClick();
        pick(add, 0);
        add.findViewById(R.id.tvBaoGaoNumber).performClick();
        pick(add, 0);
        // Free stock fills only after both picks have been answered, and an empty text would make
        // parseFloat throw.
        waitFor(() -> !text(add, R.id.tvFreeCount).isEmpty());
        return Float.parseFloat(text(add, R.id.tvFreeCount));
    }

    @Test
    public void stockTakeIsRecordedWithTheMonthsFigures() throws Exception {
        StockActivity list = open(StockActivity.class, fromHub(R.id.btnKc));
        int listed = loaded(list);
        StockAddActivity add = add(list, StockAddActivity.class);
        pickCement(add);
        assertEquals("普通硅酸盐水泥", text(add, R.id.tvMaterialName));
        // The month's inbound figure fills after the material pick. Waiting for it ensures the
        // theory count is in place before saving.
        waitFor(() -> !text(add, R.id.tvIntoCount).isEmpty());
        type(add, R.id.tvRealCount, "59");
        int before = stored("MaterialManagementInventoryStatistics", null, 0);
        add.findViewById(R.id.tvRight).performClick();
        waitFor(() -> stored("MaterialManagementInventoryStatistics", null, 0) == before + 1);
        JsonObject added = server.records("MaterialManagementInventoryStatistics").get(before).getAsJsonObject();
        // The actual count is stored as typed, and the theory count must equal exactly what the
        // form showed in tvLlStockCount.
        assertEquals(59, added.get("inv_sta_fact").getAsInt());
        assertEquals(Float.parseFloat(text(add, R.id.tvLlStockCount)), added.get("inv_sta_theory").getAsFloat(), 0f);
        View row = firstRow(list, listed + 1);
        assertEquals("59.0", text(row, R.id.tvSjkcsl));
        assertEquals("沪昆高铁一标项目部", text(row, R.id.tvProject));
        assertEquals("普通硅酸盐水泥", text(row, R.id.tvName));
        // 材料分析's 库存 is the month's latest count (the seed's 58 came first).
        MyBarChart counted = open(MaterialAnalysisActivity.class, fromHub(R.id.btnClFx)).findViewById(R.id.chart3);
        waitFor(() -> counted.getData() != null);
        // In chart3, data set 1 holds the counts and entry 0 is this material. With 58 and 59 both
        // this month, the later 59 must be shown.
        assertEquals(59f, counted.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);

        // 编辑 on a stock-take's detail.
        StockDetailActivity detail = detail(list, Chain.row(rows(list), "58.0"), StockDetailActivity.class); // record 1
        // tvRealCount fills once the record has loaded, so 编辑 is tapped only after that.
        waitFor(() -> !text(detail, R.id.tvRealCount).isEmpty());
        detail.findViewById(R.id.tvRight).performClick();
        StockAddActivity edit = open(StockAddActivity.class, started(detail));
        assertEquals("编辑材料盘点", edit.getTitle().toString());
        type(edit, R.id.tvRealCount, "57");
        edit.findViewById(R.id.tvRight).performClick();
        // Editing changes record 1 in place from 58 to 57.
        waitFor(() -> record("MaterialManagementInventoryStatistics", "inv_sta_id", 1).get("inv_sta_fact").getAsInt() == 57);
    }

    @Test
    public void consumptionIsRecordedAgainstABatch() throws Exception {
        ConsumeListActivity list = open(ConsumeListActivity.class, fromHub(R.id.btnConsume));
        int listed = loaded(list);
        ConsumeAddActivity add = add(list, ConsumeAddActivity.class);
        pickCement(add);
        add.findViewById(R.id.tvProduceNumber).performClick();
        pick(add, 0);
        add.findViewById(R.id.tvBaoGaoNumber).performClick();
        pick(add, 0);
        // Issued and not yet consumed of the batch: the most that can be consumed.
        waitFor(() -> !text(add, R.id.tvTotalOutCount).isEmpty() && Float.parseFloat(text(add, R.id.tvTotalOutCount)) > 5);
        // 5 is below the batch's issued remainder, which the wait required to exceed 5. A larger
        // count is refused, as the last test shows.
        type(add, R.id.tvUseCount, "5");
        type(add, R.id.tvUsePart, "1号隧道仰拱");
        int before = stored("MaterialManagementConsume", null, 0);
        add.findViewById(R.id.tvRight).performClick();
        waitFor(() -> stored("MaterialManagementConsume", null, 0) == before + 1);
        // The typed 5 is read back from the stored record as the integer 5.
        assertEquals(5, server.records("MaterialManagementConsume").get(before).getAsJsonObject().get("consume_quantity").getAsInt());
        View row = firstRow(list, listed + 1);
        assertEquals("5.0", text(row, R.id.tvXhsl));
        assertEquals("沪昆高铁一标项目部", text(row, R.id.tvProject));
        assertEquals("普通硅酸盐水泥", text(row, R.id.tvName));

        // 编辑 on a consumption's detail.
        ConsumeDetailActivity detail = detail(list, Chain.row(rows(list), "15.0"), ConsumeDetailActivity.class); // record 1
        detail.findViewById(R.id.tvRight).performClick();
        ConsumeAddActivity edit = open(ConsumeAddActivity.class, started(detail));
        // The batch field filling shows the record has loaded into the edit form before the remark
        // is typed.
        waitFor(() -> "C2026-001".equals(text(edit, R.id.tvProduceNumber)));
        type(edit, R.id.tvRemark, "复核");
        edit.findViewById(R.id.tvRight).performClick();
        waitFor(() -> "复核".equals(record("MaterialManagementConsume", "consume_id", 1).get("consume_remark").getAsString()));
    }

    @Test
    public void analysisChartsCompareEachBaselineWithActualUseAndAnOutboundMovesItsFigure() throws Exception {
        MaterialAnalysisActivity analysis = open(MaterialAnalysisActivity.class, fromHub(R.id.btnClFx));
        assertEquals("材料分析", analysis.getTitle().toString());
        MyBarChart design = analysis.findViewById(R.id.chart1);
        waitFor(() -> design.getData() != null);
        BarData data = design.getData();
        // 设计 is this month's plans of the material (no screen adds plans), against the actual use.
        float plan = 0;
        for (JsonElement p : server.records("MaterialManagementPlan")) {
            // Sums plan_quantity over the plans whose plan_month equals the current YearMonth
            // text; for example, two plans of 100 and 50 this month give 150.
            if (p.getAsJsonObject().get("plan_month").getAsString().equals(YearMonth.now().toString())) plan += p.getAsJsonObject().get("plan_quantity").getAsFloat();
        }
        // On chart1, data set 2 is actual use, data set 1 the plan and data set 0 their
        // difference, with entry 0 as this material's bar.
        float fact = data.getDataSetByIndex(2).getEntryForIndex(0).getY();
        assertEquals(plan, data.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
        assertEquals(plan - fact, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        MaterialBarMarkerView marker = (MaterialBarMarkerView) design.getMarker();
        // A Highlight at x 0 and y plan on data set 1 acts like a tap on the plan bar, so the
        // marker's second line must read the plan as String.valueOf prints it.
        marker.refreshContent(data.getDataSetByIndex(1).getEntryForIndex(0), new Highlight(0f, plan, 1));
        assertEquals(String.valueOf(plan), ((TextView) marker.findViewById(R.id.tvContent2)).getText().toString());
        // The issued figure on chart2, data set 1, is kept as the baseline the new outbound must
        // raise by 10.
        float issued = ((MyBarChart) analysis.findViewById(R.id.chart2)).getData().getDataSetByIndex(1).getEntryForIndex(0).getY();

        // Issuing 10 t of it today.
        OutStockActivity list = open(OutStockActivity.class, fromHub(R.id.btnCk));
        loaded(list);
        OutStockAddActivity add = add(list, OutStockAddActivity.class);
        // The return value is not used here; the call only fills the material, batch and report
        // number.
        freeStock(add);
        type(add, R.id.tvApplyCount, "10");
        type(add, R.id.tvOutStockCount, "10");
        type(add, R.id.tvGetUnit, "隧道二队");
        type(add, R.id.tvUsePart, "2号隧道仰拱");
        pickIn(add, R.id.tvGetPerson, "李娜");
        int before = stored("MaterialManagementOutbound", null, 0);
        add.findViewById(R.id.tvRight).performClick();
        waitFor(() -> stored("MaterialManagementOutbound", null, 0) == before + 1);

        // 出库 reads 10 more, on the chart and on its ledger for the month shown, with actual use's share of it.
        MaterialAnalysisActivity again = open(MaterialAnalysisActivity.class, fromHub(R.id.btnClFx));
        MyBarChart outbound = again.findViewById(R.id.chart2);
        waitFor(() -> outbound.getData() != null);
        // The new outbound is dated today, so it must count in the month the chart shows.
        assertEquals(issued + 10, outbound.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
        // btn2 opens the ledger that belongs to the outbound chart.
        again.findViewById(R.id.btn2).performClick();
        AnalysisExcelActivity ledger = open(AnalysisExcelActivity.class, started(again));
        assertEquals("出库与实际对比台账", ledger.getTitle().toString());
        // A count of 1 only requires the first row to be bound.
        View row = firstRow(ledger, 1);
        assertEquals(String.valueOf(issued + 10), text(row, R.id.tvMonthTypeUse));
        // The saving rate is fact times 100 divided by the new issued figure, rounded half up to
        // one decimal, with trailing zeros dropped and a % added. For example, fact 45 and issued
        // 60 give 75%, and fact 40 with issued 60 gives 66.7%.
        assertEquals(BigDecimal.valueOf(fact * 100.0 / (issued + 10)).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%",
                text(row, R.id.tvMonthSavingRate));
    }

    @Test
    public void arrivalDetailShowsTheRecord() throws Exception {
        IntoStockActivity list = open(IntoStockActivity.class, fromHub(R.id.btnRk));
        // The row showing 普通硅酸盐水泥 in this list is expected to open record 4.
        MaterialDetailActivity detail = detail(list, Chain.row(rows(list), "普通硅酸盐水泥"), MaterialDetailActivity.class); // record 4
        waitFor(() -> "普通硅酸盐水泥".equals(text(detail, R.id.tvMaterialName)));
        assertEquals("BG-2026-001", text(detail, R.id.tvBgNo));
        // This is the same detail class used for arrivals, and when opened from 入库统计 it must title
        // itself 材料入库详情.
        assertEquals("材料入库详情", text(detail, R.id.toolbar_title));
    }

    @Test
    public void warehousingListsStockedRecords() throws Exception {
        IntoStockActivity list = open(IntoStockActivity.class, fromHub(R.id.btnRk));
        assertEquals("入库统计", list.getTitle().toString());
        // Exactly the state 6 records are listed.
        waitFor(() -> adapterOf(list).getItemCount() == stored("MaterialManagementApproach", "approach_state", 6));
        RecyclerView rows = ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView();
        // The list is laid out by hand at 1000 by 4000 so that child 0 exists; before layout the
        // RecyclerView has no children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // The caption is the first child of the count view's parent, so this checks that the label
        // next to the value reads 入库数量.
        ViewGroup quantity = (ViewGroup) rows.getChildAt(0).findViewById(R.id.tvCount).getParent();
        assertEquals("入库数量", ((TextView) quantity.getChildAt(0)).getText().toString());
    }

    @Test
    public void outboundListAndDetail() throws Exception {
        OutStockActivity list = open(OutStockActivity.class, fromHub(R.id.btnCk));
        // The outbound list must show every stored outbound record, with no filter applied.
        waitFor(() -> adapterOf(list).getItemCount() == stored("MaterialManagementOutbound", null, 0));
        OutStockDetailActivity detail = detail(list, Chain.row(rows(list), 0), OutStockDetailActivity.class);
        waitFor(() -> "隧道一队".equals(text(detail, R.id.tvGetUnit)));
        assertEquals("李娜", text(detail, R.id.tvGetPerson));
        // 编辑 opens the same form for the record.
        Backend.tapShown(detail.findViewById(R.id.tvRight));
        OutStockAddActivity edit = open(OutStockAddActivity.class, started(detail));
        assertEquals("编辑材料出库", edit.getTitle().toString());
    }

    @Test
    public void stockListAndDetail() throws Exception {
        StockActivity list = open(StockActivity.class, fromHub(R.id.btnKc));
        waitFor(() -> adapterOf(list).getItemCount() == stored("MaterialManagementInventoryStatistics", null, 0));
        StockDetailActivity detail = detail(list, Chain.row(rows(list), 0), StockDetailActivity.class);
        // Row 0 must open record 1, and its actual count must show as String.valueOf of a float;
        // for example, 58 reads 58.0.
        waitFor(() -> String.valueOf(record("MaterialManagementInventoryStatistics", "inv_sta_id", 1).get("inv_sta_fact").getAsFloat()).equals(text(detail, R.id.tvRealCount)));
    }

    @Test
    public void consumptionListAndDetail() throws Exception {
        ConsumeListActivity list = open(ConsumeListActivity.class, fromHub(R.id.btnConsume));
        assertEquals("材料消耗", list.getTitle().toString());
        waitFor(() -> adapterOf(list).getItemCount() == stored("MaterialManagementConsume", null, 0));
        ConsumeDetailActivity detail = detail(list, Chain.row(rows(list), 0), ConsumeDetailActivity.class);
        // Row 0's detail must show the date seven days before today, in LocalDate's text form.
        waitFor(() -> java.time.LocalDate.now().minusDays(7).toString().equals(text(detail, R.id.tvDate)));
    }

    @Test
    public void formsCheckTheirRequiredFieldsInOrder() throws Exception {
        // A company account picks the project itself.
        MainActivity hub = hub("13800000001");
        hub.findViewById(R.id.btnClJc).performClick();
        MaterialAddActivity add = add(open(IntoActivity.class, started(hub)), MaterialAddActivity.class);
        add.findViewById(R.id.tvMaterialName).performClick();
        MaterialOrgActivity picker = open(MaterialOrgActivity.class, started(add));
        // A search with no keyword and a confirm with nothing chosen are each refused with a
        // toast, and the picker stays open.
        picker.findViewById(R.id.btnSearch).performClick();
        assertEquals(picker.getString(R.string.please_input_search_keyword), ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.btnSure).performClick();
        assertEquals("请选择数据", ShadowToast.getTextOfLatestToast());

        // Without a pick the form is unchanged, so saving reports the first missing field, the
        // project.
        add.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择工程项目", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tvProject).performClick();
        // Wheel index 0 picks the first project, and saving then moves on to the next missing
        // field, the material.
        pick(add, 0);
        add.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择材料名称", ShadowToast.getTextOfLatestToast());

        // This form comes from account 3's hub. With the material picked, saving asks for the
        // batch first.
        ConsumeAddActivity consume = add(open(ConsumeListActivity.class, fromHub(R.id.btnConsume)), ConsumeAddActivity.class);
        pickCement(consume);
        consume.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择生产批号", ShadowToast.getTextOfLatestToast());
        consume.findViewById(R.id.tvProduceNumber).performClick();
        pick(consume, 0);
        consume.findViewById(R.id.tvBaoGaoNumber).performClick();
        pick(consume, 0);
        waitFor(() -> !text(consume, R.id.tvTotalOutCount).isEmpty());
        ((EditText) consume.findViewById(R.id.tvUseCount)).setText(String.valueOf((int) Float.parseFloat(text(consume, R.id.tvTotalOutCount)) + 2));
        assertEquals("该批次材料的消耗数量超过累计出库数量，请重新填写", ShadowToast.getTextOfLatestToast());
    }
}
