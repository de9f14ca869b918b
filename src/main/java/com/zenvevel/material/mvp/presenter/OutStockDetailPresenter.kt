/*
 * Loads a single outbound record by id and pushes it to the detail view. getData wraps the id in
 * an OutStockR request and sends it through the model. It then applies the shared RxUtils.load
 * transformer with the view and this presenter, and maps the response with NetAnyFunc into one
 * Entity.OutStockE. Failures go to the injected RxErrorHandler through ErrorHandleSubscriber, so
 * only a successful item reaches updateDetail.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.OutStockDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OutStockDetailPresenter @Inject constructor(model: OutStockDetailContract.Model, rootView: OutStockDetailContract.View) : BasePresenter<OutStockDetailContract.Model, OutStockDetailContract.View>(model, rootView) {

    /**
     * The handler that ErrorHandleSubscriber reports stream errors to; being lateinit, it must be
     * injected before getData runs or access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(id: Int) {
        // Only outbound_id is set, so getData(42) sends OutStockR(outbound_id = 42) and every
        // other field keeps its default; NetAnyFunc must yield exactly the Entity.OutStockE the
        // subscriber is typed for.
        mModel.queryMaterialManagementOutboundList(Request.OutStockR(outbound_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.OutStockE>(mErrorHandler) {
                    override fun onNext(t: Entity.OutStockE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

}
