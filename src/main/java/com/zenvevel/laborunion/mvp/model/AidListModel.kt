/*
 * Supplies the aid list screen with subsidy list data by passing the request straight to the
 * LaborApi service from the repository manager and returning its Observable unchanged.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.AidListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AidListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        AidListContract.Model {

    @Inject
    lateinit var mGson: Gson;
    @Inject
    lateinit var mApplication: Application;

    /**
     * Only delegates to BaseModel; this model holds no resources of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Takes the same RSingTake request type as the single-record subsidy queries but calls the
     * list endpoint.
     */
    override fun queryUnionPartySubsidyList(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidyList(r)
    }
}
