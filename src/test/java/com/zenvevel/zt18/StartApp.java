/*
 * Runs the app under Robolectric, starting from the launcher, against a backend started before the
 * test, and prints each screen's class name and its visible texts. The flow goes through the
 * launcher and its optional agreement dialog to whatever screen the launcher starts, types the
 * account and password there, waits for that screen to finish, then prints the home route and any
 * toast and opens the screen the login started. open turns any recorded intent into a built
 * activity, and print uses texts and collect to walk the view tree.
 */
package com.zenvevel.zt18;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvevel.common.config.Constans;

import com.zenvevel.zt18.mvp.ui.activity.LauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The README's start command: starts the stand-in backend, runs the app under Robolectric from
 * LauncherActivity on a fresh install, accepts the agreement, logs in with a stored account as a
 * new user types it, and prints each screen that opens with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * There is no teardown method; the server is stopped at the end of the test body.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
        System.out.println("stand-in backend at " + server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(screen);
        // Null when no dialog is shown over the launcher, and then the confirmation is skipped.
        View agreement = Backend.layer(screen);
        if (agreement != null) {
            System.out.println("  dialog: " + texts(agreement));
            System.out.println("  tap 同意");
            agreement.findViewById(R.id.btnEnsure).performClick();
        }
        // Sleeps 1700 ms of real time, then runs whatever is due on the main looper before the
        // launcher's next intent is read.
        Thread.sleep(1700);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity login = open(next);
        System.out.println("  type 13800000001 / abc12345, tap 登录");
        ((EditText) login.findViewById(R.id.tvAccount)).setText("13800000001");
        ((EditText) login.findViewById(R.id.tvPsw)).setText("abc12345");
        login.findViewById(R.id.btnLogin).performClick();
        Backend.waitFor(login::isFinishing);
        // Reports the route Constans holds after login, and adds the latest toast only when there
        // is one.
        System.out.println("  login done, home route " + Constans.INSTANCE.getHomePage()
                + (ShadowToast.getTextOfLatestToast() == null ? "" : ", toast: " + ShadowToast.getTextOfLatestToast()));
        next = shadowOf(login).getNextStartedActivity();
        // The login may start no screen, so opening is skipped when nothing was recorded.
        if (next != null) open(next);
        server.stop();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component; asSubclass throws if that class is
        // not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("  texts: " + texts(activity.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Falls back to the hint when the text is empty, so an empty EditText prints as its
            // hint in brackets.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) out.append('[').append(shown).append("] ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the texts come out in layout order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
