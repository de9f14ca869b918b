/*
 * Activity-scoped model whose single query fetches a plan schedule list from PmApi for the given
 * RPlan and returns the service's Observable without transformation.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * ActivityScope yields one instance per activity component, unlike the fragment-scoped
 * PlanProcessModel, which issues the same call.
 */
@ActivityScope
class PlanProcessList2Model @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanProcessList2Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProjectInfoPlanScheduleList(r: Request.RPlan): Observable<NetResponse<NetListExt<Entity.PlanE>>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            queryProjectInfoPlanScheduleList(r)
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
