/*
 * Drives the notice reply screen: it loads the account's rectification notice record, loads one
 * notice by id, and submits a reply with pictures. Each method builds its own Rx chain from a
 * model call, passes it through RxUtils.load with the view and this presenter, and forwards
 * success to a different view callback. getLastRecord and getDetail use the same model query and
 * differ only in the filter they set. submit waits for RxUtils.getFileName before it sends the
 * reply.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity.RectificationNotifyE
import com.zenvevel.projectmanage.Request.RRectificationNoticeReply
import com.zenvevel.projectmanage.Request.RRectificationNotify
import com.zenvevel.projectmanage.mvp.contract.RectificatuionNoticeReplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RectificatuionNoticeReplyPresenter
@Inject constructor(model: RectificatuionNoticeReplyContract.Model, rootView: RectificatuionNoticeReplyContract.View) :
    BasePresenter<RectificatuionNoticeReplyContract.Model, RectificatuionNoticeReplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getLastRecord() {
        // Requests one entry (page 0, page_size 1) for the account id stored under "accountId" in
        // the application context.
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

    fun getDetail(id: Int) {
        // Only rectify_notice_id is set, and unlike getLastRecord no paging values are passed.
        mModel.queryRectifyNoticeContact(RRectificationNotify(
            rectify_notice_id = id
        ))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<RectificationNotifyE>(mErrorHandler) {
                // This subscriber keeps the default error handling, so failures reach
                // mErrorHandler, unlike in getLastRecord.
                override fun onNext(t: RectificationNotifyE) {
                    mRootView.updateDetail(t)
                }
            })
    }

    fun submit(r: RRectificationNoticeReply, picList: List<String>) {
        // The picture list is resolved first, and the reply request is built from its result
        // inside flatMap.
        RxUtils.getFileName(mApplication, picList, "")
            .flatMap { pic ->
                r.rectify_notice_reply_pic = pic
                mModel.replyRectifyNoticeContact(r)
            }
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(data: Any) {
                    mRootView.submitSuccessful()
                }
            })
    }

}
