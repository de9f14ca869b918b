/*
 * Fetches a filtered set of outbound records and hands the wrapped list to the list view. getData
 * passes the caller's OutStockR straight to the model and applies the shared loading transformer.
 * It subscribes with no mapping step, so the view receives the NetListExt wrapper itself. Failures
 * are routed to the injected RxErrorHandler and never call updateData.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.OutStockContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OutStockPresenter @Inject constructor(model: OutStockContract.Model, rootView: OutStockContract.View) : BasePresenter<OutStockContract.Model, OutStockContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.OutStockR) {
        // There is no NetAnyFunc map here, unlike the detail presenter; the caller builds the
        // whole request, including any filter fields.
        mModel.queryMaterialManagementOutboundList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.OutStockE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.OutStockE>) {
                        // The NetListExt arrives unchanged, so reading its items is left to the
                        // view.
                        mRootView.updateData(t)
                    }
                })
    }

}
