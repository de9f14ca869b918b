/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The AppComponent of the context's Application, which must implement {@link App}. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(
                    (app == null ? "null" : app.getClass().getName()) + " must implement " + App.class.getName());
        }
        AppComponent component = ((App) app).getAppComponent();
        if (component == null) {
            throw new IllegalStateException("AppComponent not built yet: AppDelegate.onCreate has not run");
        }
        return component;
    }

    /**
     * Starts the activity from AppManager's current activity, or from the Application with
     * FLAG_ACTIVITY_NEW_TASK when there is none.
     */
    public static void startActivity(Class<?> activityClass) {
        Activity current = AppManager.getAppManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(new Intent(current, activityClass));
            return;
        }
        Application application = AppManager.getAppManager().getApplication();
        if (application == null) {
            throw new IllegalStateException("No activity and no Application known to AppManager");
        }
        Intent intent = new Intent(application, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * Shows the text briefly. Material's Snackbar is not available to this project, so this shows
     * a Toast with the application context (posted to the main thread when called off it).
     */
    public static void snackbarText(final String text) {
        Context context = AppManager.getAppManager().getApplication();
        if (context == null) {
            context = AppManager.getAppManager().getCurrentActivity();
        }
        if (context == null) {
            return;
        }
        final Context toastContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            Toast.makeText(toastContext, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(main).post(() -> Toast.makeText(toastContext, text, Toast.LENGTH_SHORT).show());
        }
    }
}
