package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.common.view.mvp.ui.activity.SignActivity;
import com.zenvevel.oam.mvp.ui.activity.AccountChooseActivity;
import com.zenvevel.oam.mvp.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The OA hub and an approval chain as a user goes through them: sign, choose the chain, pick handlers. */
final class Chain {
    private Chain() {
    }

    /** Logs in and taps OA管理 on the home screen the login opens; answers the hub. */
    static MainActivity hub(String account) throws Exception {
        Intent next = Backend.logIn(account);
        @SuppressWarnings("unchecked")
        Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        row(home.findViewById(R.id.listView), "OA管理").performClick();
        return open(home, MainActivity.class);
    }

    /** Taps the hub's tile with that label; answers the hub. */
    static MainActivity tile(MainActivity hub, String label) throws InterruptedException {
        row(hub.findViewById(R.id.listView), label).performClick();
        return hub;
    }

    /** The screen the activity started last, built. */
    static <T extends Activity> T open(Activity from, Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The screen the activity started for a result last, taken off the started screens too; or null. */
    static ShadowActivity.IntentForResult forResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started != null) shadowOf(from).getNextStartedActivity();
        return started;
    }

    /** Lays the list out and answers the row showing the text. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Scrolls the list to the adapter position (headers counted), lays it out and answers that row once it binds. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        View[] found = new View[1];
        list.scrollToPosition(position);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return (found[0] = list.getLayoutManager().findViewByPosition(position)) != null;
        });
        return found[0];
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the screen's 点击签名, draws on the SignActivity it opens, saves and hands the result back. */
    static void sign(Activity screen) throws InterruptedException {
        screen.findViewById(R.id.tvSignTip).performClick();
        ShadowActivity.IntentForResult started = forResult(screen);
        assertEquals(9012, started.requestCode);
        ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class, started.intent).setup();
        SignActivity pad = controller.get();
        View view = pad.findViewById(R.id.signView);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 40, 0));
        pad.findViewById(R.id.btnSubmit).performClick();
        waitFor(pad::isFinishing);
        controller.pause().stop().destroy();
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        assertEquals(View.GONE, screen.findViewById(R.id.tvSignTip).getVisibility());
    }

    /** Taps the form's 审批流程 and picks the process on the dialog it opens. */
    static void chooseProcess(Activity form, String name) throws InterruptedException {
        form.findViewById(R.id.tvProcess).performClick();
        waitFor(() -> Backend.layer(form) != null && Backend.layer(form).findViewById(R.id.btnDetermine) != null);
        View dialog = Backend.layer(form);
        row(dialog.findViewById(R.id.listView), name).performClick();
        dialog.findViewById(R.id.btnDetermine).performClick();
        assertEquals(name, ((TextView) form.findViewById(R.id.tvProcess)).getText().toString());
    }

    /** Once the next step shows, taps the trigger, picks the account on 选择下步处理人 (none picked, it asks) and hands the result back. */
    static void pickHandler(Activity screen, int trigger, String name) throws InterruptedException {
        waitFor(() -> screen.findViewById(R.id.layoutNextStep).getVisibility() == View.VISIBLE);
        screen.findViewById(trigger).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = forResult(screen)) != null);
        ActivityController<AccountChooseActivity> controller = Robolectric.buildActivity(AccountChooseActivity.class, started[0].intent).setup();
        AccountChooseActivity chooser = controller.get();
        chooser.findViewById(R.id.btnSure).performClick();
        assertEquals("请选择下步处理人", ShadowToast.getTextOfLatestToast());
        row(chooser.findViewById(R.id.listView), name).performClick();
        chooser.findViewById(R.id.btnSure).performClick();
        assertTrue(chooser.isFinishing());
        controller.pause().stop().destroy();
        shadowOf(screen).receiveResult(started[0].intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }
}
