package com.zenvevel.zt18.config

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.config.ResponseErrorListenerImpl
import com.zenvevel.zt18.R
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's own options: the backend's base URL (the base_url setting, or the zt18.baseUrl
 * system property where a run points it elsewhere), the handler that shows request errors, and
 * each screen's title (setTitle) in its layout's toolbar_title where it has one, and a tap on its
 * toolbar_back (the 返回 of a layout's own bar) going back.
 * The outside_url setting (or the zt18.outsideUrl system property), unset by default, sends the
 * requests the app makes to other hosts by absolute address (the update check, the bidding
 * system's sign-on) to that address instead, with their path and query.
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        val baseUrl = System.getProperty("zt18.baseUrl") ?: context.getString(R.string.base_url)
        builder.baseurl(baseUrl)
            .responseErrorListener(ResponseErrorListenerImpl())
        val outsideUrl = System.getProperty("zt18.outsideUrl") ?: context.getString(R.string.outside_url)
        if (outsideUrl.isNotEmpty()) builder.addInterceptor(OutsideInterceptor(HttpUrl.get(baseUrl), HttpUrl.get(outsideUrl)))
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                activity.findViewById<TextView>(R.id.toolbar_title)?.text = activity.title
                activity.findViewById<View>(R.id.toolbar_back)?.setOnClickListener { activity.onBackPressed() }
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

/** Sends a request for any host but the backend's to the outside address, keeping its path and query. */
private class OutsideInterceptor(private val backend: HttpUrl, private val outside: HttpUrl) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url()
        if (url.host() == backend.host() && url.port() == backend.port()) return chain.proceed(chain.request())
        val moved = url.newBuilder().scheme(outside.scheme()).host(outside.host()).port(outside.port()).build()
        return chain.proceed(chain.request().newBuilder().url(moved).build())
    }
}
