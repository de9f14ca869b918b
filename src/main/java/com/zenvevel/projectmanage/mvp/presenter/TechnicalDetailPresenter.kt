/*
 * Fetches one technical record by its id through the injected model and passes the resulting
 * TechnicalE to the view's updateDetail. The single chain runs through RxUtils.load with the view
 * and this presenter, then through NetAnyFunc, and errors go to the injected mErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity.TechnicalE
import com.zenvevel.projectmanage.Request.RTechical
import com.zenvevel.projectmanage.mvp.contract.TechnicalDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TechnicalDetailPresenter @Inject constructor(model: TechnicalDetailContract.Model, rootView: TechnicalDetailContract.View) :
    BasePresenter<TechnicalDetailContract.Model, TechnicalDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(id: Int) {
        // Only technology_id is set on the request, and NetAnyFunc maps the response into the
        // TechnicalE that the subscriber expects.
        mModel.queryProjectInfoTechnology(RTechical(
            technology_id = id
        ))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<TechnicalE>(mErrorHandler) {
                override fun onNext(data: TechnicalE) {
                    mRootView.updateDetail(data)
                }
            })
    }
}
