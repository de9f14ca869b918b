/*
 * Loads consumption entries for a detail screen: queryMaterialManagementConsumeList sends the
 * ConsumeR request to MaterialApi and returns the resulting Observable of a NetListExt of
 * ConsumeE, without caching or transforming anything.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.ConsumeDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ConsumeDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConsumeDetailContract.Model {
    // Injected by Dagger after construction; as a lateinit it throws if it is read before that.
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
        // ConsumeListModel and ConsumeAddModel use the same endpoint and request type, so all
        // three screens get results of the same shape.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementConsumeList(r)
    }

}
