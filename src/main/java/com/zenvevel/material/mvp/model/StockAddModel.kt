/*
 * Handles the stock statistics form. Upload and update each send a Request.StockAddR to their own
 * MaterialApi endpoint and return a NetResponse of Any. A summary query supplies
 * Entity.MaterialStock lists and is the same query OutStockAddModel uses. Each call obtains the
 * MaterialApi Retrofit service from the repository manager and returns its Observable without
 * subscribing.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.StockAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class StockAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StockAddContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // With an Any payload, callers can check only the NetResponse envelope, not a typed result.
    override fun uploadMaterialManagementInventoryStatistics(r: Request.StockAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).uploadMaterialManagementInventoryStatistics(r)

    }

    override fun updateMaterialManagementInventoryStatistics(r: Request.StockAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).updateMaterialManagementInventoryStatistics(r)

    }

    override fun queryMaterialManagementInventorySummary(r: Request.MaterialStockR): Observable<NetResponse<NetListExt<Entity.MaterialStock>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementInventorySummary(r)
    }
}
