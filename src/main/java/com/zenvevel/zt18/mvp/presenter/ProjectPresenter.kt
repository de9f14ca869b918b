/*
 * Binds a ProjectContract model and view for an activity-scoped screen and holds the injected
 * error handler, application and app manager. It has no behaviour of its own, and its fields are
 * filled after construction.
 */
package com.zenvevel.zt18.mvp.presenter

import android.app.Application
import com.zenvevel.zt18.mvp.contract.ProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ProjectPresenter
@Inject
constructor(model: ProjectContract.Model, rootView: ProjectContract.View) :
	BasePresenter<ProjectContract.Model, ProjectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
