/*
 * Loads and shows a single consume record. getDetail sends ConsumeR(id) to the model, passes the
 * stream through RxUtils.load with the view, unwraps it with NetAnyFunc to an Entity.ConsumeE, and
 * passes that to updateDetail. Errors are routed to mErrorHandler, so the view is only updated for
 * emitted values.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.ConsumeDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ConsumeDetailPresenter @Inject constructor(model: ConsumeDetailContract.Model, rootView: ConsumeDetailContract.View) : BasePresenter<ConsumeDetailContract.Model, ConsumeDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Builds the same request and chain as ConsumeAddPresenter.getDetail, so both screens receive
     * the same Entity.ConsumeE for a given id.
     */
    fun getDetail(id: Int) {
        mModel.queryMaterialManagementConsumeList(Request.ConsumeR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ConsumeE>(mErrorHandler) {
                    override fun onNext(t: Entity.ConsumeE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
