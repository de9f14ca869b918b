/*
 * Network model for gas sensor details. Three queries share the SafeApi Retrofit service: records
 * for a date, statistics over a span, and raw sensor records. Each returns a cold Observable that
 * the presenter subscribes to and unwraps.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.GasE
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.GasReportRecordE
import com.zenvevel.safe.RGas
import com.zenvevel.safe.RGasMonthlyStatistics
import com.zenvevel.safe.RGasReportRecord
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.GasDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Activity scoped, so one instance serves the whole detail screen.
 */
@ActivityScope
class GasDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GasDetailContract.Model {
    /**
     * Field-injected after construction, so these cannot be used from an init block.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only calls the base cleanup; there is nothing else to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fetches sensor report records, with the filter taken from RGasReportRecord.
     */
    override fun queryGasDetectSensorRecordDate(r: RGasReportRecord): Observable<NetResponse<NetListExt<GasReportRecordE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryGasDetectSensorRecordDate(r)
    /**
     * Fetches per-period statistics for the monthly view, with the same NetListExt wrapping as the
     * other queries.
     */
    override fun queryGasDetectSensorRecordDuration(r: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryGasDetectSensorRecordDuration(r)
    /**
     * The same endpoint GasModel uses, so both screens read sensor records in the same shape.
     */
    override fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryGasDetectSensorRecord(r)
}
