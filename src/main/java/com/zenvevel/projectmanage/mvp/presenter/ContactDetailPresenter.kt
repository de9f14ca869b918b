/*
 * Loads one contact record for an activity-scoped screen. getDetail builds an RContact from the
 * id, queries the model and composes the stream with RxUtils.load, bound to the view and this
 * presenter. It maps the reply through NetAnyFunc into an Entity.ContactE and passes that to
 * updateDetail. Failures are handled by the injected RxErrorHandler rather than reaching the view.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ContactDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ContactDetailPresenter @Inject constructor(
    model: ContactDetailContract.Model,
    rootView: ContactDetailContract.View
) : BasePresenter<ContactDetailContract.Model, ContactDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun getDetail(id: Int) {
        // The id is the first positional argument of RContact, so any remaining fields take their
        // default values.
        mModel.queryProjectInfoContract(Request.RContact(id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.ContactE>(mErrorHandler) {
                override fun onNext(t: Entity.ContactE) {
                    mRootView.updateDetail(t)
                }
            })
    }

}
