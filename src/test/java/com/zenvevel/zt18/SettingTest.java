/*
 * Robolectric tests of the settings screen that opens when the head image on a home screen is
 * tapped, run against one backend server that starts before the class's tests and stops after
 * them. Robolectric only records the intents an activity starts, so each step reads the recorded
 * intent, checks its target and builds that activity by hand. Results from the picture picker and
 * the signature screen go back to settings through receiveResult, as the framework would deliver
 * them. Stored state is read back through DataHelper on the same Application.
 */
package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.logIn;
import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity;
import com.zenvevel.common.view.mvp.ui.activity.SignActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;
import com.zenvevel.zt18.mvp.ui.activity.LauncherActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import standin.StandInServer;

/** Settings, opened from the avatar on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Shared by every test in the class, so what one test uploads stays on the server for the
     * next; uploaded files are recognised by the server's baseUrl followed by "files/".
     */
    private static StandInServer server;
    /**
     * The Robolectric Application gives the cache directory, the content resolver and the
     * DataHelper storage that the assertions check.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class instead of once per test.
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() throws InterruptedException {
        Backend.stop(server);
    }

    /**
     * Builds the home activity from the intent logIn returns, taps its head image, checks that the
     * started intent targets SettingActivity, then builds settings from that same intent. The home
     * controller is dropped, so that home is never paused or resumed.
     */
    private static SettingActivity openSettings(String account) throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, logIn(account)).setup().get();
        activity.findViewById(R.id.imageHead).performClick();
        // Takes the recorded intent off the shadow's queue; if nothing was started it is null and
        // the next line fails.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    @Test
    public void showsProfileAndThisMonthsAttendanceAndClearsTheCache() throws Exception {
        SettingActivity setting = openSettings("13800000001");
        assertEquals("中铁十八局集团-张伟", ((TextView) setting.findViewById(R.id.tvName)).getText().toString());
        TextView attendance = setting.findViewById(R.id.tvAttendance);
        // This month's attendance as the stand-in works it out: no punches yet (the stored ones are November's).
        waitFor(() -> "出勤0.0天".equals(attendance.getText().toString()));

        // A 4096-byte file in the cache directory gives the clear-cache button something to
        // delete, so the two assertions after the click mean something.
        File cached = new File(app.getCacheDir(), "old.tmp");
        Files.write(cached.toPath(), new byte[4096]);
        setting.findViewById(R.id.btnClearCache).performClick();
        assertFalse(cached.exists());
        assertEquals("0B", ((TextView) setting.findViewById(R.id.tvCache)).getText().toString());
    }

    @Test
    public void pickedPictureIsUploadedAsTheNewAvatar() throws Exception {
        // The controller is kept so home can be paused while settings is in front and resumed
        // afterwards, which is when it shows the new avatar.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, logIn("13800000001")).setup();
        home.get().findViewById(R.id.imageHead).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        home.pause();
        setting.findViewById(R.id.imageHead).performClick();
        Intent pick = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A red picture.
        Uri picked = Uri.parse("content://media/external/images/media/42");
        byte[] red = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");
        // Makes the content resolver return these decoded bytes for the picked Uri, so the
        // settings screen can read the picture when it handles the result.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(red));
        // Gives back RESULT_OK with the Uri as data, which is the answer a picker returns to an
        // ACTION_GET_CONTENT request.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The saved user's url only moves under the server's files/ path once the upload has
        // finished and the stored user record has been replaced.
        waitFor(() -> {
            LoginE user = DataHelper.getDeviceData(app, "user");
            return user.getUrl() != null && user.getUrl().startsWith(server.baseUrl() + "files/");
        });
        // Back on the home screen, its avatar shows the picture.
        home.resume();
        ImageView head = home.get().findViewById(R.id.imageHead);
        // Passes only once the image view holds a bitmap whose top-left pixel is exactly
        // Color.RED.
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        // The avatar is the account's: the next login brings it back.
        String avatar = DataHelper.<LoginE>getDeviceData(app, "user").getUrl();
        logIn("13800000001");
        assertEquals(avatar, DataHelper.<LoginE>getDeviceData(app, "user").getUrl());
    }

    @Test
    public void drawnSignatureIsSavedAndShownInSettings() throws Exception {
        SettingActivity setting = openSettings("13800000001");
        setting.findViewById(R.id.btnSign).performClick();
        ShadowActivity.IntentForResult started = shadowOf(setting).getNextStartedActivityForResult();
        // 9012 is the request code the result must carry, and the same intent is passed back
        // through receiveResult further down.
        assertEquals(9012, started.requestCode);
        Intent signIntent = started.intent;
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, signIntent).setup().get();
        View pad = sign.findViewById(R.id.signView);

        sign.findViewById(R.id.btnSubmit).performClick();
        // Submitting an empty pad only toasts 请签名.
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        draw(pad);
        // Cancel erases the stroke just drawn; resetting the toasts means the next assertion sees
        // a new toast, not the one from before.
        sign.findViewById(R.id.btnCancel).performClick();
        ShadowToast.reset();
        sign.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());

        draw(pad);
        sign.findViewById(R.id.btnSubmit).performClick();
        // Finishing is taken as the sign that the upload is done and sign_url has been stored.
        waitFor(sign::isFinishing);
        String signed = DataHelper.getStringSF(app, "sign_url");
        assertTrue(signed.startsWith(server.baseUrl() + "files/"));
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        shadowOf(setting).receiveResult(signIntent, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        // Once a signature exists, the placeholder text is gone and the image takes its place.
        assertEquals(View.GONE, setting.findViewById(R.id.tvSign).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.imgSign).getVisibility());
        // The signature is the account's: after the next login the settings show it.
        SettingActivity again = openSettings("13800000001");
        assertEquals(signed, DataHelper.getStringSF(app, "sign_url"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgSign).getVisibility());
    }

    @Test
    public void logOutClearsTheSavedKeysAndOpensLogin() throws Exception {
        SettingActivity setting = openSettings("13800000001");
        // Checked first, so that the null after logout shows the key was removed.
        assertNotNull(DataHelper.getStringSF(app, "sign_url"));
        setting.findViewById(R.id.btnOutLogin).performClick();
        // The view Backend.layer returns is the confirmation shown over settings, and btnEnsure
        // confirms the logout.
        View ask = Backend.layer(setting);
        ask.findViewById(R.id.btnEnsure).performClick();
        waitFor(setting::isFinishing);
        assertNull(DataHelper.getStringSF(app, "sign_url"));
        assertNull(DataHelper.getStringSF(app, "UserId"));
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterLoggingOutOfAProjectACompanyAccountRestartsOnTheCompanyHome() throws Exception {
        // This account opens the project home, HomeSecondActivity, not HomeActivity.
        HomeSecondActivity project = Robolectric.buildActivity(HomeSecondActivity.class, logIn("13800000003")).setup().get();
        project.findViewById(R.id.imageHead).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(project).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.btnOutLogin).performClick();
        Backend.layer(setting).findViewById(R.id.btnEnsure).performClick();
        waitFor(setting::isFinishing);
        logIn("13800000001");

        // Granted before launch, so any runtime check for these permissions passes without a
        // request.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Backend.layer(launcher).findViewById(R.id.btnEnsure).performClick();
        waitFor(launcher::isFinishing);
        // A launcher started after the company login must route to HomeActivity, so the project
        // home from the earlier session does not carry over.
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Draws one stroke that shares a single downTime t: down at (20,20), then a move to (80,60) 10
     * ms later, then up at (120,40) at 20 ms.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }
}
