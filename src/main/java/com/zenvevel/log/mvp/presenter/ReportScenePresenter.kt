/*
 * Presenter that sends the daily site situation report, with its pictures, through the model and
 * tells the view when the update succeeds; errors go to the injected RxErrorHandler.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.log.mvp.contract.ReportSceneContract
import com.zenvevel.log.request.RUpdateSituation
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ReportScenePresenter @Inject constructor(model: ReportSceneContract.Model, rootView: ReportSceneContract.View) : BasePresenter<ReportSceneContract.Model, ReportSceneContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun updateTunnelDailySituation(situation: String, safeSituation: String, problem: String, weatherId: Int = 0, picList: List<String>, serverPics: String = "") {
        // The update request starts only after RxUtils.getFileName emits, and that emitted value
        // is passed to RUpdateSituation as its fourth argument. RUpdateSituation takes problem
        // first and situation third, the reverse of this method's parameter order, so keep the
        // positions when editing.
        RxUtils.getFileName(mApplication, picList, serverPics)
                .flatMap { mModel.updateTunnelDailySituation(RUpdateSituation(problem, safeSituation, situation, it, weatherId)) }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                        // The response body is not read; any emitted result counts as success.
                        mRootView.updateSuccess()
                    }
                })
    }
}
