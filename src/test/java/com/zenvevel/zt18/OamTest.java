package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity;
import com.zenvevel.common.view.entity.ProcessAccount2E;
import com.zenvevel.common.view.mvp.ui.activity.PersonChooseActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.approvalprocessrecord.ApprovalOperateView;
import com.zenvevel.common.widget.approvalprocessrecord.ApprovalProcessView2;
import com.zenvevel.oam.mvp.ui.activity.AccountChooseActivity;
import com.zenvevel.oam.mvp.ui.activity.ApprovalActivity;
import com.zenvevel.oam.mvp.ui.activity.EntrustCopyActivity;
import com.zenvevel.oam.mvp.ui.activity.FlowChartActivity;
import com.zenvevel.oam.mvp.ui.activity.MainActivity;
import com.zenvevel.oam.mvp.ui.activity.MyApplyActivity;
import com.zenvevel.oam.mvp.ui.activity.PublicityActivity;
import com.zenvevel.oam.mvp.ui.activity.RaiseDissentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.StandInServer;

/** The OA hub and the approval flow, one test per job, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class OamTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Logged in as 张伟 (account 1) with a saved signature. */
    @Before
    public void loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setIntergerSF(app, "accountId", 1);
        DataHelper.setIntergerSF(app, "permission_node_id", 1);
        DataHelper.setStringSF(app, "userName", "张伟");
        DataHelper.setStringSF(app, "sign_url", server.baseUrl() + "files/sign.png");
        DataHelper.setStringSF(app, "sing_name", "sign.png");
    }

    private static BaseQuickAdapter<?, ?> adapterOf(Activity activity) {
        View list = activity.findViewById(R.id.listView);
        RecyclerView view = list instanceof RefreshRecyclerView ? ((RefreshRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        return (BaseQuickAdapter<?, ?>) view.getAdapter();
    }

    private static void tap(Activity activity, int position) {
        BaseQuickAdapter<?, ?> adapter = adapterOf(activity);
        adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), position);
    }

    private static ShadowActivity.IntentForResult waitStarted(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private static ArrayList<ProcessAccount2E> nextHandlers() {
        return new ArrayList<>(Arrays.asList(new ProcessAccount2E(2, "李娜", "项目经理", "沪昆一标", true)));
    }

    private static JsonElement record(String table, int reviseInfoId) {
        for (JsonElement r : server.records(table)) {
            if (r.getAsJsonObject().get("revise_info_id").getAsInt() == reviseInfoId) return r;
        }
        return null;
    }

    @Test
    public void toDoListFromTheHubOpensTheItemsModule() throws Exception {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(hub, 2); // 我的待办
        Intent toDo = waitStarted(hub).intent;
        assertEquals(2, toDo.getIntExtra("type", 0));
        MyApplyActivity list = Robolectric.buildActivity(MyApplyActivity.class, toDo).setup().get();
        waitFor(() -> adapterOf(list).getItemCount() == 1);
        assertEquals("我的待办", list.getTitle().toString());
        tap(list, 0); // a leave opens the attendance module's detail screen
        Intent[] detail = new Intent[1];
        waitFor(() -> (detail[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(LeaveDetailActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals(11, detail[0].getIntExtra("id", 0));
        assertTrue(detail[0].getBooleanExtra("is_msg", false));
    }

    @Test
    public void approveChecksThenSubmits() throws Exception {
        Intent intent = new Intent().putExtra("processId", 1).putExtra("revise_record_process_id_union", 1)
                .putExtra("revise_account_review_account_ids", "1").putExtra("revise_info_now_level", 1)
                .putExtra("processType", "人员请假");
        ApprovalActivity approval = Robolectric.buildActivity(ApprovalActivity.class, intent).setup().get();
        waitFor(() -> approval.findViewById(R.id.layoutNextStep).getVisibility() == View.VISIBLE);
        approval.findViewById(R.id.rbNotPass).performClick();
        approval.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        approval.findViewById(R.id.rbPass).performClick();
        approval.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择下步处理人", ShadowToast.getTextOfLatestToast());

        approval.findViewById(R.id.btnAddClr).performClick();
        ShadowActivity.IntentForResult chooser = waitStarted(approval);
        assertEquals(AccountChooseActivity.class.getName(), chooser.intent.getComponent().getClassName());
        shadowOf(approval).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("data", nextHandlers()));
        approval.findViewById(R.id.btnSubmit).performClick();
        waitFor(approval::isFinishing);
        // The stand-in stores the approval as a record of its own; it goes again so the lists stay as they were.
        JsonElement sent = null;
        for (JsonElement r : server.records("ApproveReviseInfo")) {
            if (r.getAsJsonObject().has("operate_type")) sent = r;
        }
        assertNotNull(sent);
        assertEquals(4, sent.getAsJsonObject().get("operate_type").getAsInt());
        assertEquals("2", sent.getAsJsonObject().getAsJsonObject("next_approve_level").get("revise_account_review_account_ids").getAsString());
        server.records("ApproveReviseInfo").remove(sent);
    }

    @Test
    public void accountChooserNeedsAPick() throws Exception {
        ArrayList<ProcessAccount2E> accounts = nextHandlers();
        accounts.get(0).setChecked(false);
        AccountChooseActivity chooser = Robolectric.buildActivity(AccountChooseActivity.class,
                new Intent().putExtra("data", accounts).putExtra("type", 1)).setup().get();
        chooser.btnClick(chooser.findViewById(R.id.btnSure));
        assertEquals("请选择下步处理人", ShadowToast.getTextOfLatestToast());
        tap(chooser, 0);
        chooser.btnClick(chooser.findViewById(R.id.btnSure));
        assertTrue(chooser.isFinishing());
        ArrayList<ProcessAccount2E> picked = shadowOf(chooser).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals(2, picked.get(0).getAccount_id());
    }

    private static Intent pickPeople(EntrustCopyActivity screen, boolean several) throws Exception {
        screen.findViewById(several ? R.id.btnAddClr : R.id.tvClr).performClick();
        ShadowActivity.IntentForResult started = waitStarted(screen);
        assertEquals(PersonChooseActivity.class.getName(), started.intent.getComponent().getClassName());
        PersonChooseActivity picker = Robolectric.buildActivity(PersonChooseActivity.class, started.intent).setup().get();
        waitFor(() -> adapterOf(picker).getItemCount() == 3);
        tap(picker, 1); // 李娜
        if (several) picker.btnClick(picker.findViewById(R.id.btnSure));
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return started.intent;
    }

    @Test
    public void entrustToOnePerson() throws Exception {
        EntrustCopyActivity entrust = Robolectric.buildActivity(EntrustCopyActivity.class,
                new Intent().putExtra("type", 1).putExtra("processId", 1)).setup().get();
        entrust.btnClick(entrust.findViewById(R.id.btnSubmit));
        assertEquals("请选择委托人员", ShadowToast.getTextOfLatestToast());
        pickPeople(entrust, false);
        entrust.btnClick(entrust.findViewById(R.id.btnSubmit));
        waitFor(entrust::isFinishing);
        assertEquals(2, record("ApproveReviseInfo", 1).getAsJsonObject().get("account_id_un").getAsInt());
    }

    @Test
    public void copyToSeveralPeople() throws Exception {
        EntrustCopyActivity copy = Robolectric.buildActivity(EntrustCopyActivity.class,
                new Intent().putExtra("type", 2).putExtra("processId", 2)).setup().get();
        copy.btnClick(copy.findViewById(R.id.btnSubmit));
        assertEquals("请选择抄送人员", ShadowToast.getTextOfLatestToast());
        pickPeople(copy, true);
        copy.btnClick(copy.findViewById(R.id.btnSubmit));
        waitFor(copy::isFinishing);
        assertEquals("2", record("ApproveReviseInfo", 2).getAsJsonObject().get("account_ids").getAsString());
    }

    @Test
    public void flowChartShowsTheSteps() throws Exception {
        FlowChartActivity chart = Robolectric.buildActivity(FlowChartActivity.class, new Intent().putExtra("id", 1)).setup().get();
        waitFor(() -> chart.findViewById(R.id.layoutFlow).getVisibility() == View.VISIBLE);
        assertEquals(2, adapterOf(chart).getItemCount());
    }

    @Test
    public void submitFormChoosesTheChain() throws Exception {
        Activity form = Robolectric.buildActivity(RaiseDissentActivity.class).setup().get();
        ApprovalProcessView2 chain = new ApprovalProcessView2(form);
        chain.initView("StaffPunchLeave", null);
        assertTrue(chain.isEmpty());
        assertEquals("未设置单据名称", ShadowToast.getTextOfLatestToast());
        chain.updateTitle("请假");
        chain.setProcessId(1);
        waitFor(() -> chain.findViewById(R.id.layoutNextStep).getVisibility() == View.VISIBLE);
        assertTrue(chain.isEmpty());
        assertEquals("请选择下步处理人", ShadowToast.getTextOfLatestToast());
        chain.onActivityResult(11102, Activity.RESULT_OK, new Intent().putExtra("data", nextHandlers()));
        assertTrue(!chain.isEmpty());
        assertEquals("2", chain.getResult().getRevise_account_review_account_ids());
    }

    @Test
    public void publicityNoticesOpenTheUnionDetail() throws Exception {
        PublicityActivity notices = Robolectric.buildActivity(PublicityActivity.class).setup().get();
        waitFor(() -> adapterOf(notices).getItemCount() == 2);
        tap(notices, 0);
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals("com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity", detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("id", 0));
    }

    @Test
    public void revokeMyOwnItemNeedsAReason() throws Exception {
        Activity host = Robolectric.buildActivity(RaiseDissentActivity.class).setup().get();
        ApprovalOperateView operate = new ApprovalOperateView(host);
        operate.initView(null, "update", false, true, false, 1, 0);
        operate.setProcessId(1, 2, 2, 1, "张伟_困难职工", "困难职工", "2", "", "", 1, 0);
        operate.findViewById(R.id.btnRevoke).performClick();
        View dialog = Backend.layer();
        dialog.findViewById(R.id.btnEnsure).performClick();
        assertEquals("请输入撤销原因", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.tvReason)).setText("重复提交");
        dialog.findViewById(R.id.btnEnsure).performClick();
        waitFor(() -> "撤销成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("重复提交", record("ApproveReviseInfo", 2).getAsJsonObject().get("revise_info_undo_reason").getAsString());
    }
}
