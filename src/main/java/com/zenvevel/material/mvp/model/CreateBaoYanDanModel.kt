/*
 * Provides the selection list for building a new record: queryMaterialManagementApproach sends a
 * MaterialIntoR to MaterialApi and returns an Observable of MaterialIntoE in a NetListExt. It uses
 * the same request and entity types as the ApproachList queries elsewhere, but calls a different
 * endpoint.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.CreateBaoYanDanContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CreateBaoYanDanModel @Inject
/**
 * Constructor injection supplies the repository manager; the Gson and Application fields below are
 * filled afterwards by field injection.
 */
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CreateBaoYanDanContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 报验单选择列表
     */
    override fun queryMaterialManagementApproach(r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>> {
        // This calls queryMaterialManagementApproach, not queryMaterialManagementApproachList, so
        // results can differ from BaoYanModel's even for an identical request.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproach(r)
    }

}
