/*
 * Fragment-scoped model that lists monitoring parts or points and measurements, and deletes a
 * measurement, all through PmApi. Each call hands the request to the service and returns its
 * Observable as is. The delete reuses the RBwOrCd request type of the queries and yields a
 * NetResponse<Any>, so the caller gets no typed payload back.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class JklcExcelModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JklcExcelContract.Model {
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

    // Nothing here chains a refresh after the delete. A caller that needs the updated list must
    // run querySafeMonitorMeasure after this Observable completes.
    override fun delSafeMonitorMeasure(r: Request.RBwOrCd): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            delSafeMonitorMeasure(r)
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
