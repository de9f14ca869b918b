/*
 * Drives the in-progress project list through its UI under Robolectric, against a local backend
 * that is started once for the class. The test logs in, opens the list from the home screen and
 * waits for the two seeded projects. It then taps the principal, the map button and the row body,
 * one at a time. Each tap is checked either by the intent the screen starts next or by the latest
 * toast, so the assertions read the shadow's start queue in the same order as the clicks.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.common.base.BaseAdapter;
import com.zenvevel.common.view.netdata.EProject;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;
import com.zenvevel.zt18.mvp.ui.activity.ProjectActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    /**
     * Shared by every test in the class: it is started before the first test and stopped after the
     * last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    @Test
    public void inProgressListDialsThePrincipalAndChecksPhoneAndMapApps() throws Exception {
        // logIn supplies the launch intent for that account, and setup() takes the activity
        // through create, start and resume so that its views exist before the click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn("13800000001")).setup().get();
        home.findViewById(R.id.btnProject).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The button passes state 1 for in-progress projects; the default of 0 would show that the
        // extra was never set.
        assertEquals(1, next.getIntExtra("project_state", 0));
        ProjectActivity projects = Robolectric.buildActivity(ProjectActivity.class, next).setup().get();
        assertEquals("在建项目", projects.getTitle().toString());

        RefreshRecyclerView list = projects.findViewById(R.id.listView);
        BaseAdapter<?> adapter = (BaseAdapter<?>) list.getRecyclerView().getAdapter();
        // The list loads asynchronously, so the test polls until both records have arrived before
        // it reads the first one.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("沪昆一标", ((EProject) adapter.getData().get(0)).getProject_simple());

        RecyclerView rows = list.getRecyclerView();
        // Row 0's principal has a phone number, so the tap starts a dial intent, not a call, with
        // that number as a tel: URI.
        Chain.row(rows, 0).findViewById(R.id.tvPrincipal).performClick();
        Intent dial = shadowOf(projects).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());

        // Row 1 has no phone number, so no intent is started and a toast is shown instead.
        Chain.row(rows, 1).findViewById(R.id.tvPrincipal).performClick();
        assertEquals("暂无联系电话", ShadowToast.getTextOfLatestToast());
        // No map app is installed in the test environment, so the GPS button ends in the toast
        // instead of an intent.
        Chain.row(rows, 0).findViewById(R.id.btnGps).performClick();
        assertEquals("无法检索地图软件，请安装地图软件后再试", ShadowToast.getTextOfLatestToast());
        // Tapping the row body opens the BIM module's home screen and carries the project's short
        // name.
        Chain.row(rows, 0).performClick();
        Intent bim = shadowOf(projects).getNextStartedActivity();
        assertEquals(com.zenvevel.bim.mvp.ui.activity.HomeActivity.class.getName(), bim.getComponent().getClassName());
        assertEquals("沪昆一标", bim.getStringExtra("project_name"));
    }
}
