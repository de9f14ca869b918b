/*
 * Fetches one party member record by its id and shows it in the view. The model response passes
 * through RxUtils.load and then NetAnyFunc, which yields the PartyMemberE handed to updateDetail.
 * Failures go to the injected RxErrorHandler instead of the view.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.partybuild.Entity.PartyMemberE
import com.zenvevel.partybuild.Request.RPartyMember
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.mvp.contract.YbdyDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class YbdyDetailPresenter @Inject constructor(model: YbdyDetailContract.Model, rootView: YbdyDetailContract.View)
    : BasePresenter<YbdyDetailContract.Model, YbdyDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // Only personnel_develop_id is set on the request, so every other RPartyMember field keeps
        // its default value.
        mModel.queryUnionPartyPersonnelDevelop(RPartyMember(personnel_develop_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<PartyMemberE>(mErrorHandler) {
                    override fun onNext(t: PartyMemberE) {
                        mRootView.updateDetail(t)
                    }

                })
    }
}
