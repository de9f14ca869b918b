/*
 * Runs app setup from the base Application's lifecycle: on creation, outside LeakCanary's analyzer
 * process, it stores the disabled RefWatcher in the app component's extras for FragmentRefWatcher
 * to look up.
 */
package com.zenvevel.oa.config

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.integration.cache.IntelligentCache
import com.jess.arms.utils.ArmsUtils
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

class AppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {//LeakCanary 的分析进程中不做处理
            return
        }
        // FragmentRefWatcher must build this same key, or its lookup gets null.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)//存入禁用的 RefWatcher
    }

    override fun onTerminate(application: Application) {

    }

}
