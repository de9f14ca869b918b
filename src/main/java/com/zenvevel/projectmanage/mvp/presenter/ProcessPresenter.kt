/*
 * Declares an activity-scoped presenter for ProcessContract that the injector builds with its
 * model and view. It is filled with an error handler, the Application and the AppManager, and it
 * issues no model calls itself.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ProcessPresenter
@Inject
constructor(model: ProcessContract.Model, rootView: ProcessContract.View)
    : BasePresenter<ProcessContract.Model, ProcessContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
