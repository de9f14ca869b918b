/*
 * Exercises the OA hub's lists and the approval actions through real activities: approving,
 * refusing, entrusting, copying and the flow chart. Account 1 opens its to-do items from the hub,
 * and account 3 is then used to see where an item moved. After each action a test checks both the
 * screens and the server's ApproveReviseInfo, or the module's own table. Because several tests
 * move the same leave item on, freshBackend restarts the server before each test and replaces the
 * static field. item() reads that field at call time.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity;
import com.zenvevel.common.view.mvp.ui.activity.PersonChooseActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.laborunion.mvp.ui.activity.AidDetailActivity;
import com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity;
import com.zenvevel.oam.mvp.ui.activity.ApprovalActivity;
import com.zenvevel.oam.mvp.ui.activity.EntrustCopyActivity;
import com.zenvevel.oam.mvp.ui.activity.FlowChartActivity;
import com.zenvevel.oam.mvp.ui.activity.MyApplyActivity;
import com.zenvevel.oam.mvp.ui.activity.PublicityActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The OA hub and the approval flow, one test per job, from the login against the stand-in: 张伟
 * (account 1) has 李娜's leave (item 1, its first step) and 张海's difficult-worker application
 * (item 13) to do.
 */
@RunWith(RobolectricTestRunner.class)
public class OamTest {
    /**
     * Replaced by each restart; item() and the other readers look it up when called.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    /** A fresh stand-in on the port the app is pointed at, for each test: the tests move the same items on. */
    @Before
    public void freshBackend() throws Exception {
        // The returned instance must replace the field, or item() would read the previous server.
        server = Backend.restart(server);
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    private static RecyclerView list(Activity activity) {
        View list = activity.findViewById(R.id.listView);
        // Some screens put the list in a RefreshRecyclerView and others use a plain RecyclerView,
        // so the wrapper is unwrapped only when present; any other view type fails the cast.
        return list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    /** The hub's list with that label (我的申请, 我的待办, ...), as the account sees it. */
    private static MyApplyActivity myList(String account, String label) throws Exception {
        // Chain.tile taps the labelled hub tile, and Chain.open builds the MyApplyActivity that
        // tap started.
        return Chain.open(Chain.tile(Chain.hub(account), label), MyApplyActivity.class);
    }

    private static LeaveDetailActivity leaveToDo() throws Exception {
        // Account 1's to-do list holds the leave as its first step.
        MyApplyActivity toDo = myList("13800000001", "我的待办");
        Chain.row(list(toDo), "李娜_人员请假").performClick();
        LeaveDetailActivity detail = Chain.open(toDo, LeaveDetailActivity.class);
        // the leave shown (its buttons and 流程路径 act on it only then)
        waitFor(() -> "参加职称考试".equals(((TextView) detail.findViewById(R.id.tvReason)).getText().toString()));
        return detail;
    }

    private static void tapWhenShown(Activity screen, int button) throws InterruptedException {
        // isShown also needs every ancestor visible, and the action buttons appear only after the
        // detail loads, so the tap waits for that.
        waitFor(() -> screen.findViewById(button).isShown());
        screen.findViewById(button).performClick();
    }

    private static JsonObject item(int id) {
        // Scans ApproveReviseInfo by revise_info_id; null when absent.
        for (JsonElement r : server.records("ApproveReviseInfo")) {
            if (r.getAsJsonObject().get("revise_info_id").getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void toDoListOpensTheItemsModule() throws Exception {
        MyApplyActivity toDo = myList("13800000001", "我的待办");
        assertEquals("我的待办", toDo.getTitle().toString());
        Chain.row(list(toDo), "张海_困难职工");
        View leave = Chain.row(list(toDo), "李娜_人员请假");
        // The row's description joins the pending step and its handler.
        assertEquals("待部门审批-张伟处理", ((TextView) leave.findViewById(R.id.tvDesc)).getText().toString());
        leave.performClick();
        LeaveDetailActivity detail = Chain.open(toDo, LeaveDetailActivity.class);
        // The leave detail is opened with the leave's own id 4, not the approval item id 1 that
        // item(1) reads.
        assertEquals(4, detail.getIntent().getIntExtra("id", 0));
        waitFor(() -> "参加职称考试".equals(((TextView) detail.findViewById(R.id.tvReason)).getText().toString()));
        assertEquals("李娜", ((TextView) detail.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void approvingHandsTheItemToTheNextStep() throws Exception {
        LeaveDetailActivity detail = leaveToDo();
        tapWhenShown(detail, R.id.btnApproval);
        ApprovalActivity approval = Chain.open(detail, ApprovalActivity.class);
        // The next-step section shows only once loaded; submitting earlier would not reach the
        // handler check.
        waitFor(() -> approval.findViewById(R.id.layoutNextStep).getVisibility() == View.VISIBLE);
        approval.findViewById(R.id.btnSubmit).performClick();
        // Validation runs in a fixed order: signature first, then a remark when refusing, then a
        // next handler when passing.
        assertEquals("请设置签名", ShadowToast.getTextOfLatestToast());
        Chain.sign(approval);
        // Refusing without a remark is rejected, so the remark check is reached only after
        // signing.
        approval.findViewById(R.id.rbNotPass).performClick();
        approval.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        approval.findViewById(R.id.rbPass).performClick();
        approval.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择下步处理人", ShadowToast.getTextOfLatestToast());
        Chain.pickHandler(approval, R.id.btnAddClr, "王强");
        // A handler taken off again is not submitted.
        Backend.tapShown(((android.view.ViewGroup) approval.findViewById(R.id.personFlowLayoutClr)).getChildAt(0));
        // Clears earlier toasts so the assertion below cannot pass on the identical toast shown
        // before.
        ShadowToast.reset();
        approval.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择下步处理人", ShadowToast.getTextOfLatestToast());
        Chain.pickHandler(approval, R.id.btnAddClr, "王强");
        approval.findViewById(R.id.btnSubmit).performClick();
        waitFor(approval::isFinishing);

        // After approval, item 1's reviewer ids hold only account 3, as a string.
        assertEquals("3", item(1).get("revise_account_review_account_ids").getAsString());
        // Account 1 now sees the leave among its done items, described with the next step and
        // handler.
        MyApplyActivity done = myList("13800000001", "我的已办");
        View row = Chain.row(list(done), "李娜_人员请假");
        assertEquals("待项目审批-王强处理", ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());
        // Chain.row finding the row in account 3's to-do list is the check that the item moved
        // there.
        MyApplyActivity toDo = myList("13800000003", "我的待办");
        Chain.row(list(toDo), "李娜_人员请假");
    }

    @Test
    public void refusingEndsTheItem() throws Exception {
        MyApplyActivity toDo = myList("13800000001", "我的待办");
        // The hardship application opens DifficultWorkDetailActivity, not the leave screen.
        Chain.row(list(toDo), "张海_困难职工").performClick();
        DifficultWorkDetailActivity detail = Chain.open(toDo, DifficultWorkDetailActivity.class);
        tapWhenShown(detail, R.id.btnApproval);
        ApprovalActivity approval = Chain.open(detail, ApprovalActivity.class);
        Chain.sign(approval);
        approval.findViewById(R.id.rbNotPass).performClick();
        ((EditText) approval.findViewById(R.id.tvRemark)).setText("材料不全");
        // A refusal needs no next handler, so signature plus remark is enough to finish.
        approval.findViewById(R.id.btnSubmit).performClick();
        waitFor(approval::isFinishing);

        MyApplyActivity done = myList("13800000001", "我的已办");
        View row = Chain.row(list(done), "张海_困难职工");
        assertEquals("未通过，流程结束", ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());
        // The refusal also changes the union module's own record; the state is checked on hard
        // worker 3.
        for (JsonElement worker : server.records("UnionPartyHardWorker")) {
            if (worker.getAsJsonObject().get("hard_worker_id").getAsInt() == 3) {
                assertEquals("未通过", worker.getAsJsonObject().get("approve_state_string").getAsString());
            }
        }
    }

    /** Taps the trigger, taps 王强 on the person picker it opens (and 确定 when it picks several), hands the result back. */
    private static void pickWangQiang(Activity screen, int trigger, boolean several) throws Exception {
        screen.findViewById(trigger).performClick();
        // One-element array so the lambda can keep the for-result intent it polls for.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Chain.forResult returns the activity's pending for-result start, or null until there is
        // one.
        waitFor(() -> (started[0] = Chain.forResult(screen)) != null);
        assertEquals(PersonChooseActivity.class.getName(), started[0].intent.getComponent().getClassName());
        ActivityController<PersonChooseActivity> controller = Robolectric.buildActivity(PersonChooseActivity.class, started[0].intent).setup();
        PersonChooseActivity picker = controller.get();
        Chain.row(list(picker), "王强").performClick();
        // A multi-pick picker needs 确定 to finish; a single pick finishes on the row tap alone.
        if (several) picker.findViewById(R.id.btnSure).performClick();
        assertTrue(picker.isFinishing());
        // The picker is torn down before its result is delivered, so the result reaches the
        // calling screen after the picker has gone.
        controller.pause().stop().destroy();
        // Hands the picker's result intent back as RESULT_OK for the intent that started it.
        shadowOf(screen).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void entrustHandsMyTurnToAnother() throws Exception {
        LeaveDetailActivity detail = leaveToDo();
        // btnEnsure on the leave detail opens the entrust screen.
        tapWhenShown(detail, R.id.btnEnsure);
        EntrustCopyActivity entrust = Chain.open(detail, EntrustCopyActivity.class);
        entrust.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请设置签名", ShadowToast.getTextOfLatestToast());
        Chain.sign(entrust);
        entrust.findViewById(R.id.btnSubmit).performClick();
        // After signing, the missing entrusted person is reported.
        assertEquals("请选择委托人员", ShadowToast.getTextOfLatestToast());
        // Entrusting takes one person, so no confirm click is needed.
        pickWangQiang(entrust, R.id.tvClr, false);
        entrust.findViewById(R.id.btnSubmit).performClick();
        waitFor(entrust::isFinishing);

        // Entrusting moves item 1's reviewer ids to account 3 alone, as approving does.
        assertEquals("3", item(1).get("revise_account_review_account_ids").getAsString());
        MyApplyActivity toDo = myList("13800000003", "我的待办");
        Chain.row(list(toDo), "李娜_人员请假");
    }

    @Test
    public void copyPutsTheItemOnTheReadersList() throws Exception {
        LeaveDetailActivity detail = leaveToDo();
        tapWhenShown(detail, R.id.btnCopy);
        EntrustCopyActivity copy = Chain.open(detail, EntrustCopyActivity.class);
        Chain.sign(copy);
        copy.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择抄送人员", ShadowToast.getTextOfLatestToast());
        // Copying allows several readers, so the picker must be confirmed.
        pickWangQiang(copy, R.id.btnAddClr, true);
        copy.findViewById(R.id.btnSubmit).performClick();
        waitFor(copy::isFinishing);

        // The copied item shows in account 3's to-read list, not its to-do list.
        MyApplyActivity toRead = myList("13800000003", "我的待阅");
        Chain.row(list(toRead), "李娜_人员请假");
    }

    @Test
    public void flowChartShowsTheSteps() throws Exception {
        LeaveDetailActivity detail = leaveToDo();
        tapWhenShown(detail, R.id.btnFlowRecord);
        FlowChartActivity chart = Chain.open(detail, FlowChartActivity.class);
        // The flow layout shows only after the steps load; both step rows are then looked up by
        // name.
        waitFor(() -> chart.findViewById(R.id.layoutFlow).getVisibility() == View.VISIBLE);
        Chain.row(list(chart), "部门审批");
        Chain.row(list(chart), "项目审批");
    }

    @Test
    public void publicityNoticesOpenTheUnionDetail() throws Exception {
        // Account 1 opens the publicity notices from the hub.
        PublicityActivity notices = Chain.open(Chain.tile(Chain.hub("13800000001"), "公示通知"), PublicityActivity.class);
        // Each notice opens its own person's record and publicity.
        Chain.row(list(notices), "赵敏").performClick();
        // A hardship notice opens DifficultWorkDetailActivity; the detail is checked only once its
        // result field reads 公示通过.
        DifficultWorkDetailActivity hardship = Chain.open(notices, DifficultWorkDetailActivity.class);
        waitFor(() -> "公示通过".equals(((TextView) hardship.findViewById(R.id.tvSqjg)).getText().toString()));
        assertEquals("赵敏", ((TextView) hardship.findViewById(R.id.tvName)).getText().toString());
        // The same notices screen opens the next row; an aid notice opens AidDetailActivity
        // instead.
        Chain.row(list(notices), "孙丽").performClick();
        AidDetailActivity aid = Chain.open(notices, AidDetailActivity.class);
        waitFor(() -> "公示通过".equals(((TextView) aid.findViewById(R.id.tvSqjg)).getText().toString()));
        assertEquals("孙丽", ((TextView) aid.findViewById(R.id.tvName)).getText().toString());
    }
}
