/*
 * Serves the daily progress fragment. It reads and deletes daily build records, lists sub-units,
 * updates the daily situation, and queries, uploads, updates and deletes daily weather. Each
 * method looks up LogApi through the repository manager and returns that call's Observable
 * unchanged, with no mapping or caching here. The model holds no state between calls, so any order
 * among them is up to the code that subscribes.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.DailyProgressE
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
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * There is one instance per fragment-scoped component.
 */
@FragmentScope
class ProgressModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ProgressContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProgress(rDaily: RQueryDailyProgress): Observable<NetResponse<NetListExt<DailyProgressE>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryProgress(rDaily)
    }

    /**
     * Delete results are typed Any; callers should rely on the response wrapper, not on list
     * content.
     */
    override fun delTunnelDailyBuild(rDaily: RDeleteDailyProgress): Observable<NetResponse<NetListExt<Any>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).delTunnelDailyBuild(rDaily)

    /**
     * This is the same LogApi call that LogDayCalendarModel.queryTunnelDailyWeather makes, written
     * here as an expression body.
     */
    override fun queryTunnelDailyWeather(r: RQueryWeather): Observable<NetResponse<NetListExt<WeatherE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDailyWeather(r)

    override fun updateTunnelDailyWeather(r: RUploadWeather): Observable<NetResponse<NetListExt<Any>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelDailyWeather(r)

    /**
     * Upload and update both take RUploadWeather, but only upload returns a typed payload,
     * WeatherIdE. Update yields Any, so a caller that needs the record's id can get it only from
     * upload.
     */
    override fun uploadTunnelDailyWeather(r: RUploadWeather): Observable<NetResponse<NetListExt<WeatherIdE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadTunnelDailyWeather(r)

    override fun delTunnelDailyWeather(r: RDeleteWeather): Observable<NetResponse<NetListExt<Any>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).delTunnelDailyWeather(r)

    override fun queryTunnelSubUnitBuild(r: RQuerySubProject): Observable<NetResponse<NetListExt<TunnelSubProjectE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelSubUnitBuild(r)

    /**
     * This uses the same LogApi method as ReportSceneModel.updateTunnelDailySituation, so changing
     * its request or result type affects both models.
     */
    override fun updateTunnelDailySituation(r: RUpdateSituation): Observable<NetResponse<NetListExt<Any>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelDailySituation(r)



    override fun onDestroy() {
        super.onDestroy()
    }
}
