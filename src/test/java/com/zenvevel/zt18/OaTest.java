/*
 * Drives the project OA module through its real screens under Robolectric, logged in as account 3,
 * against a StandInServer. Each test reaches HomeActivity from the hub tile via openFromTheApp,
 * then lists, filters, adds, opens, revokes or deletes applications by tapping views. The test
 * then checks the screens and the server's OAManageOA records, read back through oa(). Loading is
 * asynchronous, so checks poll with waitFor rather than assume a screen is filled. The server is
 * restarted before every test and the static field replaced, so helpers must read it at call time.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.loopview.LoopView;
import com.zenvevel.oa.mvp.ui.activity.AddApplyActivity;
import com.zenvevel.oa.mvp.ui.activity.DetailActivity;
import com.zenvevel.oa.mvp.ui.activity.HomeActivity;
import com.zenvevel.oam.mvp.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Project OA (项目OA), one test per job, as 王强 (account 3, project level) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OaTest {
    /**
     * Written by the class hooks and by every restart; oa() reads it when called, so it always
     * queries the current instance.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; each later restart is handed this instance and replaces it.
        server = Backend.start();
    }

    /** A fresh stand-in on the port the app is pointed at, for each test: the tests revoke and delete. */
    @Before
    public void freshBackend() throws Exception {
        // Backend.restart takes the running server and returns the new one, which must replace the
        // field or oa() would read the old instance.
        server = Backend.restart(server);
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    /**
     * Captures the intent through a one-element array because a lambda can only assign through an
     * effectively final reference; getNextStartedActivity hands the intent over when read, so the
     * non-null value is kept at the moment the poll sees it.
     */
    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static RecyclerView list(Activity activity) {
        // The list view is a RefreshRecyclerView wrapper; adapters and layout managers live on its
        // inner RecyclerView.
        return ((RefreshRecyclerView) activity.findViewById(R.id.listView)).getRecyclerView();
    }

    /** Picks row index of the open wheel dialog and confirms it. */
    private static void pick(int index) {
        // Backend.layer() with no argument supplies the open dialog's view; the wheel is set first
        // and 确定 clicked after, so index counts from the wheel's first entry.
        View dialog = Backend.layer();
        ((LoopView) dialog.findViewById(R.id.loopView)).setCurrentItem(index);
        dialog.findViewById(R.id.btnDetermine).performClick();
    }

    /** Launch → login → 项目 home → OA管理 → 项目OA, as a new user goes. */
    private static HomeActivity openFromTheApp() throws Exception {
        // Chain.hub logs in with the account, Chain.tile taps the labelled tile and returns the
        // hub, whose next started intent must be the OA home screen.
        MainActivity hub = Chain.tile(Chain.hub("13800000003"), "项目OA");
        Intent oa = started(hub);
        assertEquals(HomeActivity.class.getName(), oa.getComponent().getClassName());
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, oa).setup().get();
        // At least one row must arrive before callers read row 0, as listFiltersByState and tapRow
        // do.
        waitFor(() -> list(screen).getAdapter().getItemCount() >= 1); // 正在审批 at first
        return screen;
    }

    /** Taps the view of the list's row at position, once the row binds and the view shows. */
    private static void tapRow(HomeActivity screen, int position, int id) throws InterruptedException {
        View view = Chain.row(list(screen), position).findViewById(id);
        // Some row buttons are not visible in some states; asserting visibility keeps a click on a
        // hidden view from passing unnoticed.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    private static JsonObject oa(int id) {
        // Linear scan by oa_id; returns null when no record matches, which revokeThenDelete uses
        // to detect the deletion.
        for (JsonElement r : server.records("OAManageOA")) {
            if (r.getAsJsonObject().get("oa_id").getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void listFiltersByState() throws Exception {
        HomeActivity screen = openFromTheApp();
        assertEquals("项目OA", screen.getTitle().toString());
        // Row 0 is read straight from the layout manager, relying on openFromTheApp having waited
        // for the first row.
        assertEquals("赴长沙参加设计交底", ((TextView) list(screen).getLayoutManager().findViewByPosition(0).findViewById(R.id.tvName)).getText().toString());
        screen.findViewById(R.id.btnStatus).performClick();
        pick(2); // 已通过
        assertEquals("已通过", ((TextView) screen.findViewById(R.id.tvStatus)).getText().toString());
        // Polls until the filtered reload has replaced the adapter data with exactly one record
        // carrying the expected title.
        waitFor(() -> {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list(screen).getAdapter();
            return adapter.getItemCount() == 1 && "工地材料抽检用车".equals(((com.zenvevel.oa.Entity.OaE) adapter.getData().get(0)).getOa_title());
        });
    }

    private static AddApplyActivity openAdd() throws Exception {
        HomeActivity screen = openFromTheApp();
        screen.findViewById(R.id.btnAdd).performClick();
        Intent add = started(screen);
        assertEquals(AddApplyActivity.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(AddApplyActivity.class, add).setup().get();
    }

    @Test
    public void addAnApplicationThroughItsChain() throws Exception {
        AddApplyActivity add = openAdd();
        add.findViewById(R.id.tvApplyTyp).performClick();
        pick(1); // 外出申请
        ((EditText) add.findViewById(R.id.tvTitle)).setText("隧道口现场核查");
        ((EditText) add.findViewById(R.id.tvTime)).setText("1.5");
        ((EditText) add.findViewById(R.id.tvApplyReason)).setText("核对洞口边坡");
        // With type, title, duration and reason filled, the next check is the signature, so
        // submitting here must show the signature prompt.
        add.findViewById(R.id.tvRight).performClick();
        assertEquals("请设置签名", ShadowToast.getTextOfLatestToast());
        // Signature, process and handler are set in the order the form asks for them; the handler
        // field only matters once the process is chosen.
        Chain.sign(add);
        Chain.chooseProcess(add, "项目OA审批");
        // 王强 is the chain's first step himself: it goes to 项目审批's handler.
        Chain.pickHandler(add, R.id.tvClr, "李娜");
        add.findViewById(R.id.tvRight).performClick();
        // The screen finishing is the sign that the save went through; the record is read only
        // after that.
        waitFor(add::isFinishing);
        JsonArray records = server.records("OAManageOA");
        // The newest record is taken as the last entry of OAManageOA.
        JsonObject sent = records.get(records.size() - 1).getAsJsonObject();
        assertEquals("隧道口现场核查", sent.get("oa_title").getAsString());
        // Wheel index 1 arrives on the server as oa_type 2.
        assertEquals(2, sent.get("oa_type").getAsInt());
        assertEquals(1.5, sent.get("oa_during_time").getAsDouble(), 0.001);
        // The reviewer ids hold just the picked handler's account id, as a string.
        assertEquals("2", sent.get("revise_account_review_account_ids").getAsString());
        assertEquals("正在审批", sent.get("approve_state_string").getAsString());

        // Listed with its type; its detail names the project's unit and the type.
        HomeActivity screen = openFromTheApp();
        // Reopening from the app lists the new record, since it is still in approval and that is
        // the default filter.
        View row = Chain.row(list(screen), "隧道口现场核查");
        assertEquals("外出申请", ((TextView) row.findViewById(R.id.tvType)).getText().toString());
        row.findViewById(R.id.layoutContent).performClick();
        // The detail screen is built from the intent the row's content tap started.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started(screen)).setup().get();
        waitFor(() -> "隧道口现场核查".equals(((TextView) detail.findViewById(R.id.tvTitle)).getText().toString()));
        assertEquals("沪昆高铁一标项目部", ((TextView) detail.findViewById(R.id.tvOrgan)).getText().toString());
        assertEquals("外出申请", ((TextView) detail.findViewById(R.id.tvApplyTyp)).getText().toString());
    }

    @Test
    public void itemOpensItsDetail() throws Exception {
        HomeActivity screen = openFromTheApp();
        tapRow(screen, 0, R.id.layoutContent);
        Intent open = started(screen);
        // The first row is record 1, and DetailActivity receives it as the "id" extra; 0 is the
        // default, so a missing extra fails here.
        assertEquals(1, open.getIntExtra("id", 0));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        assertEquals("申请详情", detail.getTitle().toString());
        TextView title = detail.findViewById(R.id.tvTitle);
        waitFor(() -> "赴长沙参加设计交底".equals(title.getText().toString()));
        assertEquals("出差申请", ((TextView) detail.findViewById(R.id.tvApplyTyp)).getText().toString());
        assertEquals("王强", ((TextView) detail.findViewById(R.id.tvApplyPerson)).getText().toString());
        assertEquals("沪昆高铁一标项目部", ((TextView) detail.findViewById(R.id.tvOrgan)).getText().toString());
    }

    @Test
    public void revokeThenDelete() throws Exception {
        HomeActivity screen = openFromTheApp();
        // The cancel button on row 0 opens the reason dialog read through Backend.layer(screen).
        tapRow(screen, 0, R.id.btnCancel);
        View dialog = Backend.layer(screen);
        ((EditText) dialog.findViewById(R.id.tvReason)).setText("行程取消");
        // Counts the list queries answered so far, so the wait below can require two new ones
        // after the confirm.
        int asked = server.answered("QueryOAManageOAList");
        dialog.findViewById(R.id.btnEnsure).performClick();
        // Revoked, it leaves 正在审批 (the list and the OALIST event each ask again) and lists under 撤销.
        waitFor(() -> server.answered("QueryOAManageOAList") >= asked + 2 && list(screen).getAdapter().getItemCount() == 0);
        // The typed reason is stored on record 1 as its undo reason.
        assertEquals("行程取消", oa(1).get("revise_info_undo_reason").getAsString());
        screen.findViewById(R.id.btnStatus).performClick();
        // Wheel index 4 switches the list to revoked records, where the revoked row now shows.
        pick(4); // 撤销
        View row = Chain.row(list(screen), "赴长沙参加设计交底");
        assertEquals("已撤销", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());

        tapRow(screen, 0, R.id.btnDel);
        // Deletion must both remove record 1 from the server (oa returns null) and empty the
        // revoked list.
        waitFor(() -> oa(1) == null && list(screen).getAdapter().getItemCount() == 0);
    }

    @Test
    public void formsSayWhatIsMissing() throws Exception {
        AddApplyActivity add = openAdd();
        // With nothing filled, the first missing field reported is the application type.
        add.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择申请类型", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tvApplyTyp).performClick();
        // Any type will do here; index 0 just clears the type check so the title check is reached.
        pick(0);
        add.findViewById(R.id.tvRight).performClick();
        assertEquals("请输入申请名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tvTitle)).setText("出差");
        add.findViewById(R.id.tvRight).performClick();
        assertEquals("请输入申请事由", ShadowToast.getTextOfLatestToast());

        HomeActivity screen = openFromTheApp();
        tapRow(screen, 0, R.id.btnCancel);
        // Confirming with an empty reason field must be refused with the prompt below.
        Backend.layer(screen).findViewById(R.id.btnEnsure).performClick();
        assertEquals("请输入撤销原因", ShadowToast.getTextOfLatestToast());
        // The refused confirm leaves record 1 on the server.
        assertTrue(oa(1) != null);
    }
}
