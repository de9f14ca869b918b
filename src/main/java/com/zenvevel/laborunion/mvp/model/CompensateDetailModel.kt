/*
 * Loads a compensation subsidy record for an activity-scoped screen by forwarding the request to
 * LaborApi through the repository manager, leaving subscription, threading and error handling to
 * the caller.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.CompensateDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CompensateDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        CompensateDetailContract.Model {

    /**
     * Injected by field after the constructor runs, so it is not available during construction.
     */
    @Inject
    lateinit var mGson: Gson;
    @Inject
    lateinit var mApplication: Application;

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The response wraps a NetListExt, so the caller picks the record out of the list.
     */
    override fun queryUnionPartySubsidy(r: Request.RSingTake):
            Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidy(r)
    }
}
