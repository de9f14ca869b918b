/*
 * Backs MaterialOrgContract with two queries that share one request type, Request.MaterialOrgR,
 * but return different payloads. queryMaterialTree yields a NetListExt of Entity.MaterialE and
 * queryMaterial yields a NetListExt of Entity.MaterialNodeE. Both fetch the MaterialApi Retrofit
 * service from the repository manager and return its Observable unsubscribed.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.MaterialOrgContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MaterialOrgModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaterialOrgContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryMaterialTree(r: Request.MaterialOrgR): Observable<NetResponse<NetListExt<Entity.MaterialE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialTree(r)
    }

    // Takes the same request type as queryMaterialTree; only the endpoint and the element type of
    // the result differ.
    override fun queryMaterial(r: Request.MaterialOrgR): Observable<NetResponse<NetListExt<Entity.MaterialNodeE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterial(r)
    }

}
