/*
 * Submits an approval-copy request, choosing between two model calls by a field of the request and
 * telling the view when the call emits. Errors go to the injected RxErrorHandler.
 */
package com.zenvevel.oam.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.oam.mvp.contract.EntrustCopyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EntrustCopyPresenter
@Inject
constructor(model: EntrustCopyContract.Model, rootView: EntrustCopyContract.View) :
    BasePresenter<EntrustCopyContract.Model, EntrustCopyContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // A nonzero account_id_un sends the request through consignApproveReviseInfo. Zero sends it
    // through copyApproveReviseInfo; for example, account_id_un 0 makes a copy call.
    fun submit(r: RApprovalCopy){
        (if(r.account_id_un!=0) mModel.consignApproveReviseInfo(r) else mModel.copyApproveReviseInfo(r))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.successful()
                }
            })
    }
}
