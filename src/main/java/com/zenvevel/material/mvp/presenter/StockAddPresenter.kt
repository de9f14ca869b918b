/*
 * Saves an inventory statistics record and looks up material stock for the add or edit form.
 * submit chooses between creating and updating based on the record id in the request. Both paths
 * share the loading transformer and report success through submitSuccessful, ignoring the response
 * body. queryMaterialStock fetches a summary and maps it through NetAnyFunc to a single
 * Entity.MaterialStock for the view. Errors on any of these calls go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.StockAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StockAddPresenter @Inject constructor(model: StockAddContract.Model, rootView: StockAddContract.View) : BasePresenter<StockAddContract.Model, StockAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    fun submit(r: Request.StockAddR) {
        // An inv_sta_id of 0 marks a new record and goes to the upload call; any other id, such as
        // 15, goes to the update call for that record.
        if (r.inv_sta_id == 0)
            mModel.uploadMaterialManagementInventoryStatistics(r)
                    .compose(RxUtils.load(mRootView, this))
                    .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                        // The value is typed Any and unused; reaching onNext is the only signal of
                        // success.
                        override fun onNext(t: Any) {
                            mRootView.submitSuccessful()
                        }
                    })
        else
            mModel.updateMaterialManagementInventoryStatistics(r)
                    .compose(RxUtils.load(mRootView, this))
                    .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                        override fun onNext(t: Any) {
                            mRootView.submitSuccessful()
                        }
                    })
    }

    fun queryMaterialStock(r: Request.MaterialStockR) {
        // The summary response is reduced by NetAnyFunc to one Entity.MaterialStock before
        // updateMaterialStock sees it.
        mModel.queryMaterialManagementInventorySummary(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.MaterialStock>(mErrorHandler) {
                    override fun onNext(t: Entity.MaterialStock) {
                        mRootView.updateMaterialStock(t)
                    }
                })
    }

}
