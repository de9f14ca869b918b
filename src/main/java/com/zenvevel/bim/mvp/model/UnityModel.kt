/*
 * Implements UnityContract.Model as thin forwarding to the BimApi Retrofit service taken from the
 * injected repository manager. Each of the six queries hands its request object straight to the
 * endpoint of the same name and returns that Observable as it is. Subscribing, threading and
 * reading the NetResponse therefore stay with the caller.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application
import com.zenvevel.bim.BimApi
import com.zenvevel.bim.entity.GeologicalForecastE
import com.zenvevel.bim.entity.ProgressParentE
import com.zenvevel.bim.entity.TunnelDailyProgressE
import com.zenvevel.bim.entity.TunnelDurationE
import com.zenvevel.bim.entity.TunnelTotalProgressE
import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.bim.request.RQueryGeologicalForecast
import com.zenvevel.bim.request.RQueryProgress
import com.zenvevel.bim.request.RQueryTunnelDailyProgress
import com.zenvevel.bim.request.RQueryTunnelDuration
import com.zenvevel.bim.request.RQueryTunnelTotalProgress
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped and created by injection. mApplication and mGson are filled after construction,
 * so they cannot be used inside the constructor.
 */
@ActivityScope
class UnityModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UnityContract.Model {
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mGson: Gson

    /**
     * Only delegates to BaseModel.onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Same forwarding as HomeModel.queryProgressRateSummary, with the same request and result
     * types.
     */
    override fun queryProgressRateSummary(r: RQueryProgress): Observable<NetResponse<NetListExt<ProgressParentE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryProgressRateSummary(r)

    /**
     * The service is obtained again on each call, so the model keeps no service reference of its
     * own.
     */
    override fun queryTunnelDurationBuildPart(r: RQueryTunnelDuration): Observable<NetResponse<NetListExt<TunnelDurationE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelDurationBuildPart(r)

    override fun queryTunnelDailyAndMonthStat(r: RQueryTunnelDailyProgress): Observable<NetResponse<NetListExt<TunnelDailyProgressE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelDailyAndMonthStat(r)

    /**
     * Takes the same RQueryTunnelDailyProgress as queryTunnelDailyAndMonthStat but calls a
     * separate endpoint, and callers choose between the two.
     */
    override fun queryDesignativeTunnelDailyAndMonthStat(r: RQueryTunnelDailyProgress): Observable<NetResponse<NetListExt<TunnelDailyProgressE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryDesignativeTunnelDailyAndMonthStat(r)

    override fun queryTunnelSubUnitProgressStat(r: RQueryTunnelTotalProgress): Observable<NetResponse<NetListExt<TunnelTotalProgressE>>>
            = mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelSubUnitProgressStat(r)

    override fun queryGeologyPredict(r: RQueryGeologicalForecast): Observable<NetResponse<NetListExt<GeologicalForecastE>>>
            = mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryGeologyPredict(r)
}
