/*
 * Loads MaterialIntoE records wrapped in a NetListExt: queryMaterialManagementApproachList
 * forwards the MaterialIntoR request to the MaterialApi service and returns its Observable, adding
 * no caching, mapping or state of its own.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.BaoYanContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Dagger keeps one instance per activity-scoped component, so every consumer inside that activity
 * shares this model.
 */
@ActivityScope
class BaoYanModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BaoYanContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 查询报验单列表
     */
    override fun queryMaterialManagementApproachList(r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>> {
        // The request is neither checked nor changed here; the caller's filters go to the endpoint
        // exactly as given.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproachList(r)
    }
}
