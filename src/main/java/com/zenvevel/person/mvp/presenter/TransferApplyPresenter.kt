/*
 * Submits a staff transfer application built by the caller and tells the view when the server
 * accepts it. The Transfer.RAddTransfer goes to uploadStaffMobilize unchanged, and the stream
 * passes through RxUtils.load. The response body is ignored because the subscriber is typed Any.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Transfer
import com.zenvevel.person.mvp.contract.TransferApplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TransferApplyPresenter @Inject constructor(model: TransferApplyContract.Model, rootView: TransferApplyContract.View) :
    BasePresenter<TransferApplyContract.Model, TransferApplyContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun submitTransfer(r: Transfer.RAddTransfer){
        mModel.uploadStaffMobilize(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object :ErrorHandleSubscriber<Any>(mErrorHandler){
                    // submitSuccessful takes no argument; a failed upload reaches mErrorHandler
                    // and never calls it.
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })

    }
}
