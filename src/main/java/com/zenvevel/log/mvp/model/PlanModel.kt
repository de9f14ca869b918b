/*
 * Gives the monthly plan fragment its data: listing plans, deleting one and listing sub-units.
 * Each method fetches the LogApi service from the repository manager and returns that call's
 * Observable. Nothing is kept between calls and nothing is subscribed here, so threading, error
 * handling and disposal belong to whoever subscribes.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.MonthlyPlanE
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.mvp.contract.PlanContract
import com.zenvevel.log.request.RDeleteMonthlyPlan
import com.zenvevel.log.request.RQueryMonthlyPlan
import com.zenvevel.log.request.RQuerySubProject
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Under this Dagger scope there is one instance per fragment-scoped component, and the injected
 * fields live as long as that component.
 */
@FragmentScope
class PlanModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), PlanContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The request object is passed through exactly as the caller built it.
     */
    override fun queryTunnelMonthPlan(r: RQueryMonthlyPlan): Observable<NetResponse<NetListExt<MonthlyPlanE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelMonthPlan(r)


    /**
     * Payload is typed Any, so callers can rely only on the NetResponse wrapper, not on list
     * content.
     */
    override fun delTunnelMonthPlan(r: RDeleteMonthlyPlan): Observable<NetResponse<NetListExt<Any>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).delTunnelMonthPlan(r)

    override fun queryTunnelSubUnitBuild(r: RQuerySubProject): Observable<NetResponse<NetListExt<TunnelSubProjectE>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryTunnelSubUnitBuild(r)

    override fun onDestroy() {
        super.onDestroy()
    }
}
