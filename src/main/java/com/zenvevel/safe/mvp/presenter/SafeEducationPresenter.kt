/*
 * Presenter binding SafeEducationContract's Model and View under activity scope, declaring only
 * injected fields and no methods of its own.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.safe.mvp.contract.SafeEducationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class SafeEducationPresenter
@Inject constructor(model: SafeEducationContract.Model, rootView: SafeEducationContract.View)
    : BasePresenter<SafeEducationContract.Model, SafeEducationContract.View>(model, rootView) {
    // Filled by field injection after the constructor runs, so it cannot be used inside the
    // constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


}
