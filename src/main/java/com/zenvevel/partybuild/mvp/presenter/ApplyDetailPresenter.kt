/*
 * Loads one party-member record by id and shows it in the view. getDetail builds a request with
 * only personnel_develop_id set and runs it through the model. It applies the RxUtils.load
 * transformer for this view and presenter, then uses NetAnyFunc to map the response to a single
 * entity. Failures go to the injected RxErrorHandler, not the view.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.ApplyDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ApplyDetailPresenter @Inject constructor(model: ApplyDetailContract.Model, rootView: ApplyDetailContract.View) :
    BasePresenter<ApplyDetailContract.Model, ApplyDetailContract.View>(model, rootView) {

    /**
     * The error handler is lateinit, so injection must finish before getDetail subscribes; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.queryUnionPartyPersonnelDevelop(Request.RPartyMember(personnel_develop_id = id))
            .compose(RxUtils.load(mRootView,this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.PartyMemberE>(mErrorHandler) {
                // Called for each emitted entity; on error it is skipped and the view is never
                // updated.
                override fun onNext(t: Entity.PartyMemberE) {
                    mRootView.updateDetail(t)
                }
            })
    }

}
