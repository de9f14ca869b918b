package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.util.PermissionOperateUtilKt;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.projectmanage.mvp.ui.activity.ConfessDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.ContactDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.ContactList2Activity;
import com.zenvevel.projectmanage.mvp.ui.activity.PlanProcessList2Activity;
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeAddActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.TechnicalDetailActivity;
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListAddActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.StandInServer;

/** Project management (项目管理): the screens of issue 11 that build, against the stand-in, and the module's checks. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManageTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionOperateUtilKt.setProject_Permission_Operate_list(new ArrayList<>());
        DataHelper.setIntergerSF(app, "accountId", 1);
        DataHelper.setIntergerSF(app, "permission_node_id", 1);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent with(String key, int value) {
        return new Intent().putExtra(key, value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity list) {
        RecyclerView rows = ((RefreshRecyclerView) list.findViewById(R.id.listView)).getRecyclerView();
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    @Test
    public void planProgressOfAProject() throws Exception {
        PlanProcessList2Activity plans = open(PlanProcessList2Activity.class, with("projectId", 1));
        waitFor(() -> rows(plans) == 2);
    }

    @Test
    public void contractsOfAProjectAndOneContract() throws Exception {
        ContactList2Activity list = open(ContactList2Activity.class, with("projectId", 1).putExtra("type", 1));
        waitFor(() -> rows(list) == 1);
        ContactDetailActivity detail = open(ContactDetailActivity.class, with("id", 1));
        waitFor(() -> "隧道主体施工合同".equals(text(detail, R.id.tvTitle)));
        assertEquals("800万元", text(detail, R.id.tvMoney));
    }

    @Test
    public void schemeAndBriefing() throws Exception {
        TechnicalDetailActivity scheme = open(TechnicalDetailActivity.class, with("id", 1));
        waitFor(() -> "隧道开挖专项施工方案".equals(text(scheme, R.id.tvTheme)));
        ConfessDetailActivity briefing = open(ConfessDetailActivity.class, with("id", 1));
        waitFor(() -> text(briefing, R.id.tvContent).contains("喷射混凝土"));
    }

    @Test
    public void workContactSheetAsksForEachField() throws Exception {
        WorkContactListAddActivity add = open(WorkContactListAddActivity.class, new Intent());
        add.btnClick(add.findViewById(R.id.btnSure));
        assertEquals("请选择工程项目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rectificationNoticeAsksForEachField() throws Exception {
        RectificationNoticeAddActivity add = open(RectificationNoticeAddActivity.class, new Intent());
        add.btnClick(add.findViewById(R.id.btnSure));
        assertEquals("请选择工程项目", ShadowToast.getTextOfLatestToast());
    }
}
