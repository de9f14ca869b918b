/*
 * Reads material intake records for MaterialDetailContract through one query. It passes a
 * Request.MaterialIntoR to the MaterialApi Retrofit service from the repository manager. This is
 * the same call MaterialAddModel makes, so both screens receive the same NetListExt of
 * Entity.MaterialIntoE.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.MaterialDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MaterialDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaterialDetailContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The Retrofit service is looked up from the repository manager on each call rather than held
    // in a field.
    override fun queryMaterialManagementApproach(r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproach(r)
    }

}
