/*
 * Holds the injected error handler, application and app manager for the party screen. It defines
 * no requests of its own, so it only gives the view a presenter bound to PartyContract.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.partybuild.mvp.contract.PartyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PartyPresenter @Inject constructor(model: PartyContract.Model, rootView: PartyContract.View)
    : BasePresenter<PartyContract.Model, PartyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
