/*
 * Loads the two data sets behind the daily-log calendar and passes them to the view: the month's
 * daily progress summary and the daily weather for an area and month. Both calls are composed with
 * RxUtils.load, using the view and this presenter, before subscribing. Failures go to
 * mErrorHandler through ErrorHandleSubscriber, so onNext runs only when an item is emitted.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.ProgressRateRateDailyProgressMonthSummary
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.mvp.contract.LogDayCalendarContract
import com.zenvevel.log.request.RQueryWeather
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LogDayCalendarPresenter @Inject constructor(model: LogDayCalendarContract.Model, rootView: LogDayCalendarContract.View) :
    BasePresenter<LogDayCalendarContract.Model, LogDayCalendarContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The whole result list from the wrapper goes to the calendar. Unlike the weather call, this
     * one is not mapped through NetListExtFunc, so the subscriber receives the NetListExt itself.
     */
    fun queryProgressRateRateDailyProgressMonthSummary(time: String) {
        mModel.queryProgressRateRateDailyProgressMonthSummary(time)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<ProgressRateRateDailyProgressMonthSummary>>(mErrorHandler) {
                override fun onNext(t: NetListExt<ProgressRateRateDailyProgressMonthSummary>) {
                    mRootView.setCalendarData(t.result)
                }
            })
    }

    fun queryTunnelDailyWeather(areaId: Int, month: String) {
        // areaId is sent as organ_id_union and month as daily_weather_month.
        mModel.queryTunnelDailyWeather(RQueryWeather(organ_id_union = areaId, daily_weather_month = month))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<WeatherE>>(mErrorHandler) {
                override fun onNext(t: List<WeatherE>) {
                    // An empty list leaves the view's current weather unchanged and only shows the
                    // log_report_tips12 toast.
                    if (t.isNotEmpty()) {
                        mRootView.updateWeather(t)
                    } else ToastUtil.show(mApplication, mApplication.getString(R.string.log_report_tips12))
                }
            })
    }
}
