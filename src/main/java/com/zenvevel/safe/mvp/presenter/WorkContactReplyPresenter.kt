/*
 * Drives the work contact reply screen: submit turns the picked pictures into file names before
 * posting the reply, then tells the View it succeeded, while getLastRecord fetches the current
 * account's work contact and hands it to the View. Both chains are composed with RxUtils.load,
 * given the View and this presenter.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.WorkContactReplyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactReplyPresenter @Inject
constructor(model: WorkContactReplyContract.Model, rootView: WorkContactReplyContract.View)
    : BasePresenter<WorkContactReplyContract.Model, WorkContactReplyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun submit(r: Request.RAddWorkContactReply, picList: List<String>) {
        // The reply is sent inside flatMap so it waits for the file names; sending it earlier
        // would post a request whose work_contact_reply_pic is not yet set.
        RxUtils.getFileName(mApplication, picList, "").flatMap {
            r.work_contact_reply_pic = it
            mModel.replySafeWorkContact(r)
        }.compose(RxUtils.load<Any>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

    fun getLastRecord() {
        // Filters by the account id stored under "accountId"; the NetAnyFunc map then turns the
        // list response into the single WorkContactE the subscriber expects.
        mModel.querySafeWorkContact(Request.RWorkContact(work_contact_sub_account_id_union = DataHelper.getIntergerSF(mApplication, "accountId")))
                .compose(RxUtils.load<NetListExt<Entity.WorkContactE>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WorkContactE>(mErrorHandler) {
                    override fun onNext(t: Entity.WorkContactE) {
                        mRootView.updateRecord(t)
                    }

                    // A missing previous record is not reported
                    override fun onError(t: Throwable) {
                    }
                })
    }
}
