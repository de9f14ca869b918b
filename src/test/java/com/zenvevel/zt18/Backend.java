package com.zenvevel.zt18;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenvevel.common.util.PermissionOperateUtilKt;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import standin.StandInServer;

/** The stand-in backend for a test class, and waiting on the app's requests to it. */
final class Backend {
    private Backend() {
    }

    /** Starts a fresh stand-in from its data file and points the app's base URL and outside URL at it. */
    static StandInServer start() throws IOException {
        // The app's requests run one at a time in the order asked, so a reload's answer never comes before an earlier one's.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        // A task runs only in the test that asked for it. An answer to a request the test before left open would
        // otherwise be posted to the main looper while Robolectric sets up the next test, and run there with no
        // application (closing the loading layer builds an AnimatorSet, which asks for it).
        RxJavaPlugins.setScheduleHandler(task -> {
            Object asker = RuntimeEnvironment.getActivityThread();
            return () -> {
                if (asker != null && asker == RuntimeEnvironment.getActivityThread()) task.run();
            };
        });
        StandInServer server = new StandInServer(new File("stubs/server/data.json"));
        server.start(0);
        System.setProperty("zt18.baseUrl", server.baseUrl());
        System.setProperty("zt18.outsideUrl", server.baseUrl());
        return server;
    }

    /**
     * Ends a test class: {@link #settle}, then the stand-in stopped, so the next class sees none of this one's
     * answers. The stand-in is stopped either way.
     */
    static void stop(StandInServer server) throws InterruptedException {
        try {
            settle();
        } finally {
            server.stop();
        }
    }

    /**
     * Runs until the app's outstanding requests are answered and the main looper is idle (an answer may ask again),
     * as a user waits for a screen to load; fails when the requests are not answered in twenty seconds.
     */
    static void settle() throws InterruptedException {
        while (true) {
            CountDownLatch asked = new CountDownLatch(1);
            Schedulers.single().scheduleDirect(asked::countDown);
            if (!asked.await(20, TimeUnit.SECONDS)) fail("the app's requests were not answered in twenty seconds");
            if (shadowOf(Looper.getMainLooper()).isIdle()) break;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Stops the stand-in as {@link #stop} does, so a test sees none of the one before's answers, and starts a fresh
     * one from the data file on its port, which the app is pointed at.
     */
    static StandInServer restart(StandInServer server) throws IOException, InterruptedException {
        int port = java.net.URI.create(server.baseUrl()).getPort();
        stop(server);
        StandInServer fresh = new StandInServer(new File("stubs/server/data.json"));
        fresh.start(port);
        return fresh;
    }

    /** Runs the main looper until the condition holds, failing after twenty seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Taps the view once it shows with a size, as a user's tap needs. */
    static void tapShown(View view) throws InterruptedException {
        waitFor(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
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

    /** The AnyLayer layer shown last over the activity (the stand-in puts it on the decor view), or null. */
    static View layer(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return top != null && top.getClass().getName().startsWith("per.goweii.anylayer.") ? top : null;
    }

    /** The AnyLayer layer on top of the newest window that has one, or null. */
    static View layer() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                Backend.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> windows = ReflectionHelpers.getField(global, "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View top = windows.get(i) instanceof ViewGroup ? ((ViewGroup) windows.get(i)).getChildAt(((ViewGroup) windows.get(i)).getChildCount() - 1) : null;
            if (top != null && top.getClass().getName().startsWith("per.goweii.anylayer.")) return top;
        }
        return null;
    }

    /** Presses and releases the back key on the activity. */
    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
