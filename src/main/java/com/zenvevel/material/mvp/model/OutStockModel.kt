/*
 * Supplies the outbound list to OutStockContract through one query that hands a Request.OutStockR
 * to the MaterialApi Retrofit service from the repository manager. OutStockDetailModel calls the
 * same endpoint, so any change to the request or response types must suit both.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.OutStockContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OutStockModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OutStockContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The network call runs only when the caller subscribes to the returned Observable.
    override fun queryMaterialManagementOutboundList(r: Request.OutStockR): Observable<NetResponse<NetListExt<Entity.OutStockE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementOutboundList(r)
    }
}
