/*
 * Binds a fragment-scoped model and view through BasePresenter and issues no requests of its own.
 * The error handler, application and app manager arrive by field injection after construction, so
 * they can only be read once injection has run.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.safe.mvp.contract.OrganContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class OrganPresenter
@Inject constructor(model: OrganContract.Model, rootView: OrganContract.View)
    : BasePresenter<OrganContract.Model, OrganContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


}
