/*
 * Loads MaterialIntoE records for a stock screen: queryMaterialManagementApproachList hands the
 * MaterialIntoR request to the MaterialApi Retrofit service and returns that Observable, so
 * subscription and error handling rest with the caller.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.IntoStockContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class IntoStockModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IntoStockContract.Model {
    // Filled by field injection after construction; reading this lateinit before injection throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 查询_材管理_根据分部分项查询材进场单
     */
    override fun queryMaterialManagementApproachList(r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>> {
        // It uses the same endpoint as IntoModel and BaoYanModel, and only the request the caller
        // builds decides which records come back.
        return  mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproachList(r)
    }

}
