/*
 * Fetches a list of subsidy records for a screen. getData hands the caller's request straight to
 * the model's list query and runs it through RxUtils.load with the view and this presenter. The
 * NetListExt result then goes to the view's updateData, and failures go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.AidListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AidListPresenter @Inject
constructor(model: AidListContract.Model, rootView: AidListContract.View) : BasePresenter<AidListContract.Model, AidListContract.View>(model, rootView) {

    // Set by injection after construction, so getData must not run before injection, because
    // reading an unset lateinit property throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // The caller builds the RSingTake, so the subsidy type and any filter come from it. There is
    // no NetAnyFunc map here, unlike the detail presenters, so the view receives the whole
    // NetListExt wrapper.
    fun getData(r: Request.RSingTake) {
        mModel.queryUnionPartySubsidyList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.SignTakeE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.SignTakeE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
