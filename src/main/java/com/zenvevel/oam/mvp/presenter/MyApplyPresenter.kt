/*
 * Loads approval revision info for its screen. getData sends the request through the model,
 * applies the shared RxUtils.load transformer bound to the view and this presenter, and passes
 * each emitted result to the view. Failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber and never reach onNext.
 */
package com.zenvevel.oam.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oam.Entity
import com.zenvevel.oam.Request
import com.zenvevel.oam.mvp.contract.MyApplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MyApplyPresenter
@Inject
constructor(model: MyApplyContract.Model, rootView: MyApplyContract.View) :
        BasePresenter<MyApplyContract.Model, MyApplyContract.View>(model, rootView) {
    // These fields are injected after the constructor runs, so getData must only be called once
    // Dagger has injected this presenter.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    fun getData(r: Request.RApprovalInfo) {
        mModel.queryApproveReviseInfo(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ApprovalInfoE>>(mErrorHandler) {
                    // Runs for each emitted result and hands the view the whole NetListExt, not
                    // only its items.
                    override fun onNext(t: NetListExt<Entity.ApprovalInfoE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
