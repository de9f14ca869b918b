/*
 * Drives the screen for adding a work contact entry. submit turns the selected picture paths into
 * a value through RxUtils.getFileName, stores it on the request and only then uploads the request
 * through the model, telling the view on success. getLastRecord queries by the account id kept in
 * local storage, reduces the list response to one WorkContactE with NetAnyFunc and hands it to the
 * view.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactListAddPresenter @Inject
constructor(model: WorkContactListAddContract.Model, rootView: WorkContactListAddContract.View)
    : BasePresenter<WorkContactListAddContract.Model, WorkContactListAddContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // The request is changed inside flatMap, so work_contact_pic is set only after the picture
    // step emits. If that step fails, the upload is never made and the error goes to
    // mErrorHandler.
    fun submit(r: Request.RAddWorkContact, picList: List<String>) {
        RxUtils.getFileName(mApplication, picList, "").flatMap {
            r.work_contact_pic = it
            mModel.uploadSafeWorkContact(r)
        }.compose(RxUtils.load<Any>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }

    fun getLastRecord() {
        // The filter is the integer stored under "accountId". Errors from the query or from
        // NetAnyFunc end in the empty onError override below instead of reaching mErrorHandler.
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
