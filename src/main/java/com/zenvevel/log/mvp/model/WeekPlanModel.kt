/*
 * Supplies four Retrofit calls on LogApi for the weekly-plan list: sub-projects, week information,
 * the plans themselves and plan deletion. No method builds anything of its own. Each one passes
 * its request object to the service obtained from the repository manager and returns the
 * Observable for the caller to subscribe to.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.entity.WeekInfoE
import com.zenvevel.log.entity.WeekPlanE
import com.zenvevel.log.mvp.contract.WeekPlanContract
import com.zenvevel.log.request.RDeleteWeekPlan
import com.zenvevel.log.request.RQuerySubProject
import com.zenvevel.log.request.RQueryWeekInfo
import com.zenvevel.log.request.RQueryWeekPlan
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class WeekPlanModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WeekPlanContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryTunnelSubUnitBuild(r: RQuerySubProject): Observable<NetResponse<NetListExt<TunnelSubProjectE>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .queryTunnelSubUnitBuild(r)
    }

    /**
     * The week information comes back wrapped in NetResponse and NetListExt, and the caller
     * unwraps it.
     */
    override fun queryTunnelWeekInform(r: RQueryWeekInfo): Observable<NetResponse<NetListExt<WeekInfoE>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .queryTunnelWeekInform(r)
    }

    override fun queryTunnelWeekPlan(r: RQueryWeekPlan): Observable<NetResponse<NetListExt<WeekPlanE>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .queryTunnelWeekPlan(r)
    }

    /**
     * Deletion returns NetListExt<Any>, so callers can check the response but get no typed data
     * back.
     */
    override fun delTunnelWeekPlan(r: RDeleteWeekPlan): Observable<NetResponse<NetListExt<Any>>> {
        return mRepositoryManager.obtainRetrofitService(LogApi::class.java)
                .delTunnelWeekPlan(r)
    }

    /**
     * This adds nothing to BaseModel's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
