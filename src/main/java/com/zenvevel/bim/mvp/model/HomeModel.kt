/*
 * Implements HomeContract.Model by forwarding each query to the BimApi Retrofit service obtained
 * from the injected repository manager. Every method passes its request object through unchanged
 * and returns the resulting Observable. No scheduling, mapping or error handling is added here, so
 * threading and unwrapping of NetResponse are left to whoever subscribes.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application
import com.zenvevel.bim.BimApi
import com.zenvevel.bim.entity.ProgressParentE
import com.zenvevel.bim.entity.ProjectProgressE
import com.zenvevel.bim.entity.TunnelProgressStatE
import com.zenvevel.bim.entity.TunnelProjectInfoE
import com.zenvevel.bim.mvp.contract.HomeContract
import com.zenvevel.bim.request.RQueryProgress
import com.zenvevel.bim.request.RQueryProjectInfo
import com.zenvevel.bim.request.RQueryProjectProgress
import com.zenvevel.bim.request.RQueryTempBuilding
import com.zenvevel.bim.request.RQueryTunnelProgressStat
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.BridgeUnitE
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RBridgeUnit
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped and built by injection. The Application and Gson fields are filled by field
 * injection after construction, so they cannot be used inside the constructor.
 */
@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mGson: Gson

    /**
     * Adds nothing beyond BaseModel's own cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Looks up the service through mRepositoryManager on every call instead of keeping it in a
     * field. The request goes to the endpoint exactly as given.
     */
    override fun queryProjectInfoBridgeUnit(r: RBridgeUnit): Observable<NetResponse<NetListExt<BridgeUnitE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryProjectInfoBridgeUnit(r)

    override fun queryProgressRateSummary(r: RQueryProgress): Observable<NetResponse<NetListExt<ProgressParentE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryProgressRateSummary(r)

    override fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelUnitProj(r)

    /**
     * The contract method has no parameter, so a default-constructed RQueryProjectInfo is created
     * on each call and sent as the request.
     */
    override fun queryProjectInfoProject(): Observable<NetResponse<NetListExt<TunnelProjectInfoE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryProjectInfoProject(RQueryProjectInfo())

    override fun queryTunnelProgressStat(r: RQueryTunnelProgressStat): Observable<NetResponse<NetListExt<TunnelProgressStatE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelProgressStat(r)

    override fun queryTunnelUnitProjProgress(r: RQueryProjectProgress): Observable<NetResponse<NetListExt<ProjectProgressE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTunnelUnitProjProgress(r)

    override fun queryTempBuilding(r: RQueryTempBuilding): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>> =
        mRepositoryManager.obtainRetrofitService(BimApi::class.java).queryTempBuilding(r)
}
