/*
 * Same list flow as AidListPresenter, but bound to a fragment. getData passes the caller's
 * RSingTake to queryUnionPartySubsidyList and runs it through RxUtils.load. It hands the unmapped
 * NetListExt of SignTakeE to updateData, and errors use the injected handler's default behaviour.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.CompensateListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Fragment scope, unlike the activity-scoped presenters, so an instance is tied to the fragment's
 * component.
 */
@FragmentScope
class CompensateListPresenter @Inject
constructor(model: CompensateListContract.Model, rootView: CompensateListContract.View) : BasePresenter<CompensateListContract.Model, CompensateListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // No subsidy type is fixed here; the request passed in decides which records are listed, and
    // empty results are not filtered.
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
