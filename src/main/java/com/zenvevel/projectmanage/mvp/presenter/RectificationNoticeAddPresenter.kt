/*
 * Backs a screen for creating a rectification notice. getDetail fetches one notice for the stored
 * account so the view can show it. addData turns the picture list into a file name, writes that
 * name into the request and uploads the notice. The two methods run separate chains and report
 * through updateDetail or submitSuccessful.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RectificationNoticeAddPresenter @Inject constructor(model: RectificationNoticeAddContract.Model, rootView: RectificationNoticeAddContract.View)
    : BasePresenter<RectificationNoticeAddContract.Model, RectificationNoticeAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Serves as the Context for reading the stored account id and for resolving picture file
     * names.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail() {
        // The stored accountId picks the account's notices; one record is asked for.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.queryRectifyNoticeContact(Request.RRectificationNotify(page_size = 1, rectify_notice_sub_account_id_union = accountId))
                .compose(RxUtils.load<NetListExt<Entity.RectificationNotifyE>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(t: Entity.RectificationNotifyE) {
                        mRootView.updateDetail(t)
                    }

                    // Errors are deliberately ignored here
                    override fun onError(t: Throwable) {
                    }
                })
    }

    /**
     * Mutates the caller's r: its rectify_notice_pic is overwritten with the resolved name, and
     * the caller's object keeps that value afterwards.
     */
    fun addData(r: Request.RAddRectificationNotice, picList: List<String>) {
        RxUtils.getFileName(mApplication, picList, "")
                .flatMap { fileName ->
                    r.rectify_notice_pic = fileName
                    return@flatMap mModel.uploadRectifyNoticeContact(r)
                }
                .compose(RxUtils.load<Any>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }
}
