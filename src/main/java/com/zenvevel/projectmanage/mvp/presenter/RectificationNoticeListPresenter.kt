/*
 * Fetches a page of rectification notices for a fragment-scoped list. getData sends the caller's
 * request to queryRectifyNoticeContactList, composes the result with RxUtils.load for this view
 * and presenter, and passes the whole NetListExt to updateData. Paging and filtering depend only
 * on the request the caller builds. Errors go to the injected RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class RectificationNoticeListPresenter @Inject constructor(model: RectificationNoticeListContract.Model, rootView: RectificationNoticeListContract.View)
    : BasePresenter<RectificationNoticeListContract.Model, RectificationNoticeListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Each call subscribes a new chain, and this method does not dispose an earlier one.
     */
    fun getData(r: Request.RRectificationNotify) {
        mModel.queryRectifyNoticeContactList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.RectificationNotifyE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.RectificationNotifyE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
