/*
 * Serves inventory statistics to the stock screen's presenter by passing each request straight to
 * the MaterialApi Retrofit service taken from the repository manager. Nothing is cached or
 * transformed here.
 */
package com.zenvevel.material.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.StockContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class StockModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), StockContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Returns the service's Observable unchanged, so the caller subscribes to it. The !! turns a
    // null service into a NullPointerException instead of a null result.
    override fun queryMaterialManagementInventoryStatisticsList(r: Request.StockStatR): Observable<NetResponse<NetListExt<Entity.StockStatE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java)!!
            .queryMaterialManagementInventoryStatisticsList(r)
    }
}
