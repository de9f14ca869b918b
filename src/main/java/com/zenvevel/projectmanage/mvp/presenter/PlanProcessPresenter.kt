/*
 * Loads plan schedule lists for a fragment-scoped view on PlanProcessContract, using the same
 * model call and flow as PlanProcessList2Presenter. getData passes the caller's Request.RPlan to
 * queryProjectInfoPlanScheduleList and composes RxUtils.load with the view and this presenter. It
 * hands each NetListExt<Entity.PlanE> to updateData, while ErrorHandleSubscriber sends failures to
 * mErrorHandler.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class PlanProcessPresenter
@Inject
constructor(model: PlanProcessContract.Model, rootView: PlanProcessContract.View)
    : BasePresenter<PlanProcessContract.Model, PlanProcessContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RPlan) {
        mModel.queryProjectInfoPlanScheduleList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PlanE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.PlanE>) {
                    // The view receives the whole NetListExt wrapper, not an unwrapped list,
                    // because no NetListExtFunc map is applied.
                    mRootView.updateData(t)
                }
            })
    }
}
