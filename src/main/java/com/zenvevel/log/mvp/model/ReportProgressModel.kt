/*
 * Feeds the daily progress report screen with its lookups and its save calls. It fetches build
 * parts, with or without material, plus rock types, support methods, lining sorts, material lists
 * and judged pile info. It also queries inner daily build records with an RQueryEditLog, then
 * uploads or updates a daily record. Every method fetches LogApi from the repository manager and
 * returns the call's Observable without subscribing, so the subscriber chooses threads and handles
 * errors. The model keeps no state, so the order of lookups before a save is the caller's to
 * manage.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.LiningTypeE
import com.zenvevel.log.entity.MaterialListE
import com.zenvevel.log.entity.NewStakeInfoE
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.SupportMethodE
import com.zenvevel.log.mvp.contract.ReportProgressContract
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RQueryEditLog
import com.zenvevel.log.request.RQueryMaterialList
import com.zenvevel.log.request.RQueryNewStakeInfo
import com.zenvevel.log.request.RUploadDailyProgress
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ReportProgressModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ReportProgressContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * This takes the same request type as queryTunnelDateBuildPartAndMaterial, and the two differ
     * only in the LogApi method they call, so choosing one decides which endpoint builds the part
     * list.
     */
    override fun queryTunnelDateBuildPart(r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDateBuildPart(r)

    override fun queryTunnelDateBuildPartAndMaterial(r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>> =
            mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelDateBuildPartAndMaterial(r)

    /**
     * This and the next two parameterless lookups send a new Any() as their argument, since
     * callers pass nothing.
     */
    override fun queryTunnelRockType(): Observable<NetResponse<NetListExt<RockLevelE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelRockType(Any())

    override fun queryTunnelSupport(): Observable<NetResponse<NetListExt<SupportMethodE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelSupport(Any())

    override fun queryTunnelLiningSort(): Observable<NetResponse<NetListExt<LiningTypeE>>> =
            mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelLiningSort(Any())

    override fun queryMaterialManagementLiningList(r: RQueryMaterialList): Observable<NetResponse<NetListExt<MaterialListE>>> =
            mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryMaterialManagementLiningList(r)

    /**
     * Upload and update take the same RUploadDailyProgress type; which one to call is up to the
     * caller, because nothing here inspects rDaily.
     */
    override fun uploadTunnelDailyBuild(rDaily: RUploadDailyProgress): Observable<NetResponse<NetListExt<Any>>> =
            mRepositoryManager.obtainRetrofitService(LogApi::class.java).uploadTunnelDailyBuild(rDaily)

    override fun updateTunnelDailyBuild(rDaily: RUploadDailyProgress): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelDailyBuild(rDaily)
    }

    override fun queryTunnelJudgedPile(r: RQueryNewStakeInfo): Observable<NetResponse<NetListExt<NewStakeInfoE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelJudgedPile(r)

    override fun queryTunnelInnerDailyBuild(r: RQueryEditLog): Observable<NetResponse<NetListExt<DailyProgressE>>> =
            mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelInnerDailyBuild(r)

    override fun onDestroy() {
        super.onDestroy()
    }
}
