package com.zenvevel.projectmanage.config

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

/**
 * Contributes only the application lifecycle hook. Options and the activity and fragment callbacks
 * keep framework defaults.
 */
class GlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {//使用 GlobalConfigModule 的 Builder 给框架配置一些配置参数

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {//使用 AppLifecycles 在 Application 的生命周期中注入一些操作
        // Without this registration, AppLifecyclesImpl's process check and watcher setup would
        // never run.
        lifecycles.add(AppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {//使用 ActivityLifecycleCallbacks 在 Activity 的生命周期中注入一些操作

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {//使用 FragmentManager.FragmentLifecycleCallbacks 在 Fragment 的生命周期中注入一些操作

    }
}
