package com.zenvevel.zt18.config

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.config.ResponseErrorListenerImpl
import com.zenvevel.zt18.R
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * The app's own options: the backend's base URL (the base_url setting, or the zt18.baseUrl
 * system property where a run points it elsewhere) and the handler that shows request errors.
 */
class GlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        builder.baseurl(System.getProperty("zt18.baseUrl") ?: context.getString(R.string.base_url))
            .responseErrorListener(ResponseErrorListenerImpl())
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }
}
