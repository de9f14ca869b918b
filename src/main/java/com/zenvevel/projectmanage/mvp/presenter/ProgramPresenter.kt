/*
 * Loads technical entries for a fragment-scoped view. getData passes the caller's request to the
 * model, composes the result with RxUtils.load for this view and presenter, and hands each emitted
 * NetListExt to updateData. Failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, not to the view.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ProgramContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ProgramPresenter @Inject constructor(model: ProgramContract.Model, rootView: ProgramContract.View)
    : BasePresenter<ProgramContract.Model, ProgramContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException; getData needs it set because the subscriber is built
     * with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RTechical) {
        mModel.queryProjectInfoTechnologyList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.TechnicalE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.TechnicalE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
