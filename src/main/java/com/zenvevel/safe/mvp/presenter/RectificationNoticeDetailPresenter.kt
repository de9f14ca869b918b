/*
 * Loads a single rectification notice by its id for a detail screen and hands it to the view. The
 * presenter holds no state besides the injected error handler, app manager and application.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.RectificationNoticeDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RectificationNoticeDetailPresenter @Inject
constructor(model: RectificationNoticeDetailContract.Model, rootView: RectificationNoticeDetailContract.View)
    : BasePresenter<RectificationNoticeDetailContract.Model, RectificationNoticeDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(id: Int) {
        // Only rectify_notice_id is set, so every other field of RRectificationNotify keeps its
        // default. NetAnyFunc then maps the response to one entity.
        mModel.queryRectifyNoticeContact(Request.RRectificationNotify(rectify_notice_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    // onError is not overridden here, so failures reach mErrorHandler, unlike the
                    // silent getDetail of the add presenter.
                    override fun onNext(data: Entity.RectificationNotifyE) {
                        mRootView.updateDetail(data)
                    }
                })
    }
}
