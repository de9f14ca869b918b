/*
 * Fetches one party-build record by faction_manage_id and passes it to the view. The request goes
 * through the model and the RxUtils.load transformer tied to this view and presenter. NetAnyFunc
 * then reduces the response to a single PartyBuildE. The subscriber sends successes to
 * updateDetail and hands errors to RxErrorHandler.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.BuildDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BuildDetailPresenter @Inject constructor(model: BuildDetailContract.Model, rootView: BuildDetailContract.View) :
    BasePresenter<BuildDetailContract.Model, BuildDetailContract.View>(model, rootView) {

    /**
     * Errors are routed here by ErrorHandleSubscriber, so the view gets no failure callback from
     * this presenter.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Only faction_manage_id is set on the request; every other field keeps the default from
     * Request.RPartyBuild.
     */
    fun getDetail(id:Int){
        mModel.queryUnionPartyFactionManage(Request.RPartyBuild(faction_manage_id = id))
            .compose(RxUtils.load(mRootView,this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.PartyBuildE>(mErrorHandler) {
                override fun onNext(t: Entity.PartyBuildE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
