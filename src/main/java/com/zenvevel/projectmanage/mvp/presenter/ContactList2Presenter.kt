/*
 * Fetches a contact list for an activity-scoped screen. getData forwards the caller's RContact to
 * the model's list query and composes the stream with RxUtils.load, using the view and this
 * presenter. It delivers the NetListExt of Entity.ContactE to the view without mapping it. Errors
 * are passed to the injected RxErrorHandler, and mErrorHandler must be injected before getData
 * runs.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ContactList2Presenter @Inject constructor(model: ContactList2Contract.Model, rootView: ContactList2Contract.View) :
    BasePresenter<ContactList2Contract.Model, ContactList2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RContact) {
        mModel.queryProjectInfoContractList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ContactE>>(mErrorHandler) {
                // The wrapper arrives as emitted, so any unwrapping or paging of it is left to
                // updateData.
                override fun onNext(t: NetListExt<Entity.ContactE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
