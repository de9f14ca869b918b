/*
 * Loads one rectification notice by id for an activity-scoped view. getDetail queries by
 * rectify_notice_id, applies RxUtils.load for this view and presenter, reduces the list response
 * to one entity with NetAnyFunc and passes it to updateDetail. onError is not overridden, so
 * errors reach the injected RxErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RectificationNoticeDetailPresenter @Inject constructor(model: RectificationNoticeDetailContract.Model, rootView: RectificationNoticeDetailContract.View)
    : BasePresenter<RectificationNoticeDetailContract.Model, RectificationNoticeDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // Only rectify_notice_id is given, so every other field of the request keeps
        // RRectificationNotify's defaults.
        mModel.queryRectifyNoticeContact(Request.RRectificationNotify(rectify_notice_id = id))
                .compose(RxUtils.load<NetListExt<Entity.RectificationNotifyE>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(t: Entity.RectificationNotifyE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
