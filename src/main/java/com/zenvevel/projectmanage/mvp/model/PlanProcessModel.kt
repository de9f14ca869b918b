/*
 * Fragment-scoped model that fetches a plan schedule list through PmApi. It passes the RPlan
 * request through and returns the Retrofit Observable untouched, so the caller controls threading
 * and errors.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class PlanProcessModel @Inject
/**
 * Dagger builds this class through the injected constructor, then fills the lateinit fields below.
 * The repository manager goes to BaseModel, which exposes it as mRepositoryManager.
 */
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanProcessContract.Model {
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
