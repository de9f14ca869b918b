/*
 * Backs the hard-worker detail screen with three remote calls, a record lookup, an update and a
 * publicity lookup, each forwarded to the LaborApi service from the repository manager. It keeps
 * no state between calls, so any ordering between the update and the lookups is up to the caller.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DifficultWorkDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
        DifficultWorkDetailContract.Model {
    /**
     * Field-injected and lateinit, so a read before injection throws.
     */
    @Inject
    lateinit var mGson: Gson;
    @Inject
    lateinit var mApplication: Application;

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryUnionPartyHardWorker(r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartyHardWorker(r)
    }

    /**
     * The payload is typed Any, so callers get no parsed result from it.
     */
    override fun updateUnionPartyHardWorkerExt(r: Request.RLevelNumber): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).updateUnionPartyHardWorkerExt(r)
    }

    /**
     * Calls the same publicity endpoint as AidDetailModel; list elements may be null.
     */
    override fun queryUnionPartyPublicity(r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE?>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartyPublicity(r)
    }
}
