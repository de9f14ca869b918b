package com.zenvevel.laborunion.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.AidDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AidDetailPresenter @Inject
constructor(model: AidDetailContract.Model, rootView: AidDetailContract.View) : BasePresenter<AidDetailContract.Model, AidDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Loads one subsidy record; the same query as CompensateDetailPresenter but with subsidy_type 2
    // instead of 4, so the type decides which records come back.
    fun getDetail(id: Int) {
        mModel.queryUnionPartySubsidy(Request.RSingTake(subsidy_id = id, subsidy_type = 2))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.SignTakeE>(mErrorHandler) {
                    override fun onNext(t: Entity.SignTakeE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    fun getPublic(id: Int) {
        // Publicity is looked up by the same id, passed as publicity_assess_id_un with type 2.
        mModel.queryUnionPartyPublicity(Request.RPublic(publicity_assess_id_un = id, publicity_assess_type = 2))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.PublicE>(mErrorHandler) {
                    override fun onNext(t: Entity.PublicE) {
                        mRootView.updatePublic(t)
                    }

                    // An empty result is not reported as an error
                    override fun onError(t: Throwable) {
                        // Matches the exact message text, so any change in the server's wording
                        // makes an empty result show as an error again.
                        if (t.message != "没有数据")
                            super.onError(t)
                    }

                })
    }
}
