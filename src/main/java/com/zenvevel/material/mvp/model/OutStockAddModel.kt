/*
 * Gathers what the outbound form needs: a write pair for Request.OutStockAddR and three lookups,
 * an inventory summary plus the intake and outbound option lists. Upload and update hit separate
 * MaterialApi endpoints with the same body type. Each method fetches the MaterialApi Retrofit
 * service from the repository manager handed to BaseModel and returns its Observable unsubscribed,
 * so the presenter controls the order and threading of the calls.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.OutStockAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OutStockAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OutStockAddContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadMaterialManagementOutbound(r: Request.OutStockAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).uploadMaterialManagementOutbound(r)

    }

    // The body type matches the upload, so which of the two endpoints is hit depends only on which
    // method the caller picks.
    override fun updateMaterialManagementOutbound(r: Request.OutStockAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).updateMaterialManagementOutbound(r)

    }

    override fun queryMaterialManagementInventorySummary(r: Request.MaterialStockR): Observable<NetResponse<NetListExt<Entity.MaterialStock>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementInventorySummary(r)
    }

    // Identical to the query of the same name in MaterialAddModel, returning lists of
    // Entity.MaterialIntoOptionE.
    override fun queryMaterialManagementApproachSelect(r: Request.MaterialIntoOptionR): Observable<NetResponse<NetListExt<Entity.MaterialIntoOptionE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproachSelect(r)

    }

    override fun queryMaterialManagementOutboundSelect(r: Request.MaterialOutOptionR): Observable<NetResponse<NetListExt<Entity.MaterialOutOptionE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementOutboundSelect(r)

    }
}
