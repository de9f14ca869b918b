package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.material.mvp.ui.activity.AnalysisExcelActivity;
import com.zenvevel.material.mvp.ui.activity.ConsumeAddActivity;
import com.zenvevel.material.mvp.ui.activity.ConsumeDetailActivity;
import com.zenvevel.material.mvp.ui.activity.ConsumeListActivity;
import com.zenvevel.material.mvp.ui.activity.IntoActivity;
import com.zenvevel.material.mvp.ui.activity.IntoStockActivity;
import com.zenvevel.material.mvp.ui.activity.MainActivity;
import com.zenvevel.material.mvp.ui.activity.MaterialAddActivity;
import com.zenvevel.material.mvp.ui.activity.MaterialDetailActivity;
import com.zenvevel.material.mvp.ui.activity.OutStockActivity;
import com.zenvevel.material.mvp.ui.activity.OutStockDetailActivity;
import com.zenvevel.material.mvp.ui.activity.StockActivity;
import com.zenvevel.material.mvp.ui.activity.StockDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Materials (材料管理): one test per job that runs, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static BaseQuickAdapter<?, ?> adapterOf(Activity activity) {
        View list = activity.findViewById(R.id.listView);
        RecyclerView view = list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        return (BaseQuickAdapter<?, ?>) view.getAdapter();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject record(String table, String idField, int id) {
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get(idField).getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void tileOpensTheHubAndItsArrivalsButtonTheArrivalsList() throws Exception {
        Backend.logIn("13800000001");
        MainActivity hub = open(MainActivity.class, new Intent());
        assertEquals("材料管理", hub.getTitle().toString());
        hub.btnClick(hub.findViewById(R.id.btnClJc));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(hub).getNextStartedActivity()) != null);
        assertEquals(IntoActivity.class.getName(), started[0].getComponent().getClassName());
        IntoActivity list = open(IntoActivity.class, started[0]);
        waitFor(() -> adapterOf(list).getItemCount() == 1);
    }

    @Test
    public void arrivalDetailShowsTheRecord() throws Exception {
        MaterialDetailActivity detail = open(MaterialDetailActivity.class, new Intent().putExtra("id", 4).putExtra("type", 3));
        waitFor(() -> "普通硅酸盐水泥".equals(text(detail, R.id.tvMaterialName)));
        assertEquals("BG-2026-001", text(detail, R.id.tvBgNo));
        assertEquals("材料入库详情", text(detail, R.id.toolbar_title));
    }

    @Test
    public void warehousingListsStockedRecords() throws Exception {
        IntoStockActivity list = open(IntoStockActivity.class, new Intent());
        assertEquals("入库统计", list.getTitle().toString());
        waitFor(() -> adapterOf(list).getItemCount() == 1);
    }

    @Test
    public void outboundListAndDetail() throws Exception {
        OutStockActivity list = open(OutStockActivity.class, new Intent());
        waitFor(() -> adapterOf(list).getItemCount() == 1);
        OutStockDetailActivity detail = open(OutStockDetailActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> "隧道一队".equals(text(detail, R.id.tvGetUnit)));
        assertEquals("李娜", text(detail, R.id.tvGetPerson));
    }

    @Test
    public void stockListAndDetail() throws Exception {
        StockActivity list = open(StockActivity.class, new Intent());
        waitFor(() -> adapterOf(list).getItemCount() == 1);
        StockDetailActivity detail = open(StockDetailActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> "58.0".equals(text(detail, R.id.tvRealCount)));
    }

    @Test
    public void consumptionListAndDetail() throws Exception {
        ConsumeListActivity list = open(ConsumeListActivity.class, new Intent());
        assertEquals("材料消耗", list.getTitle().toString());
        waitFor(() -> adapterOf(list).getItemCount() == 1);
        ConsumeDetailActivity detail = open(ConsumeDetailActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> "2026-12-10".equals(text(detail, R.id.tvDate)));
    }

    @Test
    public void ledgerListsTheAnalysisRows() throws Exception {
        AnalysisExcelActivity ledger = open(AnalysisExcelActivity.class, new Intent().putExtra("type", 2).putExtra("month", "2026-12"));
        assertEquals("出库与实际对比台账", ledger.getTitle().toString());
        waitFor(() -> adapterOf(ledger).getItemCount() == 1);
    }

    @Test
    public void formsCheckTheirRequiredFieldsInOrder() throws Exception {
        MaterialAddActivity add = open(MaterialAddActivity.class, new Intent());
        add.btnClick(add.findViewById(R.id.tvRight));
        assertEquals("请选择工程项目", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.tvProject)).setText("沪昆高铁一标项目部");
        add.btnClick(add.findViewById(R.id.tvRight));
        assertEquals("请选择材料名称", ShadowToast.getTextOfLatestToast());

        ConsumeAddActivity consume = open(ConsumeAddActivity.class, new Intent());
        ((TextView) consume.findViewById(R.id.tvProject)).setText("沪昆高铁一标项目部");
        ((TextView) consume.findViewById(R.id.tvMaterialName)).setText("普通硅酸盐水泥");
        consume.btnClick(consume.findViewById(R.id.tvRight));
        assertEquals("请选择生产批号", ShadowToast.getTextOfLatestToast());
        ((TextView) consume.findViewById(R.id.tvTotalOutCount)).setText("10");
        ((EditText) consume.findViewById(R.id.tvUseCount)).setText("12");
        assertEquals("该批次材料的消耗数量超过累计出库数量，请重新填写", ShadowToast.getTextOfLatestToast());
    }
}
