/*
 * Serves a detail screen's subsidy and publicity queries by forwarding each request to the
 * LaborApi Retrofit service obtained from the repository manager. No schedulers or mapping are
 * applied, so threading and unwrapping of the response envelope are left to the subscriber.
 */
package com.zenvevel.laborunion.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.LaborApi
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.AidDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AidDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        AidDetailContract.Model {
    /**
     * Field-injected after construction; because the field is lateinit, a read before injection
     * throws.
     */
    @Inject
    lateinit var mGson: Gson;
    @Inject
    lateinit var mApplication: Application;

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fetches the service on every call instead of keeping it in a field.
     */
    override fun queryUnionPartySubsidy(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartySubsidy(r)
    }

    override fun queryUnionPartyPublicity(r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE?>>> {
        return mRepositoryManager.obtainRetrofitService(LaborApi::class.java).queryUnionPartyPublicity(r)
    }
}
