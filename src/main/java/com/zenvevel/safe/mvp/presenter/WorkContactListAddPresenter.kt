/*
 * Presenter for adding a work-contact record and for loading the current account's latest record.
 * submit first resolves the picture paths through RxUtils.getFileName and stores the result in the
 * request's work_contact_pic before uploading it. Both flows wrap the stream with RxUtils.load and
 * report to the view.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.WorkContactListAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactListAddPresenter
@Inject
constructor(model: WorkContactListAddContract.Model, rootView: WorkContactListAddContract.View) :
        BasePresenter<WorkContactListAddContract.Model, WorkContactListAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // flatMap delays the upload until the file-name result exists, and r is changed in place. A
    // failure at either stage goes to mErrorHandler, and submitSuccessful is not called.
    fun submit(r: Request.RAddWorkContact, picList: List<String>) {
        RxUtils.getFileName(mApplication, picList, "")
                .flatMap {
                    r.work_contact_pic = it
                    mModel.uploadSafeWorkContact(r)
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

    fun getLastRecord() {
        // Reads the account id stored under the "accountId" key, and the query filters on it as
        // the sub-account id.
        val id = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.querySafeWorkContact(Request.RWorkContact(work_contact_sub_account_id_union = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WorkContactE>(mErrorHandler) {
                    override fun onNext(t: Entity.WorkContactE) {
                        mRootView.updateRecord(t)
                    }

                    // Because this override leaves out the super call, mErrorHandler never sees
                    // failures of this query.
                    override fun onError(t: Throwable) {
                        // A missing last record is not reported to the user.
                    }
                })
    }
}
