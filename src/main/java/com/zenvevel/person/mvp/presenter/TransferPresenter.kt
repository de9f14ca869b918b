/*
 * Loads a list of records for an RQueryTransfer query through the model and passes the result to
 * the view's updateData. The view is cast to BaseListView for RxUtils.load, so the view bound here
 * must implement that type. Errors from the stream go to the injected RxErrorHandler, not to the
 * view.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.person.Transfer.ETransfer
import com.zenvevel.person.Transfer.RQueryTransfer
import com.zenvevel.person.mvp.contract.TransferContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class TransferPresenter
@Inject
constructor(model: TransferContract.Model, rootView: TransferContract.View)
    : BasePresenter<TransferContract.Model, TransferContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RQueryTransfer) {
        // The view cast to BaseListView is evaluated on each call, so a view that does not
        // implement it throws before any request starts.
        mModel.queryStaffMobilize(r)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<ETransfer>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<ETransfer>) {
                        mRootView.updateData(t)
                    }
                })
    }


}
