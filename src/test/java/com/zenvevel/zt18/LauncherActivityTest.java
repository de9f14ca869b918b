package com.zenvevel.zt18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void firstLaunchAcceptingTheAgreementOpensLogin() throws InterruptedException {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        View agreement = Backend.layer(launcher.get());
        assertTrue(agreement.isAttachedToWindow());

        agreement.findViewById(R.id.btnEnsure).performClick();
        assertEquals(-2, DataHelper.getIntergerSF(app, "isFirstInstall"));
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());

        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
    }

    @Test
    public void refusingTheAgreementCloses() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Backend.layer(launcher.get()).findViewById(R.id.btnCancel).performClick();
        assertTrue(launcher.get().isFinishing());
        assertFalse(DataHelper.getIntergerSF(app, "isFirstInstall") == -2);
    }

    @Test
    public void laterLaunchShowsNoAgreement() {
        Backend.layer(Robolectric.buildActivity(LauncherActivity.class).setup().get()).findViewById(R.id.btnEnsure).performClick();
        assertNull(Backend.layer(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
    }
}
