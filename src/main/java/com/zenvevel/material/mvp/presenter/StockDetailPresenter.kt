/*
 * Loads one inventory statistics record by id for the detail screen. getData builds a StockStatR
 * holding only inv_sta_id and sends it through the model's statistics list query with the shared
 * loading transformer. NetAnyFunc then maps the response to a single Entity.StockStatE. Only a
 * successful item reaches updateDetail; failures are handed to the injected RxErrorHandler.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.StockDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StockDetailPresenter @Inject constructor(model: StockDetailContract.Model, rootView: StockDetailContract.View) : BasePresenter<StockDetailContract.Model, StockDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(id: Int) {
        // For example, getData(7) queries with StockStatR(inv_sta_id = 7), leaving every other
        // request field at its default.
        mModel.queryMaterialManagementInventoryStatisticsList(Request.StockStatR(inv_sta_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.StockStatE>(mErrorHandler) {
                    override fun onNext(t: Entity.StockStatE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
