package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.maps.MapView;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.util.FileUtil;
import com.zenvevel.common.widget.RingProgressView;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

/** The project home (/app/HomeActivity2) an account with a project opens after logging in. */
@RunWith(RobolectricTestRunner.class)
public class HomeSecondTest {
    /**
     * Shared by both tests and never reset, so a report filed by one test stays for the other;
     * this is why the ring test compares before and after instead of fixed values.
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
    public void showsUnitsProgressAndKmlAndRefusesATileWithoutPermission() throws Exception {
        Intent next = logIn("13800000003");
        assertEquals(HomeSecondActivity.class.getName(), next.getComponent().getClassName());
        // The project's KML line, as the login stored it: the stand-in's served file.
        String kml = server.baseUrl() + "files/hukun1.kml";
        // The login has already stored the KML address in shared preferences before any home
        // screen exists.
        assertEquals(kml, DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "project_kml"));
        HomeSecondActivity home = Robolectric.buildActivity(HomeSecondActivity.class, next).setup().get();

        assertEquals("沪昆一标智慧管理云平台", home.getTitle().toString());
        RingProgressView progress = home.findViewById(R.id.proProgress);
        // The ring's text ends in a percent sign only once its value is set, so this wait marks
        // loaded progress.
        waitFor(() -> progress.getText().endsWith("%"));
        assertEquals("the ring is round", progress.getHeight(), progress.getWidth());

        MapView map = home.findViewById(R.id.mapView);
        waitFor(() -> map.getMap().getMapScreenMarkers().size() >= 2);
        File file = FileUtil.INSTANCE.getFileFromUrl(home, kml);
        // FileUtil maps the URL to a local file; the line is expected only after that file has
        // content, and exactly one polyline must be drawn.
        waitFor(() -> file.length() > 0 && map.getMap().getPolylines().size() == 1);

        // Clearing earlier toasts keeps an older toast from satisfying the wait below.
        ShadowToast.reset();
        Chain.row(home.findViewById(R.id.listView), "项目动态").performClick();
        waitFor(() -> "没有操作权限".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The ring is the project's length done of its sub-units' (2000 m): a daily report of 5 m on the site log moves it by 0.25%. */
    @Test
    public void progressRingFollowsTheDailyReports() throws Exception {
        Intent next = logIn("13800000003");
        HomeSecondActivity home = Robolectric.buildActivity(HomeSecondActivity.class, next).setup().get();
        RingProgressView ring = home.findViewById(R.id.proProgress);
        waitFor(() -> ring.getText().endsWith("%"));
        float before = ring.getValue();

        SiteLog.reportProgress(server, "5");
        // A second screen is built from the same login intent so the ring is read again after the
        // report.
        HomeSecondActivity again = Robolectric.buildActivity(HomeSecondActivity.class, next).setup().get();
        RingProgressView moved = again.findViewById(R.id.proProgress);
        waitFor(() -> moved.getText().endsWith("%"));
        // The value is a fraction, not a percentage: 5 m of 2000 m is 5 / 2000 = 0.0025, shown as
        // 0.25%.
        assertEquals(before + 0.0025f, moved.getValue(), 0.00001f);
    }
}
