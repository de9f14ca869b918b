/*
 * Loads one staff transfer record by id and shows it on a detail screen. getDetail wraps the id in
 * Transfer.RQueryTransfer, asks the model and passes the stream through RxUtils.load. It then maps
 * the reply with NetAnyFunc to a Transfer.ETransfer before the view gets it.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Transfer
import com.zenvevel.person.mvp.contract.TransferDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TransferDetailPresenter @Inject constructor(model: TransferDetailContract.Model, rootView: TransferDetailContract.View) :
    BasePresenter<TransferDetailContract.Model, TransferDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int){
        mModel.queryStaffMobilize(Transfer.RQueryTransfer(id))
                .compose(RxUtils.load(mRootView,this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Transfer.ETransfer>(mErrorHandler){
                    // Only reached when both the request and the NetAnyFunc mapping succeed; an
                    // error thrown in either goes to mErrorHandler.
                    override fun onNext(t: Transfer.ETransfer) {
                        mRootView.updateDetail(t)
                    }

                })

    }
}
