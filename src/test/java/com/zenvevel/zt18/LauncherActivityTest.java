/*
 * Checks the launcher's first-run flow in Robolectric: the agreement layer it shows, what
 * accepting or refusing does, and the permission round trip through the app settings page.
 * Backend.layer answers the overlay the launcher shows, or null when there is none. Accepting
 * stores -2 under isFirstInstall in the app's preferences, and a second launch in the same test
 * reads it. @Before grants the four permissions so the accepting flow can reach the login screen;
 * the settings test denies them again first.
 */
package com.zenvevel.zt18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.zt18.mvp.ui.activity.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The current test's Robolectric application, used for permission shadows and preference
     * reads.
     */
    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the accepting flow is not stopped at the system permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void firstLaunchAcceptingTheAgreementOpensLogin() throws InterruptedException {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        View agreement = Backend.layer(launcher.get());
        // Attached means the agreement layer is in a window, not merely inflated.
        assertTrue(agreement.isAttachedToWindow());

        agreement.findViewById(R.id.btnEnsure).performClick();
        assertEquals(-2, DataHelper.getIntergerSF(app, "isFirstInstall"));
        // Nothing starts on the tap itself; the login start comes after a delay.
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());

        // Waits in real time past that delay, then drains the main looper so the queued start runs
        // and is recorded as the next started activity.
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
    }

    @Test
    public void backFromTheSettingsPageWithoutThePermissionsAsksAgain() throws InterruptedException {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Backend.layer(launcher.get()).findViewById(R.id.btnEnsure).performClick();
        // the system's permission dialog answers no: the app's settings page opens
        ShadowActivity.IntentForResult asked = Chain.forResult(launcher.get());
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // One PERMISSION_DENIED entry per requested name, so the results array lines up index by
        // index with the names.
        int[] denied = new int[names.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The denial comes back in the shape the system's permission request returns: the names
        // plus a parallel results array.
        shadowOf(launcher.get()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        ShadowActivity.IntentForResult settings = Chain.forResult(launcher.get());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // back from it with nothing granted: the launcher asks again and goes no further
        launcher.pause();
        shadowOf(launcher.get()).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        launcher.resume();
        // The same action as the first request means the permissions are requested again.
        assertEquals(asked.intent.getAction(), Chain.forResult(launcher.get()).intent.getAction());
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the delay nothing is started, and the launcher stays open.
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
        assertFalse(launcher.get().isFinishing());
    }

    @Test
    public void refusingTheAgreementCloses() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Backend.layer(launcher.get()).findViewById(R.id.btnCancel).performClick();
        assertTrue(launcher.get().isFinishing());
        // Refusing leaves the flag at something other than the accepted value -2.
        assertFalse(DataHelper.getIntergerSF(app, "isFirstInstall") == -2);
    }

    @Test
    public void laterLaunchShowsNoAgreement() {
        Backend.layer(Robolectric.buildActivity(LauncherActivity.class).setup().get()).findViewById(R.id.btnEnsure).performClick();
        // The first launcher's accept stored the flag, so a second launcher built in the same test
        // shows no layer at all.
        assertNull(Backend.layer(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
    }
}
