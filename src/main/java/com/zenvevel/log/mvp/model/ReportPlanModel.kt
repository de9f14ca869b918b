/*
 * Provides the monthly plan report screen with build part and rock type lookups, and with
 * uploading or updating a monthly plan. Each of these is a LogApi call returned as an Observable.
 * Upload and update share the RUploadMonthlyPlan body, so the caller chooses which one to call;
 * nothing here inspects the body.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.mvp.contract.ReportPlanContract
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RUploadMonthlyPlan
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ReportPlanModel @Inject constructor(repositoryManager: IRepositoryManager):
        BaseModel(repositoryManager), ReportPlanContract.Model {

    /**
     * Both fields are injected after construction, so reading either before Dagger fills it throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun queryTunnelDateBuildPart(r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDateBuildPart(r)

    /**
     * The method takes no input from the caller, so a fresh Any() fills the request argument that
     * LogApi requires.
     */
    override fun queryTunnelRockType(): Observable<NetResponse<NetListExt<RockLevelE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelRockType(Any())

    override fun uploadTunnelMonthPlan(r: RUploadMonthlyPlan): Observable<NetResponse<NetListExt<Any>>> =
            mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadTunnelMonthPlan(r)

    override fun updateTunnelMonthPlan(r: RUploadMonthlyPlan): Observable<NetResponse<NetListExt<Any>>> =
            mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelMonthPlan(r)

    override fun onDestroy() {
        super.onDestroy()
    }
}
