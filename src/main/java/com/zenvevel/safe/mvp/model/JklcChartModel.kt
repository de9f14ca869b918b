/*
 * Supplies the chart screen's two reads, measurement records and parts or points, by handing each
 * RBwOrCd request straight to the matching SafeApi Retrofit method.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.BwOrCdE
import com.zenvevel.safe.Entity.JklcE
import com.zenvevel.safe.Request.RBwOrCd
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.JklcChartContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Dagger keeps one instance per fragment-scoped component, so every injection point in that
 * component shares this model.
 */
@FragmentScope
class JklcChartModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JklcChartContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The Observable is returned untouched: nothing is sent until a presenter subscribes, and the
     * body stays wrapped in NetResponse and NetListExt for the caller to unwrap.
     */
    override fun querySafeMonitorMeasure(r: RBwOrCd): Observable<NetResponse<NetListExt<JklcE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeMonitorMeasure(r)
    override fun querySafeMonitorMeasurePartOrPoint(r: RBwOrCd): Observable<NetResponse<NetListExt<BwOrCdE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeMonitorMeasurePartOrPoint(r)
}
