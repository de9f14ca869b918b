/*
 * Fetches grouped contact statistics for a fragment-scoped screen. It uses the same RContact
 * request type as ContactList2Presenter but calls the model's group query instead of its list
 * query. Each element of the result is therefore an Entity.ContactStatE. The stream is composed
 * with RxUtils.load and sent unmapped to updateData, while errors go to mErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ContactListPresenter @Inject constructor(
    model: ContactListContract.Model,
    rootView: ContactListContract.View
) : BasePresenter<ContactListContract.Model, ContactListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * The request is forwarded unchanged, so any filtering depends on what the caller set in r.
     */
    fun getData(r: Request.RContact) {
        mModel.queryProjectInfoContractGroup(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.ContactStatE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.ContactStatE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
