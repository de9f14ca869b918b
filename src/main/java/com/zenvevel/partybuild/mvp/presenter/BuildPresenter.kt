/*
 * Fetches a list of party-build records for the view. The caller supplies the whole request, and
 * the model's Observable passes through the RxUtils.load transformer. Unlike the detail
 * presenters, there is no NetAnyFunc step: the view gets the NetListExt wrapper as it arrives.
 * Errors are handed to RxErrorHandler.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.BuildContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BuildPresenter @Inject constructor(model: BuildContract.Model, rootView: BuildContract.View) :
    BasePresenter<BuildContract.Model, BuildContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The request is forwarded unchanged, so any filters in it must already be set by the caller.
     */
    fun getData(r: Request.RPartyBuild) {
        mModel.queryUnionPartyFactionManageList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PartyBuildE>>(mErrorHandler) {
                // The whole wrapper is passed on, not only its items, and the view unpacks it.
                override fun onNext(t: NetListExt<Entity.PartyBuildE>) {
                    mRootView.updateData(t)
                }
            })
    }

}
