/*
 * Fetches a page of rectification notices using a request built by the caller, and hands the
 * resulting list wrapper to the view.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.RectificationNoticeContract
import com.zenvevel.common.base.NetListExt
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RectificationNoticePresenter @Inject
constructor(model: RectificationNoticeContract.Model, rootView: RectificationNoticeContract.View)
    : BasePresenter<RectificationNoticeContract.Model, RectificationNoticeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The caller sets paging and filters on r, and it is passed to the model unchanged.
    fun getData(r: Request.RRectificationNotify) {
        mModel.queryRectifyNoticeContactList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RectificationNotifyE>>(mErrorHandler) {
                    // There is no NetAnyFunc step here, so the view gets the whole NetListExt
                    // rather than one unwrapped entity, and errors fall through to mErrorHandler.
                    override fun onNext(data: NetListExt<Entity.RectificationNotifyE>) {
                        mRootView.updateData(data)
                    }
                })
    }
}
