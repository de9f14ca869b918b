/*
 * Presenter for the work-contact detail screen. getDetail sends the model's work-contact query
 * keyed by record id, unwraps the response through NetAnyFunc into one WorkContactE and passes it
 * to the view. Failures go to mErrorHandler.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.WorkContactListDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class WorkContactListDetailPresenter
@Inject
constructor(model: WorkContactListDetailContract.Model, rootView: WorkContactListDetailContract.View) :
        BasePresenter<WorkContactListDetailContract.Model, WorkContactListDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The id is used as work_contact_id, unlike the add screen, which filters by sub-account id.
    fun getDetail(id: Int){
        mModel.querySafeWorkContact(Request.RWorkContact(work_contact_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.WorkContactE>(mErrorHandler){
                    override fun onNext(t: Entity.WorkContactE) {
                        mRootView.update(t)
                    }
                })
    }
}
