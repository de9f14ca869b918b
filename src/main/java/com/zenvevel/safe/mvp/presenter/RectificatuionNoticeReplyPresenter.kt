/*
 * Runs the rectification-notice reply screen. It loads one notice for the stored account, loads a
 * notice's detail by id, and submits a reply once picture file names are resolved. Each call goes
 * through the model and RxUtils.load with the view and this presenter. A subscriber then passes
 * the result to a matching view method.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.RectificatuionNoticeReplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RectificatuionNoticeReplyPresenter @Inject
constructor(model: RectificatuionNoticeReplyContract.Model, rootView: RectificatuionNoticeReplyContract.View)
    : BasePresenter<RectificatuionNoticeReplyContract.Model, RectificatuionNoticeReplyContract.View>(model, rootView) {
    // These fields are filled by member injection after construction. Calling any method before
    // injection finishes throws on the lateinit access.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getLastRecord() {
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")

        // Page 0 with page_size 1, plus the account filter, asks for a single notice tied to the
        // accountId read above.
        val r = Request.RRectificationNotify(page = 0, rectify_notice_sub_account_id_union = accountId, page_size = 1)
        mModel.queryRectifyNoticeContact(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<Entity.RectificationNotifyE>())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(t: Entity.RectificationNotifyE) {
                        mRootView.updateRecord(t)
                    }

                    // errors are deliberately not reported
                    override fun onError(t: Throwable) {
                    }
                })
    }

    // This sends the same model query as getLastRecord, but keyed only by rectify_notice_id. The
    // result goes to updateDetail, and errors are left to mErrorHandler because onError is not
    // overridden.
    fun getDetail(id: Int) {
        val r = Request.RRectificationNotify(rectify_notice_id = id)
        mModel.queryRectifyNoticeContact(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<Entity.RectificationNotifyE>())
                .subscribe(object : ErrorHandleSubscriber<Entity.RectificationNotifyE>(mErrorHandler) {
                    override fun onNext(t: Entity.RectificationNotifyE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    fun submit(r: Request.RRectificationNoticeReply, picList: List<String>) {
        RxUtils.getFileName(mApplication, picList, "")
                .flatMap {
                    r.rectify_notice_reply_pic = it
                    mModel.replyRectifyNoticeContact(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }
}
