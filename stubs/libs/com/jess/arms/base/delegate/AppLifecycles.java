/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/** Hooks into the Application's lifecycle, contributed by ConfigModule.injectAppLifecycle. */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
