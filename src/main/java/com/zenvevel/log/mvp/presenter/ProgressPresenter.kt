/*
 * Drives a daily-progress screen. It pages daily progress records, queries the day's weather
 * entries and uploads, updates or deletes them, updates the daily situation, and loads the
 * sub-project build list with its daily situation. Each call builds a request, runs the model's
 * stream through RxUtils.load with the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber on mErrorHandler. Successes go to view callbacks, some with a toast text
 * read from mApplication. Two lists are kept per presenter and exposed through getters.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.SubProjectBuildE
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.entity.WeatherIdE
import com.zenvevel.log.mvp.contract.ProgressContract
import com.zenvevel.log.request.RDeleteDailyProgress
import com.zenvevel.log.request.RDeleteWeather
import com.zenvevel.log.request.RQueryDailyProgress
import com.zenvevel.log.request.RQuerySubProject
import com.zenvevel.log.request.RQueryWeather
import com.zenvevel.log.request.RUpdateSituation
import com.zenvevel.log.request.RUploadWeather
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProgressPresenter @Inject constructor(model: ProgressContract.Model, rootView: ProgressContract.View) :
        BasePresenter<ProgressContract.Model, ProgressContract.View>(model, rootView) {
    /**
     * Injected after construction like the other lateinit fields; reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryProgress(areaId: Int, date: String, page: Int) {
        mModel.queryProgress(RQueryDailyProgress(areaId, date, page))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<DailyProgressE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<DailyProgressE>) {
                        mRootView.updateProgressData(t)
                    }

                    // The view's failure callback runs first, and only then does super.onError
                    // forward the error to mErrorHandler.
                    override fun onError(t: Throwable) {
                        mRootView.updateProgressFail()
                        super.onError(t)
                    }
                })
    }

    fun deleteProgress(progressId: Int) {
        mModel.delTunnelDailyBuild(RDeleteDailyProgress(progressId))
                .compose(RxUtils.load(mRootView, this,true))
                .subscribe(object: ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler){
                    override fun onNext(t: NetListExt<Any>) {
                        mRootView.deleteProgressSuccess()
                    }
                })
    }

    fun queryTunnelDailyWeather(areaId: Int, date: String) {
        // The map with NetListExtFunc turns the NetListExt reply into the plain List<WeatherE>
        // that the subscriber takes, and an exception thrown there also ends in onError.
        mModel.queryTunnelDailyWeather(RQueryWeather(date, areaId))
                .compose(RxUtils.load(mRootView,this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<WeatherE>>(mErrorHandler) {
                    override fun onNext(t: List<WeatherE>) {
                        mRootView.updateWeather(t)
                    }
                    // Here the order is reversed from the progress query: mErrorHandler handles
                    // the error before the view's queryWeatherFail callback runs.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mRootView.queryWeatherFail()
                    }
                })
    }

    fun uploadTunnelDailyWeather(r: RUploadWeather) {
        mModel.uploadTunnelDailyWeather(r)
                .compose(RxUtils.load(mRootView,this, true))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<WeatherIdE>>(mErrorHandler) {
                    // The success toast shows for any reply. Only a non-empty list passes its
                    // first WeatherIdE to the view, so an empty reply leaves uploadWeatherSuccess
                    // uncalled.
                    override fun onNext(t: List<WeatherIdE>) {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.log_report_tips8))
                        if (t.isNotEmpty())
                            mRootView.uploadWeatherSuccess(t[0])
                    }
                })
    }

    /**
     * Takes the same RUploadWeather type as the upload but calls the model's update method. The
     * reply body is not read, so only success or failure matters.
     */
    fun updateTunnelDailyWeather(r: RUploadWeather) {
        mModel.updateTunnelDailyWeather(r)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Any>) {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.log_report_tips9))
                        mRootView.updateWeatherSuccess()
                    }
                })
    }

    /**
     * Read by getSubProjectE and getSubProjectList. The latter hands out this same instance typed
     * as a read-only List, so callers see any later change to it.
     */
    private val subProjectList = ArrayList<SubProjectBuildE>()

    /**
     * Returned as is by getSubProjectStrList, so it is shared with callers in the same way.
     */
    private val subProjectStrList = ArrayList<String>()

    fun delTunnelDailyWeather(weatherId: Int) {
        mModel.delTunnelDailyWeather(RDeleteWeather(weatherId))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                    // A successful delete triggers no view callback and no toast. A failure
                    // reaches mErrorHandler through the inherited onError.
                    override fun onNext(t: NetListExt<Any>) {
                    }
                })
    }

    fun updateTunnelDailySituation(weatherId: Int){
        // Only daily_weather_id is set, by name; any other RUpdateSituation parameters take their
        // defaults.
        mModel.updateTunnelDailySituation(RUpdateSituation(daily_weather_id = weatherId))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler){
                    override fun onNext(t: NetListExt<Any>) {
                        mRootView.updateDailySituation()
                    }
                })
    }

    fun queryTunnelSubUnitBuild(areaId: Int, date: String) {
        // The date is passed positionally as the second RQuerySubProject argument.
        mModel.queryTunnelSubUnitBuild(RQuerySubProject(areaId,  date))
                .compose(RxUtils.load(mRootView,this,true))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<TunnelSubProjectE>>(mErrorHandler) {
                    // Only t[0] is used, and both its build_list and its daily_situation go to the
                    // view. An empty list shows the no-data toast instead.
                    override fun onNext(t: List<TunnelSubProjectE>) {
                        if (t.isNotEmpty())
                            mRootView.updateTunnelSubProject(t[0].build_list,t[0].daily_situation)
                        else
                            ToastUtil.show(mApplication,mApplication.getString(R.string.no_data))

                    }
                    // No super call, so mErrorHandler never sees this failure, and the user gets
                    // the no-data toast whatever the cause.
                    override fun onError(t: Throwable) {
                        ToastUtil.show(mApplication,mApplication.getString(R.string.no_data))
                    }
                })
    }
    /**
     * The position must lie in 0 until subProjectList.size. For example, with two entries,
     * position 2 throws IndexOutOfBoundsException.
     */
    fun getSubProjectE(position: Int): SubProjectBuildE {
        return subProjectList[position]
    }

    fun getSubProjectList(): List<SubProjectBuildE> {
        return subProjectList
    }

    fun getSubProjectStrList(): List<String> {
        return subProjectStrList
    }
}
