/*
 * Fetches annual safety plans matching a Request.RSafePlan built by the caller. The list-wrapped
 * response goes to the view unchanged, after RxUtils.load is composed in with the view and this
 * presenter.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.AnnualPlanContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AnnualPlanPresenter @Inject constructor(model: AnnualPlanContract.Model, rootView: AnnualPlanContract.View)
    : BasePresenter<AnnualPlanContract.Model, AnnualPlanContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Unlike getDetail in the detail presenter, no NetAnyFunc map is applied here, so the view
     * receives the NetListExt wrapper itself. Failures go to mErrorHandler, and updateData is not
     * called for them.
     */
    fun getData(r: Request.RSafePlan) {
        mModel.querySafeAnnualPlanList(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.SafePlanE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.SafePlanE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
