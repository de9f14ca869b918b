/*
 * Fetches a filtered list of inventory statistics records for the list screen. getData forwards
 * the caller's StockStatR to the model unchanged and applies the shared loading transformer. The
 * resulting NetListExt wrapper goes to updateData with no mapping. Errors go to the injected
 * RxErrorHandler and skip updateData.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.StockContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StockPresenter @Inject constructor(model: StockContract.Model, rootView: StockContract.View) : BasePresenter<StockContract.Model, StockContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.StockStatR) {
        // The detail presenter calls a model method of the same name with only inv_sta_id set;
        // here the caller's full request sets the filter and the response stays a wrapped list.
        mModel.queryMaterialManagementInventoryStatisticsList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.StockStatE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.StockStatE>) {
                        mRootView.updateData(t)
                    }
                })
    }

}
