/*
 * Loads one hidden-danger check by its id and gives the unwrapped entity to the view. The request
 * passes through RxUtils.load and then NetAnyFunc, and errors are routed to the injected
 * RxErrorHandler.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.HiddenDangerDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HiddenDangerDetailPresenter
@Inject
constructor(model: HiddenDangerDetailContract.Model, rootView: HiddenDangerDetailContract.View) : BasePresenter<HiddenDangerDetailContract.Model, HiddenDangerDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // Only danger_check_id is set on the request, so every other filter field keeps its default
    // value.
    fun getDetail(id: Int) {
        mModel.querySafeDangerCheck(Request.HiddenDangerR(danger_check_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.HiddenDangerE>(mErrorHandler) {
                    // Called once per emitted entity. A failed request goes to mErrorHandler, and
                    // updateDetail is not called.
                    override fun onNext(t: Entity.HiddenDangerE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
