/*
 * Supplies the day-calendar screen's data by turning each contract call into a Retrofit request on
 * LogApi and returning that request's Observable without subscribing to it. The month summary
 * query also reads the stored permission node id from preferences, so the injected Application
 * must be set before it runs. The weather query forwards the caller's request unchanged.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.ProgressRateRateDailyProgressMonthSummary
import com.zenvevel.log.entity.QueryProgressRateRateDailyProgressMonthSummaryBody
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.mvp.contract.LogDayCalendarContract
import com.zenvevel.log.request.RQueryWeather
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LogDayCalendarModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), LogDayCalendarContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * time goes into the body's date field as given, with no parsing or checking here.
     */
    override fun queryProgressRateRateDailyProgressMonthSummary(time: String): Observable<NetResponse<NetListExt<ProgressRateRateDailyProgressMonthSummary>>> {
        val api = mRepositoryManager.obtainRetrofitService(LogApi::class.java)
        // This is read from SharedPreferences on every call rather than held in a field, so a node
        // id changed elsewhere is used by the next query.
        val permission_node_id = DataHelper.getIntergerSF(mApplication,"permission_node_id")
        return api.queryProgressRateRateDailyProgressMonthSummary(
                QueryProgressRateRateDailyProgressMonthSummaryBody(
                    date = time,
                    permission_node_id = permission_node_id
                )
        )
    }

    override fun queryTunnelDailyWeather(r: RQueryWeather): Observable<NetResponse<NetListExt<WeatherE>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
            .queryTunnelDailyWeather(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
