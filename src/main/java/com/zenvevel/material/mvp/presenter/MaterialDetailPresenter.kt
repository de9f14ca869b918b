/*
 * Loads one material approach record by id and shows it: the model query is wrapped with
 * RxUtils.load, mapped through NetAnyFunc to Entity.MaterialIntoE and passed to updateDetail.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.MaterialDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MaterialDetailPresenter @Inject constructor(model: MaterialDetailContract.Model, rootView: MaterialDetailContract.View)
    : BasePresenter<MaterialDetailContract.Model, MaterialDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int){
        // Only approach_id is set on MaterialIntoR, and its other fields keep their defaults. A
        // failed request goes to mErrorHandler, and updateDetail is not called for it.
        mModel.queryMaterialManagementApproach(Request.MaterialIntoR(approach_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.MaterialIntoE>(mErrorHandler){
                    override fun onNext(t: Entity.MaterialIntoE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
