/*
 * Runs at app start to store a disabled RefWatcher in the app component's extras under a keep key.
 * It skips this in LeakCanary's analyzer process. The fragment-destroy callbacks read the same key
 * back.
 */
package com.zenvevel.oam.config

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
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //在LeakCanary的服务进程中不需要初始化app
            return
        }
        // The keep key keeps this entry out of the cache's eviction, and RefWatcher.DISABLED makes
        // later watch calls do nothing.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher::class.java.name), RefWatcher.DISABLED)//extras 是一个 map,可以存任何需要的自定义数据
    }

    override fun onTerminate(application: Application) {

    }
}
