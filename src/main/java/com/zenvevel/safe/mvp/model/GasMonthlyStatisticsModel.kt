/*
 * Network model for monthly gas statistics. It gets the SafeApi service through the repository
 * manager and returns one cold Observable query for the presenter to subscribe to.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.RGasMonthlyStatistics
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.GasMonthlyStatisticsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Activity scoped: Dagger keeps one instance for each statistics screen component.
 */
@ActivityScope
class GasMonthlyStatisticsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GasMonthlyStatisticsContract.Model {
    /**
     * These fields are filled by member injection after the constructor and are not used by the
     * query.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only calls the base implementation.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns per-period gas statistics wrapped in NetResponse and NetListExt, and the presenter
     * unwraps both layers.
     */
    override fun queryGasDetectSensorRecordDuration(r: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryGasDetectSensorRecordDuration(r)
}
