package com.zenvevel.zt18

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.App as ArmsApp
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.di.component.AppComponent

/**
 * The app: MVPArms' delegate runs the ConfigModules named in the manifest and holds the
 * AppComponent every screen is injected from; ARouter carries NavigateUtil's routes.
 */
class App : Application(), ArmsApp {

    private var appDelegate: AppDelegate? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appDelegate = AppDelegate(base).apply { attachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        appDelegate?.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        appDelegate?.onTerminate(this)
    }

    override fun getAppComponent(): AppComponent = appDelegate!!.appComponent
}
