/*
 * Fragment-scoped, read-only model for monitoring data. It fetches part-or-point lists and
 * measurement lists through PmApi, passing the caller's RBwOrCd request through untouched. The
 * returned Observables are the Retrofit service's own, so no request goes out until the caller
 * subscribes.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class JklcChartModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JklcChartContract.Model {
    // Both lateinit fields are filled by Dagger after construction. Reading them earlier throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun querySafeMonitorMeasurePartOrPoint(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.BwOrCdE>>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            querySafeMonitorMeasurePartOrPoint(r)
        }

    override fun querySafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<NetListExt<Entity.JklcE>>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            querySafeMonitorMeasure(r)
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
