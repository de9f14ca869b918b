/*
 * Loads one subsidy record of type 4 for a detail screen. getDetail builds a query for the given
 * id and runs it through RxUtils.load with the view and presenter. It then maps the response with
 * NetAnyFunc and passes the resulting SignTakeE to updateDetail. Unlike AidDetailPresenter it has
 * no publicity lookup, and every failure takes the default ErrorHandleSubscriber path.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.CompensateDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CompensateDetailPresenter @Inject
constructor(model: CompensateDetailContract.Model, rootView: CompensateDetailContract.View) : BasePresenter<CompensateDetailContract.Model, CompensateDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(id: Int) {
        // Only the id varies per call; the type is fixed at 4, so records of other types cannot be
        // fetched through this presenter.
        mModel.queryUnionPartySubsidy(Request.RSingTake(subsidy_id = id, subsidy_type = 4))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.SignTakeE>(mErrorHandler) {
                    override fun onNext(t: Entity.SignTakeE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
