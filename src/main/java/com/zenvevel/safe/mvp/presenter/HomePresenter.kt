/*
 * Fetches a token record from the model, saves its app key and token with DataHelper.setStringSF
 * under "ysyappkey" and "ysytoken", and then initialises EZOpenSDK with that app key. queryToken
 * is the only public entry point, and initEz runs only from its success callback, so the saved
 * values and the SDK setup come from the same response.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.videogo.openapi.EZOpenSDK

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
        BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Failures go to mErrorHandler through ErrorHandleSubscriber, so on error nothing is saved and
     * the SDK is not initialised.
     */
    fun queryToken() {
        mModel.queryYsyToken()
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<MonitorTokenE>(mErrorHandler) {
                    override fun onNext(t: MonitorTokenE) {
                        // Both keys are written before initEz runs, so by the time the library is
                        // set up, the preferences already hold this response's values.
                        DataHelper.setStringSF(mApplication, "ysyappkey", t.token_app_key)
                        DataHelper.setStringSF(mApplication, "ysytoken", t.token)
                        initEz(mApplication, t.token_app_key)
                    }
                })
    }

    /**
     * The log and P2P switches are set before initLib, which receives the application and the key
     * just received.
     */
    private fun initEz(application: Application, ezappkey: String) {
        EZOpenSDK.showSDKLog(true)
        EZOpenSDK.showSDKLog(false)
        EZOpenSDK.enableP2P(true)
        EZOpenSDK.initLib(application, ezappkey)
    }
}
