package com.zenvevel.zt18.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.config.ResponseErrorListenerImpl
import com.zenvevel.zt18.R
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * The app's own options: the backend's base URL (the base_url setting, or the zt18.baseUrl
 * system property where a run points it elsewhere), the handler that shows request errors, and
 * each screen's title (setTitle) in its layout's toolbar_title where it has one.
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        builder.baseurl(System.getProperty("zt18.baseUrl") ?: context.getString(R.string.base_url))
            .responseErrorListener(ResponseErrorListenerImpl())
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                activity.findViewById<TextView>(R.id.toolbar_title)?.text = activity.title
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }
}
