/*
 * Fetches consume records for a list screen. getData passes the caller's ConsumeR filter to the
 * model unchanged, and the stream goes through RxUtils.load with the view. Errors are routed to
 * mErrorHandler.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.ConsumeListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ConsumeListPresenter @Inject constructor(model: ConsumeListContract.Model, rootView: ConsumeListContract.View) : BasePresenter<ConsumeListContract.Model, ConsumeListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Unlike the detail presenters, this method has no NetAnyFunc or NetListExtFunc step. The
     * whole NetListExt wrapper reaches updateData, and the view reads the records and any other
     * fields from it.
     */
    fun getData(r: Request.ConsumeR) {
        mModel.queryMaterialManagementConsumeList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ConsumeE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.ConsumeE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
