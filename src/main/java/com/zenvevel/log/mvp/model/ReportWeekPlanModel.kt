/*
 * Supplies the network calls for the weekly-plan report screen. Each method gets the LogApi
 * Retrofit service from the injected repository manager and returns its Observable without
 * changes. Threading, loading state and error handling are left to whoever subscribes. Three calls
 * read or write plan data through request objects, and the rock-type lookup takes no parameters.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.mvp.contract.ReportWeekPlanContract
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RUploadWeekPlan
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ReportWeekPlanModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReportWeekPlanContract.Model {
    /**
     * Dagger injects this field after construction, and lateinit means reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryTunnelDateBuildPart(r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .queryTunnelDateBuildPart(r)
    }

    /**
     * The LogApi method takes one argument, so a fresh Any() is passed where no query fields are
     * needed.
     */
    override fun queryTunnelRockType(): Observable<NetResponse<NetListExt<RockLevelE>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .queryTunnelRockType(Any())
    }

    override fun uploadTunnelWeekPlan(r: RUploadWeekPlan): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .uploadTunnelWeekPlan(r)
    }

    /**
     * This takes the same RUploadWeekPlan type as uploadTunnelWeekPlan but calls a separate
     * endpoint, and the caller decides which of the two to use.
     */
    override fun updateTunnelWeekPlan(r: RUploadWeekPlan): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .updateTunnelWeekPlan(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
