/*
 * Loads one OA entry by id and hands it to the detail view. It reuses the model's list query with
 * a request that sets only oa_id. NetAnyFunc then maps the response to a single Entity.OaE before
 * the subscriber sees it.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.DetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DetailPresenter
@Inject constructor(model: DetailContract.Model, rootView: DetailContract.View)
    : BasePresenter<DetailContract.Model, DetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.queryOAManageOAList(Request.ROa(oa_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.OaE>(mErrorHandler) {
                override fun onNext(t: Entity.OaE) = mRootView.updateDetail(t)
            })
    }
}
