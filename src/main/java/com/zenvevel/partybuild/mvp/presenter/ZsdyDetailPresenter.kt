/*
 * Loads one party-member development record for the detail screen: getDetail wraps the id in a
 * request, asks the model for it, unwraps the response through NetAnyFunc and passes the resulting
 * PartyMemberE to the view's updateDetail. Errors raised anywhere in the chain go to the injected
 * RxErrorHandler through ErrorHandleSubscriber instead of reaching onNext.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.ZsdyDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ZsdyDetailPresenter @Inject
constructor(model: ZsdyDetailContract.Model, rootView: ZsdyDetailContract.View)
    : BasePresenter<ZsdyDetailContract.Model, ZsdyDetailContract.View>(model, rootView) {
    @Inject
       lateinit var mErrorHandler: RxErrorHandler
   @Inject
   lateinit  var mApplication: Application
    @Inject
  lateinit  var mAppManager: AppManager


    fun getDetail(id: Int) {
        // The id is sent as personnel_develop_id. RxUtils.load is applied before map, so it sees
        // the raw response stream, and onNext fires only when NetAnyFunc yields a PartyMemberE.
        mModel.queryUnionPartyPersonnelDevelop(Request.RPartyMember(personnel_develop_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.PartyMemberE>(mErrorHandler) {
                    override fun onNext(t: Entity.PartyMemberE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

}
