/*
 * Serves a screen that reads several lists and writes ConsumeAddR records. Four lookups each
 * return a NetListExt of their own entity type: consumption entries, inventory summary, approach
 * selection and consume selection. Two writes send the same ConsumeAddR, one to the upload
 * endpoint and one to the update endpoint. Every method obtains the MaterialApi service from the
 * repository manager and returns the Observable it produces, so the methods share no state and
 * need no call order.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.ConsumeAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ConsumeAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConsumeAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only forwards to BaseModel's teardown, because this model holds no resource of its own to
    // release.
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 查询_材管理_根据分部分项查询材消耗单
     */
    override fun queryMaterialManagementConsumeList(r: Request.ConsumeR): Observable<NetResponse<NetListExt<Entity.ConsumeE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementConsumeList(r)
    }

    /**
     * 材料库存汇总
     */
    override fun queryMaterialManagementInventorySummary(r: Request.MaterialStockR): Observable<NetResponse<NetListExt<Entity.MaterialStock>>> {
        // The MaterialStockR request goes through untouched, and any filtering happens on the
        // server side of MaterialApi.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementInventorySummary(r)
    }

    /**
     * 查询_材管理_查询报验确认通过的进场单
     */
    override fun queryMaterialManagementApproachSelect(r: Request.MaterialIntoOptionR): Observable<NetResponse<NetListExt<Entity.MaterialIntoOptionE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproachSelect(r)
    }

    /**
     * 查询_材管理_查询实验确认通过的批次
     */
    override fun queryMaterialManagementConsumeSelect(r: Request.ConsumePartR): Observable<NetResponse<NetListExt<Entity.ConsumePartE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementConsumeSelect(r)
    }

    /**
     * 上传_材管理_材消耗单
     */
    override fun uploadMaterialManagementConsume(r: Request.ConsumeAddR): Observable<NetResponse<Any>> {
        // The response body is typed Any, so callers can rely only on the NetResponse envelope,
        // not on a parsed payload.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).uploadMaterialManagementConsume(r)
    }

    /**
     * 更新_材管理_材消耗单
     */
    override fun updateMaterialManagementConsume(r: Request.ConsumeAddR): Observable<NetResponse<Any>> {
        // This takes the same ConsumeAddR as uploadMaterialManagementConsume; the caller picks the
        // endpoint, because this model never inspects the request to choose between create and
        // update.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).updateMaterialManagementConsume(r)
    }

}
