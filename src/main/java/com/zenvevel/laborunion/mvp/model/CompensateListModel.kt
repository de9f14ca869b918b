/*
 * Provides compensation subsidy list data for a fragment-scoped screen, so one instance lives as
 * long as that fragment's component; its single query is forwarded unchanged to LaborApi through
 * the repository manager.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.CompensateListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CompensateListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        CompensateListContract.Model {

    /**
     * Filled by lateinit field injection, so reading it before the injector runs throws.
     */
    @Inject
    lateinit var mGson: Gson;
    @Inject
    lateinit var mApplication: Application;

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The Observable is returned without schedulers, so the subscriber must choose the thread.
     */
    override fun queryUnionPartySubsidyList(r: Request.RSingTake):
            Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidyList(r)
    }
}
