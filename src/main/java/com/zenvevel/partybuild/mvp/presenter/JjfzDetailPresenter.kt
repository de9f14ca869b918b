/*
 * Requests one party-member record for a given id and gives it to the view through updateDetail.
 * The id becomes personnel_develop_id on the request. The response passes through RxUtils.load for
 * this view and presenter, and NetAnyFunc turns it into a PartyMemberE. Any error from the chain
 * goes to the injected RxErrorHandler.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.JjfzDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class JjfzDetailPresenter @Inject constructor(model: JjfzDetailContract.Model, rootView: JjfzDetailContract.View) :
    BasePresenter<JjfzDetailContract.Model, JjfzDetailContract.View>(model, rootView) {

    /**
     * Must be injected before getDetail runs, because the subscriber is built with this handler at
     * subscribe time.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.queryUnionPartyPersonnelDevelop(Request.RPartyMember(personnel_develop_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.PartyMemberE>(mErrorHandler) {
                // Runs only for a successfully mapped entity; a failed request never reaches
                // updateDetail.
                override fun onNext(t: Entity.PartyMemberE) {
                    mRootView.updateDetail(t)
                }
            })
    }

}
