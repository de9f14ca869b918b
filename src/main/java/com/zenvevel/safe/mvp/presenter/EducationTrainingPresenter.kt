/*
 * Activity-scoped presenter that joins the EducationTraining model and view through BasePresenter
 * and receives an error handler, an AppManager and the application by field injection. It defines
 * no requests or methods of its own.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.safe.mvp.contract.EducationTrainingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class EducationTrainingPresenter @Inject constructor(model: EducationTrainingContract.Model, rootView: EducationTrainingContract.View)
    : BasePresenter<EducationTrainingContract.Model, EducationTrainingContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

}
