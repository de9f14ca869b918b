package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.zenvevel.common.util.PermissionOperateUtilKt;
import com.zenvevel.common.view.netdata.EProject;
import com.zenvevel.common.view.entity.Quadruple;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.common.view.mvp.ui.activity.SysWebViewActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;
import com.zenvevel.zt18.mvp.ui.activity.ProjectActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import standin.StandInServer;

/** The company home (/app/HomeActivity) an account without a project opens after logging in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One backend for all tests in the class; its records and request counts carry over from test
     * to test.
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

    /**
     * Logs in again on every call. The returned home screen is fully set up, but its data may
     * still be loading.
     */
    private static HomeActivity openHome() throws InterruptedException {
        Intent next = logIn("13800000001");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    private static void tap(HomeActivity home, String tile) throws InterruptedException {
        // Chain.row lays the list out until some row has a TextView containing the label. The
        // match is by substring, so a label inside longer text matches too.
        Chain.row(home.findViewById(R.id.listView), tile).performClick();
    }

    @Test
    public void showsCountersBadgeAndTilesAndNeedsTwoBacksToExit() throws Exception {
        HomeActivity home = openHome();
        // The counters are the projects under construction (state 1) and finished (2) and the sum of their values (no screen adds projects).
        int[] states = new int[3];
        BigDecimal value = BigDecimal.ZERO;
        for (JsonElement p : server.records("ProjectInfoProject")) {
            states[p.getAsJsonObject().get("project_state").getAsInt()]++;
            // BigDecimal keeps the sum exact across records. Only the final display goes through
            // float: for example, a sum of 1234.5 is expected as "1234.5万".
            value = value.add(p.getAsJsonObject().get("project_total_value").getAsBigDecimal());
        }
        TextView building = home.findViewById(R.id.tvProjectCount);
        TextView persons = home.findViewById(R.id.tvPersonCount);
        // Both counters are awaited in one condition because they fill in from the backend after
        // setup.
        waitFor(() -> String.valueOf(states[1]).equals(building.getText().toString()) && "3".equals(persons.getText().toString()));
        assertEquals(String.valueOf(states[2]), ((TextView) home.findViewById(R.id.tvProjectCount2)).getText().toString());
        assertEquals(value.floatValue() + "万", ((TextView) home.findViewById(R.id.tvProductValue)).getText().toString());

        BaseQuickAdapter<?, ?> tiles = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.listView)).getAdapter();
        assertEquals(8, tiles.getData().size());
        // Tile 1 is expected to be the messages tile; its badge count is read from getFifth and
        // arrives after loading, hence the wait.
        Quadruple<?, ?, ?, ?> messages = (Quadruple<?, ?, ?, ?>) tiles.getData().get(1);
        assertEquals("工作消息", messages.getFirst());
        waitFor(() -> messages.getFifth() == 3);

        // The started intent is only read here, not built. Taking it off the queue leaves the next
        // wait to see only the material tile's intent.
        tap(home, "OA管理"); // built
        Intent[] oa = new Intent[1];
        waitFor(() -> (oa[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(com.zenvevel.oam.mvp.ui.activity.MainActivity.class.getName(), oa[0].getComponent().getClassName());
        tap(home, "材料管理"); // built too
        Intent[] material = new Intent[1];
        waitFor(() -> (material[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(com.zenvevel.material.mvp.ui.activity.MainActivity.class.getName(), material[0].getComponent().getClassName());

        waitFor(() -> !home.isLoading()); // a loading layer would take the back key
        Backend.back(home);
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The first back only shows exit_tip and keeps the screen; the second finishes it.
        Backend.back(home);
        assertTrue(home.isFinishing());
    }

    private static String title(Activity screen) {
        // Reads the toolbar's title view rather than the activity title.
        return ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void screensShowTheirTitlesInTheTitleBar() throws Exception {
        HomeActivity home = openHome();
        assertEquals(home.getString(R.string.app_name), title(home));
        // Chain.open waits for the next started intent, asserts its class, removes it and builds
        // the screen. Each open therefore consumes exactly the intent of the tap just before it.
        home.findViewById(R.id.btnProject).performClick();
        assertEquals("在建项目", title(Chain.open(home, ProjectActivity.class)));
        tap(home, "OA管理");
        assertEquals("OA管理", title(Chain.open(home, com.zenvevel.oam.mvp.ui.activity.MainActivity.class)));
        tap(home, "工作消息");
        assertEquals("工作消息", title(Chain.open(home, com.zenvevel.msgcenter.mvp.ui.activity.HomeActivity.class)));
        tap(home, "经营投标");
        assertEquals("经营投标", title(Chain.open(home, SysWebViewActivity.class)));
    }

    @Test
    public void tappingTheProjectClusterSplitsItAndATapPicksAProjectForBim() throws Exception {
        HomeActivity home = openHome();
        AMap map = ((MapView) home.findViewById(R.id.mapView)).getMap();
        // All projects start merged into a single marker; clicking it splits them into one marker
        // per project, three here.
        waitFor(() -> map.getMapScreenMarkers().size() == 1);
        map.clickMarker(map.getMapScreenMarkers().get(0));
        assertEquals(3, map.getMapScreenMarkers().size());
        // Each split marker carries its EProject as its object, so the project is picked by its
        // short name.
        Marker yukun = map.getMapScreenMarkers().stream()
                .filter(m -> "渝昆三标".equals(((EProject) m.getObject()).getProject_simple())).findFirst().get();
        map.clickMarker(yukun);
        home.findViewById(R.id.btnBim).performClick();
        // The BIM button passes the name of the last clicked project as project_name.
        assertEquals("渝昆三标", shadowOf(home).getNextStartedActivity().getStringExtra("project_name"));
    }

    @Test
    public void anOlderInstallIsOfferedTheNewerVersionForcedAndTheLatestSeesNothing() throws Exception {
        // The stand-in's latest version (FrontVersion) is 1.0, the version this build installs.
        int asked = server.answered("QueryFrontVersion");
        HomeActivity latest = openHome();
        waitFor(() -> server.answered("QueryFrontVersion") > asked && !latest.isLoading());
        // With the installed version equal to the latest, no dialog layer appears.
        assertNull(Backend.layer(latest));

        Application app = RuntimeEnvironment.getApplication();
        // Lowering the package manager's reported version name makes the next home screen find the
        // install older than the backend's.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        HomeActivity home = openHome();
        waitFor(() -> !home.isLoading() && Backend.layer(home) != null);
        View dialog = Backend.layer(home);
        assertEquals("发现新版本V1.0，更新内容如下：\n修复若干问题", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // The cancel button is hidden, and back below leaves the dialog attached, so the update
        // cannot be dismissed.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnCancel).getVisibility());
        Backend.back(home);
        assertTrue(dialog.isAttachedToWindow());

        dialog.findViewById(R.id.btnForce).performClick();
        // Peeking leaves the queue untouched until the started intent is the ACTION_VIEW install
        // one, which is started on the application after the download.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installed file must match the served APK byte for byte, so only a finished download
        // passes.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/files/zt18-1.0.apk"))),
                new String(Files.readAllBytes(Paths.get(install.getData().getPath()))));
    }

    @Test
    public void biddingTileSignsOnAndOpensTheBiddingSiteWithTheEncryptedAccount() throws Exception {
        HomeActivity home = openHome();
        tap(home, "经营投标");
        Intent[] web = new Intent[1];
        waitFor(() -> (web[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(SysWebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("经营投标", web[0].getStringExtra("title"));
        // the account's mobile as the bidding system's sign-on expects it: DES-encrypted, Base64, URL-encoded
        assertEquals("https://sj.vendor.example/AI/railway?tel=1drNKkgyFMRG4HGy0tIj9Q%3D%3D", web[0].getStringExtra("url"));
    }

    @Test
    public void biddingSignOnRefusesAnAccountItDoesNotHold() throws Exception {
        // 13800000002 has the tile's permission but no account in the bidding system (JytbAccount);
        // its default password 123456 is changed on its first login.
        PermissionOperateUtilKt.setProject_Permission_Operate_list(new ArrayList<>());
        // This account is logged in through the login form rather than Backend.logIn, because it
        // must replace its default password before reaching home.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tvAccount)).setText("13800000002");
        ((EditText) login.findViewById(R.id.tvPsw)).setText("123456");
        ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // The change-password layer appears only after the first login attempt answers.
        waitFor(() -> Backend.layer(login) != null && Backend.layer(login).findViewById(R.id.btnChange) != null);
        View change = Backend.layer(login);
        ((EditText) change.findViewById(R.id.tvPsw1)).setText("newpass123");
        ((EditText) change.findViewById(R.id.tvPsw2)).setText("newpass123");
        change.findViewById(R.id.btnChange).performClick();
        waitFor(login::isFinishing);
        // After the change, the home intent is read from the application's shadow rather than from
        // the login screen's.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        tap(home, "经营投标");
        // The refusal is only a toast, and no web screen is started, as the next line checks.
        waitFor(() -> "该手机号未开通经营投标系统".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
