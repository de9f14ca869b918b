/*
 * Activity-scoped model that sends monitoring-measure queries, uploads and updates straight to the
 * PmApi Retrofit service it gets from the repository manager. No method builds data of its own.
 * Each passes the request object through and returns the service's Observable unchanged, so
 * threading, subscription and error handling belong to the caller.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.JklcAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class JklcAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JklcAddContract.Model {
    // Gson and Application are field-injected after the constructor runs. Because they are
    // lateinit, reading either before injection throws.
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

    override fun uploadSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            uploadSafeMonitorMeasure(r)
        }

    override fun updateSafeMonitorMeasure(r: Request.RJklc): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            updateSafeMonitorMeasure(r)
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
