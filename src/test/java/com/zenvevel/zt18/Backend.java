package com.zenvevel.zt18;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvevel.common.util.PermissionOperateUtilKt;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The stand-in backend for a test class, and waiting on the app's requests to it. */
final class Backend {
    private Backend() {
    }

    /** Starts a fresh stand-in from its data file and points the app's base URL at it. */
    static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(new File("stubs/server/data.json"));
        server.start(0);
        System.setProperty("zt18.baseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Logs in on the login screen as a new user types it; answers the screen the app opens next. */
    static Intent logIn(String account) throws InterruptedException {
        PermissionOperateUtilKt.setProject_Permission_Operate_list(new ArrayList<>());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.tvAccount)).setText(account);
        ((EditText) login.findViewById(R.id.tvPsw)).setText("abc12345");
        ((CheckBox) login.findViewById(R.id.box)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(login::isFinishing);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
