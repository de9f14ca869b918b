package com.zenvevel.zt18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.jess.arms.utils.ArmsUtils;
import com.zenvevel.attendance.AttendApi;
import com.zenvevel.attendance.entity.AttendE;
import com.zenvevel.attendance.entity.LeaveE;
import com.zenvevel.attendance.entity.PunchE;
import com.zenvevel.attendance.entity.PunchSetE;
import com.zenvevel.attendance.request.RAttend;
import com.zenvevel.attendance.request.RLeave;
import com.zenvevel.attendance.request.RLeaveAdd;
import com.zenvevel.attendance.request.RPunchSet;
import com.zenvevel.common.view.entity.ApplyInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import standin.StandInServer;

/** The attendance ops against the stand-in, through the app's own Retrofit service, and the map's location setting. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceBackendTest {
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty(AMap.LOCATION_PROPERTY);
    }

    private static AttendApi api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(AttendApi.class);
    }

    @Test
    public void monthRecordsAndPunchSiteAreStored() {
        // A past month: each of its days, from the stored punches; a month before the account began has none.
        List<AttendE> month = api().queryAccountMonthAttend(new RAttend(1, "2026-11", -1, 0)).blockingFirst().getData().getResult();
        assertEquals(1, month.size());
        List<PunchE> days = month.get(0).getMonth_attendance_info();
        assertEquals(30, days.size());
        assertEquals(1, days.get(0).getMorningStatus());
        assertEquals(3, days.get(1).getMorningStatus());
        assertEquals(0, days.get(3).getMorningStatus());
        assertEquals("08:55:00", days.get(0).getAttendance_info().get(0).getInTime());
        assertEquals(2.0f, month.get(0).getTotal_attendance_day(), 0f);
        assertTrue(api().queryAccountMonthAttend(new RAttend(1, "2019-01", -1, 0)).blockingFirst().getData().getResult().isEmpty());

        PunchSetE site = api().queryWorkerAppAttendConfig(new RPunchSet(1)).blockingFirst().getData().getResult().get(0);
        assertEquals("300", site.getBasic_radius());
    }

    @Test
    public void anAppliedLeaveIsListedAndAnEditChangesIt() {
        api().uploadWorkerLeave(new RLeaveAdd("2026-12-30", 2, 0, "", "回老家", 0, "2026-12-29", 1, 1, "", 1,
                new ApplyInfo())).blockingFirst();
        List<LeaveE> mine = api().queryWorkerLeave(new RLeave(1, "", "", 0, 0, 0, 0, -1, 0, 20)).blockingFirst().getData().getResult();
        LeaveE added = mine.get(0); // a new record lists first
        assertEquals("回老家", added.getLeave_reason());
        int id = added.getLeave_id();

        api().updateWorkerLeave(new RLeaveAdd("2026-12-31", 2, id, "", "回老家探亲", 0, "2026-12-29", 1, 1, "", 1,
                new ApplyInfo())).blockingFirst();
        LeaveE edited = api().queryWorkerLeave(new RLeave(0, "", "", 0, 0, 0, 0, -1, id, 20)).blockingFirst().getData().getResult().get(0);
        assertEquals("回老家探亲", edited.getLeave_reason());
        assertEquals("2026-12-31", edited.getLeave_end_time());
    }

    @Test
    public void theMapLocatesWhereTheSettingSays() {
        AMap map = new AMap();
        Location[] fix = new Location[1];
        map.setOnMyLocationChangeListener(location -> fix[0] = location);
        System.clearProperty(AMap.LOCATION_PROPERTY);
        map.setMyLocationEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(fix[0]);

        System.setProperty(AMap.LOCATION_PROPERTY, "31.2330,121.4737");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(fix[0]);
        float distance = AMapUtils.calculateLineDistance(new LatLng(31.2304, 121.4737), new LatLng(fix[0].getLatitude(), fix[0].getLongitude()));
        assertEquals(289f, distance, 2f);
        map.setMyLocationEnabled(false);
    }
}
