/*
 * Fetches a list of safety documents for a request that the view builds, and passes the result on
 * unchanged. The model already emits NetListExt<Entity.DocumentE>, so no map step sits between
 * loading and the subscriber. Failures are routed to mErrorHandler, and updateData is never called
 * for them.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.DocumentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class DocumentPresenter @Inject
constructor(model: DocumentContract.Model, rootView: DocumentContract.View)
    : BasePresenter<DocumentContract.Model, DocumentContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RDocument) {
        mModel.querySafeDocumentList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.DocumentE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.DocumentE>) {
                        // The whole NetListExt goes to the view, not just its items.
                        mRootView.updateData(t)
                    }
                })
    }


}
