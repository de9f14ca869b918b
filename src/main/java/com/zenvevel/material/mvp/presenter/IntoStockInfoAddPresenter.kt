/*
 * Wires IntoStockInfoAddContract's model and view into BasePresenter through the constructor; it
 * defines no methods, and its three lateinit fields are filled by member injection after
 * construction, so reading them earlier throws.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application
import com.zenvevel.material.mvp.contract.IntoStockInfoAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class IntoStockInfoAddPresenter @Inject constructor(model: IntoStockInfoAddContract.Model, rootView: IntoStockInfoAddContract.View)
    : BasePresenter<IntoStockInfoAddContract.Model, IntoStockInfoAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
