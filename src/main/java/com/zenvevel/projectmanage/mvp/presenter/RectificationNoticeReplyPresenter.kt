/*
 * Loads the current account's rectification notice record and submits a review of a notice, with
 * the injected model making the queries and the view receiving results. getLastRecord and submit
 * each build their own Rx chain, pass it through RxUtils.load with the view and this presenter,
 * and forward only success to the view. submit resolves the picture list into a value before it
 * sends the review.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity.RectificationNotifyE
import com.zenvevel.projectmanage.Request.RRectificationNotify
import com.zenvevel.projectmanage.Request.RRectificationReview
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeReplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RectificationNoticeReplyPresenter
@Inject constructor(model: RectificationNoticeReplyContract.Model, rootView: RectificationNoticeReplyContract.View) :
    BasePresenter<RectificationNoticeReplyContract.Model, RectificationNoticeReplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    // Serves as the context for reading the stored account id and for RxUtils.getFileName.
    @Inject
    lateinit var mApplication: Application

    fun getLastRecord() {
        // Page 0 with page_size 1 asks for a single entry, filtered by the account id stored under
        // the "accountId" key.
        mModel.queryRectifyNoticeContact(RRectificationNotify(
            page = 0,
            page_size = 1,
            rectify_notice_sub_account_id_union = DataHelper.getIntergerSF(mApplication, "accountId")
        ))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<RectificationNotifyE>(mErrorHandler) {
                override fun onNext(t: RectificationNotifyE) {
                    mRootView.updateRecord(t)
                }

                // Errors are ignored when no previous record can be loaded
                override fun onError(t: Throwable) {

                }
            })
    }

    fun submit(r: RRectificationReview, picList: List<String>) {
        // The review is sent only after getFileName emits; if that step fails, flatMap never runs
        // and the error goes to mErrorHandler.
        RxUtils.getFileName(mApplication, picList, "")
            .flatMap { pic ->
                r.rectify_notice_review_pic = pic
                mModel.reviewRectifyNoticeContact(r)
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(data: Any) {
                    mRootView.submitSuccessful()
                }
            })
    }

}
