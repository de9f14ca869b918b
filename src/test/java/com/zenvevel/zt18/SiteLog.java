package com.zenvevel.zt18;

import static com.zenvevel.zt18.Backend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvevel.common.widget.loopview.LoopView;
import com.zenvevel.log.mvp.ui.activity.LogMainActivity;
import com.zenvevel.log.mvp.ui.activity.ReportProgressActivity;
import com.zenvevel.log.mvp.ui.fragment.LogFragment;
import com.zenvevel.log.mvp.ui.fragment.ProgressFragment;
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** A daily report as the site staff make it: the project home's 施工日志, 上报 每日进度 of a sub-project of the first work area. */
final class SiteLog {
    private SiteLog() {
    }

    /**
     * Logs in as the project user (13800000003) and reports today's progress of the part offered for 1号隧道进口, that many
     * metres (2号隧道出口 has today's report already).
     */
    static void reportProgress(StandInServer server, String metres) throws Exception {
        List<ActivityController<?>> opened = new ArrayList<>();
        try {
            HomeSecondActivity home = open(opened, HomeSecondActivity.class, Backend.logIn("13800000003"));
            Chain.row(home.findViewById(R.id.listView), "施工日志").performClick();
            LogMainActivity main = open(opened, LogMainActivity.class, started(home));
            waitFor(() -> {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (!(f instanceof LogFragment) || f.getChildFragmentManager().getFragments().isEmpty()) continue;
                    Fragment page = f.getChildFragmentManager().getFragments().get(0);
                    if (page instanceof ProgressFragment && page.getView() != null
                            && "12度".equals(((TextView) page.getView().findViewById(R.id.tvTemperature)).getText().toString())) return true;
                }
                return false;
            });
            main.findViewById(R.id.btnReport).performClick();
            View picker = pick(null, "1号隧道进口");
            ReportProgressActivity report = open(opened, ReportProgressActivity.class, started(main));
            ViewGroup parts = report.findViewById(R.id.buildPartLayout);
            waitFor(() -> parts.getChildCount() == 1);
            TextView length = parts.getChildAt(0).findViewById(R.id.etLength);
            length.requestFocus();
            length.setText(metres);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            parts.getChildAt(0).findViewById(R.id.tvRockLevel).performClick();
            picker = pick(picker, 0);
            parts.getChildAt(0).findViewById(R.id.tvLiningType).performClick();
            pick(picker, 0);
            int before = server.records("TunnelDailyBuild").size();
            report.findViewById(R.id.btnRight).performClick();
            waitFor(() -> server.records("TunnelDailyBuild").size() == before + 1);
        } finally {
            for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                // what the log's screens started is behind us
            }
        }
    }

    private static <T extends Activity> T open(List<ActivityController<?>> opened, Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    /** The next screen the activity (or one of its fragments) starts, skipping intents without a screen class. */
    static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Waits for a wheel picker other than the one given, picks the item at index and confirms; answers the picker. */
    static View pick(View before, int index) throws InterruptedException {
        waitFor(() -> Backend.layer() != null && Backend.layer() != before && Backend.layer().findViewById(R.id.loopView) != null);
        View dialog = Backend.layer();
        ((LoopView) dialog.findViewById(R.id.loopView)).setCurrentItem(index);
        dialog.findViewById(R.id.btnDetermine).performClick();
        return dialog;
    }

    /** Waits for a wheel picker other than the one given, picks the item that reads label and confirms; answers the picker. */
    static View pick(View before, String label) throws InterruptedException {
        waitFor(() -> Backend.layer() != null && Backend.layer() != before && Backend.layer().findViewById(R.id.loopView) != null);
        List<String> items = ((LoopView) Backend.layer().findViewById(R.id.loopView)).getArrayList();
        if (!items.contains(label)) throw new AssertionError(label + " is not offered: " + items);
        return pick(before, items.indexOf(label));
    }
}
