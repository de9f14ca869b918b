/*
 * Supplies a list screen with ConsumeE records: queryMaterialManagementConsumeList passes the
 * ConsumeR request to the MaterialApi Retrofit service and returns its Observable directly, so
 * paging and refresh are driven by whatever request the caller builds.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.ConsumeListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ConsumeListModel @Inject
/**
 * The injected repository manager is handed to BaseModel; the query below reaches it through the
 * inherited mRepositoryManager.
 */
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConsumeListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 根据分部分项查询材消耗单List
     */
    override fun queryMaterialManagementConsumeList(r: Request.ConsumeR): Observable<NetResponse<NetListExt<Entity.ConsumeE>>> {
        // Errors are not caught or mapped here; the subscriber sees network and parsing failures
        // exactly as the service emits them.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementConsumeList(r)
    }

}
