package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity;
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
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    private static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static RecyclerView rows(Activity activity) {
        return ((RefreshRecyclerView) activity.findViewById(R.id.listView)).getRecyclerView();
    }

    private static BaseQuickAdapter<?, ?> adapterOf(Activity activity) {
        return (BaseQuickAdapter<?, ?>) rows(activity).getAdapter();
    }

    /** Taps the message type's row on the types screen and opens its messages. */
    private static MsgListActivity ofType(HomeActivity types, String type) throws InterruptedException {
        Chain.row(rows(types), type).performClick();
        return Robolectric.buildActivity(MsgListActivity.class, started(types)).setup().get();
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
        Chain.row(home.findViewById(R.id.listView), "工作消息").performClick();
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
        TextView count = Chain.row(rows(types), "OA管理").findViewById(R.id.tvCount);
        assertEquals("1", count.getText().toString()); // one unread

        MsgListActivity messages = ofType(types, "OA管理");
        assertEquals("OA管理", messages.getTitle().toString());
        waitFor(() -> adapterOf(messages).getItemCount() == 1);
        assertEquals(5, ((MsgE) adapterOf(messages).getData().get(0)).getMsg_id());

        Chain.row(rows(messages), 0).findViewById(R.id.layoutContent).performClick(); // read, then its OA application opens
        Intent item = started(messages);
        assertEquals(DetailActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(1, item.getIntExtra("id", 0));
        assertEquals(2, msg(5).get("msg_state").getAsInt());
        // Back on the types, OA管理's message no longer counts as unread.
        typesScreen.pause().resume();
        waitFor(() -> ((MsgHomeE) adapterOf(types).getData().get(0)).getMsg_new_counts() == 0);

        Chain.row(rows(messages), 0).findViewById(R.id.btnDel).performClick();
        waitFor(() -> msg(5) == null && adapterOf(messages).getItemCount() == 0);
    }

    @Test
    public void safetyMessagesOpenTheCheckAndTheContactSheet() throws Exception {
        HomeActivity types = messageTypes().get();
        waitFor(() -> adapterOf(types).getItemCount() == 3);
        MsgListActivity messages = ofType(types, "安全管理");
        waitFor(() -> adapterOf(messages).getItemCount() == 2);
        Chain.row(rows(messages), 0).findViewById(R.id.layoutContent).performClick();
        Intent check = started(messages);
        assertEquals(HiddenDangerDetailActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(1, check.getIntExtra("id", 0));
        Chain.row(rows(messages), 1).findViewById(R.id.layoutContent).performClick();
        Intent sheet = started(messages);
        assertEquals(WorkContactListDetailActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals(1, sheet.getIntExtra("id", 0));
    }

    @Test
    public void aLeaveMessageOpensTheLeave() throws Exception {
        MsgListActivity messages = ofType(messageTypes().get(), "人员管理");
        waitFor(() -> adapterOf(messages).getItemCount() == 1);
        Chain.row(rows(messages), 0).findViewById(R.id.layoutContent).performClick(); // a leave: the attendance module answers it
        LeaveDetailActivity leave = Chain.open(messages, LeaveDetailActivity.class);
        waitFor(() -> "参加职称考试".equals(((TextView) leave.findViewById(R.id.tvReason)).getText().toString()));
        assertEquals("李娜", ((TextView) leave.findViewById(R.id.tvName)).getText().toString());
        assertEquals(2, msg(1).get("msg_state").getAsInt());
    }
}
