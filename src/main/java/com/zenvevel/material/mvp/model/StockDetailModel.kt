/*
 * Lists inventory statistics records for StockDetailContract. A Request.StockStatR is passed to
 * the MaterialApi Retrofit service taken from the repository manager, and the result arrives as a
 * NetResponse around a NetListExt of Entity.StockStatE. The Observable is returned unsubscribed.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.StockDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scoped, so the component creates one instance per screen and sets the injected fields
 * below once for it.
 */
@ActivityScope
class StockDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StockDetailContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryMaterialManagementInventoryStatisticsList(r: Request.StockStatR): Observable<NetResponse<NetListExt<Entity.StockStatE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementInventoryStatisticsList(r)
    }
}
