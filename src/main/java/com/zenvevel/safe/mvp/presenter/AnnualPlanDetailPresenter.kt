/*
 * Fetches one annual safety plan by id and shows it in the view. The model answers with a list
 * wrapper. RxUtils.load is then composed in with the view and this presenter, and NetAnyFunc
 * narrows that wrapper to the one Entity.SafePlanE the subscriber receives.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.AnnualPlanDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AnnualPlanDetailPresenter @Inject constructor(model: AnnualPlanDetailContract.Model, rootView: AnnualPlanDetailContract.View)
    : BasePresenter<AnnualPlanDetailContract.Model, AnnualPlanDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // The load transformer is typed to the list wrapper the model emits, because only the map
        // step after it turns the stream into single entities.
        mModel.querySafeAnnualPlan(Request.RSafePlan(id)).compose(RxUtils.load<NetListExt<Entity.SafePlanE>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.SafePlanE>(mErrorHandler) {
                    // This runs only on success; errors reach mErrorHandler through
                    // ErrorHandleSubscriber, and updateDetail is not called.
                    override fun onNext(t: Entity.SafePlanE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
