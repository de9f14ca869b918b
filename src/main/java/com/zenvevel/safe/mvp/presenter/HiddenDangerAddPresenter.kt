/*
 * Submits a new hidden-danger check together with its pictures. The picture paths first go through
 * RxUtils.getFileName, and its result is written into the request. Only then is the request
 * uploaded, and the view is told when the upload succeeds.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.HiddenDangerAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HiddenDangerAddPresenter
@Inject
constructor(model: HiddenDangerAddContract.Model, rootView: HiddenDangerAddContract.View) : BasePresenter<HiddenDangerAddContract.Model, HiddenDangerAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun submit(pics: List<String>, r: Request.HiddenDangerAddR) {
        RxUtils.getFileName(mApplication, pics, "")
                .flatMap {
                    r.danger_check_pic = it
                    mModel.uploadSafeDangerCheck(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Any emitted response counts as success. Errors go to mErrorHandler instead,
                    // and submitSuccessful is not called.
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }
}
