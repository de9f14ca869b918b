/*
 * Loads a list of party member records through the model and passes it to the view, and sends a
 * state change for one record. Both requests go through RxUtils.load with the view and this
 * presenter before they are subscribed. Any error goes to the injected RxErrorHandler, so the
 * view's success callbacks run only when the model call emits.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.Entity.PartyMemberE
import com.zenvevel.partybuild.Request.RPartyMember
import com.zenvevel.partybuild.Request.RPartyState
import com.zenvevel.partybuild.mvp.contract.PartyMemberContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PartyMemberPresenter @Inject constructor(model: PartyMemberContract.Model, rootView: PartyMemberContract.View)
    : BasePresenter<PartyMemberContract.Model, PartyMemberContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Forwards the request unchanged; the whole NetListExt, both the list and its ext data, goes
     * to updateData.
     */
    fun getData(r: RPartyMember) {
        mModel.queryUnionPartyPersonnelDevelopList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PartyMemberE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PartyMemberE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    fun updateState(id: Int) {
        // Always sends state 7 with the given id. The emitted body is ignored, and only its
        // arrival triggers updateStateSuccessful.
        mModel.updateUnionPartyPersonnelDevelopStates(RPartyState(7, id))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updateStateSuccessful()
                    }

                })
    }
}
