package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.common.view.entity.MsgE;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.msgcenter.mvp.ui.activity.HomeActivity;
import com.zenvevel.msgcenter.entity.MsgHomeE;
import com.zenvevel.msgcenter.mvp.ui.activity.MsgListActivity;
import com.zenvevel.oa.mvp.ui.activity.DetailActivity;
import com.zenvevel.safe.mvp.ui.activity.HiddenDangerDetailActivity;
import com.zenvevel.safe.mvp.ui.activity.WorkContactListDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Work messages (工作消息) from the company home, as 张伟 (account 1), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MsgTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static BaseQuickAdapter<?, ?> adapterOf(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RefreshRecyclerView) activity.findViewById(R.id.listView)).getRecyclerView().getAdapter();
    }

    private static JsonObject msg(int id) {
        for (JsonElement r : server.records("MessageMsg")) {
            if (r.getAsJsonObject().get("msg_id").getAsInt() == id) return r.getAsJsonObject();
        }
        return null;
    }

    /** Login, the company home's 工作消息 tile: the message types. */
    private static ActivityController<HomeActivity> messageTypes() throws InterruptedException {
        com.zenvevel.zt18.mvp.ui.activity.HomeActivity home = Robolectric.buildActivity(
                com.zenvevel.zt18.mvp.ui.activity.HomeActivity.class, logIn("13800000001")).setup().get();
        home.onItemClick((BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.listView)).getAdapter(), null, 1); // 工作消息
        Intent open = started(home);
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, open).setup();
    }

    @Test
    public void readOpenAndDeleteMessages() throws Exception {
        ActivityController<HomeActivity> typesScreen = messageTypes();
        HomeActivity types = typesScreen.get();
        assertEquals("工作消息", types.getTitle().toString());
        waitFor(() -> adapterOf(types).getItemCount() == 3);
        TextView count = ((RefreshRecyclerView) types.findViewById(R.id.listView)).getRecyclerView()
                .getLayoutManager().findViewByPosition(0).findViewById(R.id.tvCount);
        assertEquals("1", count.getText().toString()); // OA管理: one unread

        BaseQuickAdapter<?, ?> typeAdapter = adapterOf(types);
        typeAdapter.getOnItemClickListener().onItemClick(typeAdapter, null, 0); // OA管理
        Intent ofType = started(types);
        MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class, ofType).setup().get();
        assertEquals("OA管理", messages.getTitle().toString());
        waitFor(() -> adapterOf(messages).getItemCount() == 1);
        assertEquals(5, ((MsgE) adapterOf(messages).getData().get(0)).getMsg_id());

        messages.onItemChildClick(0, R.id.layoutContent); // read, then its OA application opens
        Intent item = started(messages);
        assertEquals(DetailActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(1, item.getIntExtra("id", 0));
        assertEquals(2, msg(5).get("msg_state").getAsInt());
        // Back on the types, OA管理's message no longer counts as unread.
        typesScreen.pause().resume();
        waitFor(() -> ((MsgHomeE) adapterOf(types).getData().get(0)).getMsg_new_counts() == 0);

        messages.onItemChildClick(0, R.id.btnDel);
        waitFor(() -> msg(5) == null && adapterOf(messages).getItemCount() == 0);
    }

    @Test
    public void safetyMessagesOpenTheCheckAndTheContactSheet() throws Exception {
        HomeActivity types = messageTypes().get();
        waitFor(() -> adapterOf(types).getItemCount() == 3);
        BaseQuickAdapter<?, ?> typeAdapter = adapterOf(types);
        typeAdapter.getOnItemClickListener().onItemClick(typeAdapter, null, 1); // 安全管理
        MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class, started(types)).setup().get();
        waitFor(() -> adapterOf(messages).getItemCount() == 2);
        RecyclerView rows = ((RefreshRecyclerView) messages.findViewById(R.id.listView)).getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).findViewById(R.id.layoutContent).performClick();
        Intent check = started(messages);
        assertEquals(HiddenDangerDetailActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(1, check.getIntExtra("id", 0));
        rows.getChildAt(1).findViewById(R.id.layoutContent).performClick();
        Intent sheet = started(messages);
        assertEquals(WorkContactListDetailActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(1, sheet.getIntExtra("id", 0));
    }

    @Test
    public void aLeaveMessageOpensTheLeave() throws Exception {
        MsgListActivity messages = Robolectric.buildActivity(MsgListActivity.class,
                new Intent().putExtra("module_eng", "Staff").putExtra("title", "人员管理")).setup().get();
        waitFor(() -> adapterOf(messages).getItemCount() == 1);
        messages.onItemChildClick(0, R.id.layoutContent); // a leave: the attendance module answers it
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(messages).getNextStartedActivity()) != null);
        assertEquals(com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, msg(1).get("msg_state").getAsInt());
    }
}
