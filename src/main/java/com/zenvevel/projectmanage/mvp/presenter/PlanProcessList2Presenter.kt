/*
 * Fetches plan schedule lists for an activity-scoped view on PlanProcessList2Contract. getData
 * sends a caller-built Request.RPlan to queryProjectInfoPlanScheduleList and wraps the stream with
 * RxUtils.load, tied to the view and this presenter. It then delivers the NetListExt<Entity.PlanE>
 * to updateData. ErrorHandleSubscriber routes errors to mErrorHandler, so updateData runs only on
 * a successful emission.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PlanProcessList2Presenter
@Inject
constructor(model: PlanProcessList2Contract.Model, rootView: PlanProcessList2Contract.View)
    : BasePresenter<PlanProcessList2Contract.Model, PlanProcessList2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The request goes to the model as given; this presenter adds no fields of its own.
    fun getData(r: Request.RPlan) {
        mModel.queryProjectInfoPlanScheduleList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.PlanE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.PlanE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
