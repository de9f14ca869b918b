/*
 * Backs the screen for adding a rectification notice. getDetail loads one notice for the stored
 * account id and shows it in the view. addData resolves the picture file names, stores them on the
 * request and then uploads it. Both chains run through RxUtils.load with the view and this
 * presenter.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.RectificationNoticeAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RectificationNoticeAddPresenter @Inject
constructor(model: RectificationNoticeAddContract.Model, rootView: RectificationNoticeAddContract.View)
    : BasePresenter<RectificationNoticeAddContract.Model, RectificationNoticeAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail() {
        // The account id is read from shared preferences under the key accountId, and page 0 with
        // page_size 1 limits the query to a single record.
        mModel.queryRectifyNoticeContact(Request.RRectificationNotify(page = 0, page_size = 1, rectify_notice_sub_account_id_union = DataHelper.getIntergerSF(mApplication, "accountId")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(data: Entity.RectificationNotifyE) {
                        mRootView.updateDetail(data)
                    }

                    // Errors are ignored silently here
                    override fun onError(t: Throwable) {
                    }
                })
    }

    fun addData(r: Request.RAddRectificationNotice, picList: List<String>) {
        RxUtils.getFileName(mApplication, picList, "")
                .flatMap {
                    // r is changed in place, so the caller's object keeps the picture names. The
                    // upload starts only once getFileName emits, and a failure there skips the
                    // upload and goes to mErrorHandler.
                    r.rectify_notice_pic = it
                    mModel.uploadRectifyNoticeContact(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // There is no NetAnyFunc step in this chain, so any emitted value counts as
                    // success.
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }

                })
    }
}
