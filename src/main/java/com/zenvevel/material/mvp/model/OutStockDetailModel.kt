/*
 * Fetches outbound records for OutStockDetailContract with a single query. The Request.OutStockR
 * goes to the MaterialApi Retrofit service from the repository manager. A NetResponse wrapping a
 * NetListExt of Entity.OutStockE comes back as an unsubscribed Observable, and OutStockModel makes
 * the identical call.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.OutStockDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OutStockDetailModel
/**
 * Constructor injection supplies the repository manager, which BaseModel keeps as
 * mRepositoryManager.
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OutStockDetailContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryMaterialManagementOutboundList(r: Request.OutStockR): Observable<NetResponse<NetListExt<Entity.OutStockE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementOutboundList(r)
    }
}
