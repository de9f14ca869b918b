/*
 * Drives the capture screen with two requests: getData loads captures for an RCapture and passes
 * the whole NetListExt to updateData, and fine posts an RCaptureFk and calls updateFineSuccessful.
 * Both compose RxUtils.load with the view and this presenter and send errors to mErrorHandler, in
 * which case the view callback is not made.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.mvp.contract.CaptureContract
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFk
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CapturePresenter @Inject constructor(model: CaptureContract.Model, rootView: CaptureContract.View)
    : BasePresenter<CaptureContract.Model, CaptureContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The RCapture is passed on unchanged, so any filter the screen applies is set by its caller.
     */
    fun getData(r: RCapture) {
        mModel.querySafeSmartCapture(r)
                .compose(RxUtils.load<NetListExt<CaptureE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CaptureE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CaptureE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    fun fine(r: RCaptureFk) {
        mModel.fineSafeSmartCapture(r)
                .compose(RxUtils.load<Any>(mRootView as com.jess.arms.mvp.IView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response body is ignored; any value that reaches onNext counts as a
                    // successful fine.
                    override fun onNext(t: Any) {
                        mRootView.updateFineSuccessful()
                    }
                })
    }
}
