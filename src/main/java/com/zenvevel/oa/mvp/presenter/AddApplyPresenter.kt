/*
 * Submits a new OA entry. It first resolves the picked picture paths through RxUtils.getFileName,
 * then writes the result into the request and uploads it through the model. The view is told once
 * the upload emits. Errors from either step reach the injected RxErrorHandler, not the success
 * callback.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.AddApplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AddApplyPresenter
@Inject constructor(model: AddApplyContract.Model, rootView: AddApplyContract.View)
    : BasePresenter<AddApplyContract.Model, AddApplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun add(r: Request.ROaAdd, pics: List<String>) {
        RxUtils.getFileName(mApplication, pics, "")
            .flatMap {
                // Assigned inside flatMap so the upload starts only after the picture step emits.
                // This mutates the caller's request object.
                r.oa_pic = it
                mModel.uploadOAManageOA(r)
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) = mRootView.submitSuccessful()
            })
    }
}
