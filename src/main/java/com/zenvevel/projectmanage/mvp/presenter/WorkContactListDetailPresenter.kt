/*
 * Loads one work contact by its id for the detail screen. The model's list query is filtered on
 * work_contact_id and passed through the shared RxUtils.load transformer. NetAnyFunc then reduces
 * it to a single WorkContactE, which is handed to the view.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactListDetailPresenter @Inject
constructor(model: WorkContactListDetailContract.Model, rootView: WorkContactListDetailContract.View)
    : BasePresenter<WorkContactListDetailContract.Model, WorkContactListDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Unlike getLastRecord in the add and reply presenters, onError is not overridden here. Any
    // failure of the query or of NetAnyFunc is therefore reported through mErrorHandler.
    fun getDetail(id: Int) {
        mModel.querySafeWorkContact(Request.RWorkContact(work_contact_id = id))
                .compose(RxUtils.load<NetListExt<Entity.WorkContactE>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WorkContactE>(mErrorHandler) {
                    override fun onNext(t: Entity.WorkContactE) {
                        mRootView.update(t)
                    }
                })
    }
}
