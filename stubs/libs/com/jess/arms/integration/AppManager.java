/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tracks the live activities (BaseActivity and AppDelegate's lifecycle callbacks add and remove
 * them) and the current one (the last resumed, else the newest live one).
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public synchronized AppManager init(Application application) {
        this.application = application;
        return this;
    }

    /** The Application given to init, or null before init. */
    public synchronized Application getApplication() {
        return application;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (application == null) {
            application = activity.getApplication();
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }

    /** The last resumed activity still alive, else the most recently added one, else null. */
    public synchronized Activity getCurrentActivity() {
        if (currentActivity != null) {
            return currentActivity;
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** A copy of the tracked activities, oldest first. */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(activities);
    }

    /** Finishes every tracked activity whose class is not one of excludeActivityClasses. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> exclude = excludeActivityClasses == null
                ? new ArrayList<>() : Arrays.asList(excludeActivityClasses);
        List<Activity> toFinish = new ArrayList<>();
        synchronized (this) {
            for (Activity activity : activities) {
                if (!exclude.contains(activity.getClass())) {
                    toFinish.add(activity);
                }
            }
            activities.removeAll(toFinish);
            if (toFinish.contains(currentActivity)) {
                currentActivity = null;
            }
        }
        for (Activity activity : toFinish) {
            activity.finish();
        }
    }
}
