/*
 * Loads a year's month plan summary through the model and passes the list to the view; errors go
 * to the injected RxErrorHandler rather than to the view.
 */
package com.zenvevel.log.mvp.presenter

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.log.entity.ProgressRateRateMonthPlanSummary
import com.zenvevel.log.mvp.contract.LogMonthCalendarContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LogMonthCalendarPresenter @Inject constructor(model: LogMonthCalendarContract.Model, rootView: LogMonthCalendarContract.View) :
    BasePresenter<LogMonthCalendarContract.Model, LogMonthCalendarContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /** The year's months with a plan (states 1), one entry per month. */
    fun queryProgressRateRateMonthPlanSummary(year: String) {
        // RxUtils.load turns the NetResponse stream into its NetListExt payload, as the
        // subscriber's type requires; onNext then hands only result to setViewData.
        mModel.queryProgressRateRateMonthPlanSummary(year)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<ProgressRateRateMonthPlanSummary>>(mErrorHandler) {
                override fun onNext(t: NetListExt<ProgressRateRateMonthPlanSummary>) {
                    mRootView.setViewData(t.result)
                }
            })
    }
}
