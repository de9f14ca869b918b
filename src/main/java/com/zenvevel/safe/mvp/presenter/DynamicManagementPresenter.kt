/*
 * Fragment-scoped presenter that joins the DynamicManagement model and view through BasePresenter
 * and receives an error handler, the application and an AppManager by field injection. It defines
 * no requests or methods of its own.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.safe.mvp.contract.DynamicManagementContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class DynamicManagementPresenter @Inject constructor(model: DynamicManagementContract.Model, rootView: DynamicManagementContract.View)
    : BasePresenter<DynamicManagementContract.Model, DynamicManagementContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
