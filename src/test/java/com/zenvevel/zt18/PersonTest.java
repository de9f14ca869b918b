package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.person.mvp.ui.activity.CertificateAddActivity;
import com.zenvevel.person.mvp.ui.activity.OrgChooseActivity;
import com.zenvevel.person.mvp.ui.activity.TransferApplyActivity;
import com.zenvevel.person.mvp.ui.activity.TransferDetailActivity;
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg;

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

import standin.StandInServer;

/**
 * The staff module's screens that build now (see pom.xml), one test per job and one per form's
 * checks, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Logged in as 张伟 (account 1, 中铁十八局集团) with a saved signature. */
    @Before
    public void loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.setIntergerSF(app, "accountId", 1);
        DataHelper.setIntergerSF(app, "permission_node_id", 1);
        DataHelper.setIntergerSF(app, "organ_id_union", 1);
        DataHelper.setStringSF(app, "organ", "中铁十八局集团");
        DataHelper.setStringSF(app, "userName", "张伟");
        DataHelper.setStringSF(app, "sign_url", server.baseUrl() + "files/sign.png");
        DataHelper.setStringSF(app, "sing_name", "sign.png");
    }

    private static JsonObject find(String table, String field, String value) {
        for (JsonElement r : server.records(table)) {
            JsonObject o = r.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void certificateFormChecksEachFieldInTurn() {
        CertificateAddActivity form = Robolectric.buildActivity(CertificateAddActivity.class,
                new Intent().putExtra("accountId", 103)).setup().get();
        View save = form.findViewById(R.id.btnSure);
        form.btnClick(save);
        assertEquals("请输入证书名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etName, "焊工证");
        form.btnClick(save);
        assertEquals("请输入证书编号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etCode, "HG2026002");
        form.btnClick(save);
        assertEquals("请输入有效期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addACertificate() throws Exception {
        CertificateAddActivity form = Robolectric.buildActivity(CertificateAddActivity.class,
                new Intent().putExtra("accountId", 103)).setup().get();
        assertEquals("新增证书", form.getTitle().toString());
        type(form, R.id.etName, "电工证");
        type(form, R.id.etCode, "DG2026001");
        type(form, R.id.etTime, "2029-12-31");
        form.btnClick(form.findViewById(R.id.btnSure));
        waitFor(form::isFinishing);
        JsonObject card = find("WorkerCredentials", "worker_credentials_code", "DG2026001");
        assertNotNull(card);
        assertEquals(103, card.get("account_id").getAsInt());
        assertEquals("2029-12-31", card.get("worker_credentials_end_time").getAsString());
    }

    @Test
    public void transferFormChecksEachFieldInTurn() {
        TransferApplyActivity form = Robolectric.buildActivity(TransferApplyActivity.class).setup().get();
        View submit = form.findViewById(R.id.btnSure);
        form.btnClick(submit);
        assertEquals("请选择调入单位", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvInUnit, "工程部");
        form.btnClick(submit);
        assertEquals("请输入调入职位", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvInOffice, "技术主管");
        form.btnClick(submit);
        assertEquals("请选择调离时间", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvDate, "2026-12-20");
        form.btnClick(submit);
        assertEquals("请输入调离原因", ShadowToast.getTextOfLatestToast());
        type(form, R.id.tvOutReason, "工作需要");
        form.btnClick(submit);
        assertEquals("请选择审批流程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyForATransferPickingTheUnitAndTheProcess() throws Exception {
        TransferApplyActivity form = Robolectric.buildActivity(TransferApplyActivity.class).setup().get();
        assertEquals("中铁十八局集团", ((TextView) form.findViewById(R.id.tvOutUnit)).getText().toString());

        // The in unit through the organisation picker: its units, without the project above them.
        form.btnClick(form.findViewById(R.id.tvInUnit));
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(form).getNextStartedActivityForResult()) != null);
        assertEquals(OrgChooseActivity.class.getName(), started[0].intent.getComponent().getClassName());
        OrgChooseActivity picker = Robolectric.buildActivity(OrgChooseActivity.class, started[0].intent).setup().get();
        RecyclerView units = picker.findViewById(R.id.listView);
        waitFor(() -> units.getAdapter().getItemCount() == 2);
        picker.btnClick(picker.findViewById(R.id.btnSure));
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        // A tap on the second unit's row, as its click listener hands it on.
        AdapterOrg rows = (AdapterOrg) units.getAdapter();
        picker.onChildClick(rows.getData().get(1), 1);
        picker.btnClick(picker.findViewById(R.id.btnSure));
        shadowOf(form).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("钢筋班组", ((TextView) form.findViewById(R.id.tvInUnit)).getText().toString());

        type(form, R.id.tvInOffice, "技术主管");
        type(form, R.id.tvDate, "2026-12-20");
        type(form, R.id.tvOutReason, "项目需要");

        // The approval process for staff transfers, from the stand-in's processes.
        form.findViewById(R.id.tvProcess).performClick();
        waitFor(() -> Backend.layer() != null && Backend.layer().findViewById(R.id.btnDetermine) != null);
        View pick = Backend.layer();
        RecyclerView processes = pick.findViewById(R.id.listView);
        waitFor(() -> {
            processes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            processes.layout(0, 0, 1080, 1200);
            return processes.findViewHolderForAdapterPosition(0) != null;
        });
        processes.findViewHolderForAdapterPosition(0).itemView.performClick();
        pick.findViewById(R.id.btnDetermine).performClick();
        assertEquals("人员调动审批", ((TextView) form.findViewById(R.id.tvProcess)).getText().toString());

        form.btnClick(form.findViewById(R.id.btnSure));
        waitFor(() -> find("StaffMobilize", "mobilize_reason", "项目需要") != null);
        JsonObject transfer = find("StaffMobilize", "mobilize_reason", "项目需要");
        assertEquals(1, transfer.get("mobilize_account_id_union").getAsInt());
        assertEquals(1, transfer.get("mobilize_before_organ_id_union").getAsInt());
        assertEquals(102, transfer.get("mobilize_after_organ_id_union").getAsInt());
        assertEquals("技术主管", transfer.get("mobilize_after_job").getAsString());
        assertEquals(2, transfer.getAsJsonObject("new_approve_request").get("revise_info_process_id_union").getAsInt());
    }

    @Test
    public void transferDetailShowsTheStoredTransfer() throws Exception {
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        assertEquals("人员调动", detail.getTitle().toString());
        TextView name = detail.findViewById(R.id.tvName);
        waitFor(() -> "王芳".equals(name.getText().toString()));
        assertEquals("钢筋班组", ((TextView) detail.findViewById(R.id.tvInUnit)).getText().toString());
        assertEquals("工作需要", ((TextView) detail.findViewById(R.id.tvOutReason)).getText().toString());
    }
}
