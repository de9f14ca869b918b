/*
 * Fetches a list of confess records for a fragment-scoped screen. getData sends the caller's
 * ConfessR to the model and composes the stream with RxUtils.load, using the view and this
 * presenter. It passes each emitted NetListExt to the view unchanged. Unlike the detail presenter,
 * no NetAnyFunc mapping is applied, so the list wrapper itself reaches updateData.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ConfessPresenter @Inject constructor(model: ConfessContract.Model, rootView: ConfessContract.View) :
    BasePresenter<ConfessContract.Model, ConfessContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * The caller builds the whole request, and this method adds no fields to it.
     */
    fun getData(r: Request.ConfessR) {
        mModel.queryProjectInfoTechConfessList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ConfessE>>(mErrorHandler) {
                // Errors skip this method and are routed to mErrorHandler.
                override fun onNext(t: NetListExt<Entity.ConfessE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
