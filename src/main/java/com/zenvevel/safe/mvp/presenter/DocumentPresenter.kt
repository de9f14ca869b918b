/*
 * Loads a list of document entities for an activity-scoped screen. getData hands the request to
 * the model, wraps the stream in the shared RxUtils.load transformer bound to the view and this
 * presenter, and passes every emitted NetListExt to the view. Failures go to the injected
 * RxErrorHandler and never reach updateData.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.DocumentContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DocumentPresenter @Inject constructor(model: DocumentContract.Model, rootView: DocumentContract.View)
    : BasePresenter<DocumentContract.Model, DocumentContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RDocument) {
        mModel.querySafeDocumentList(r)
                .compose(RxUtils.load<NetListExt<Entity.DocumentE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.DocumentE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.DocumentE>) {
                        // The NetListExt wrapper reaches the view as it is; no NetListExtFunc map
                        // unwraps it to a plain list here, unlike the gas presenters.
                        mRootView.updateData(t)
                    }
                })
    }
}
