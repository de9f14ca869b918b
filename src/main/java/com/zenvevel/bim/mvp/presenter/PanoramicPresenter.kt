/*
 * Activity-scoped presenter for the panoramic contract. It takes its model and view through the
 * constructor and its error handler, application and app manager through field injection, and it
 * declares no methods of its own, so all of its behaviour comes from BasePresenter.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application

import com.zenvevel.bim.mvp.contract.PanoramicContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PanoramicPresenter @Inject constructor(model: PanoramicContract.Model, rootView: PanoramicContract.View) :
        BasePresenter<PanoramicContract.Model, PanoramicContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
