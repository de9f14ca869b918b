/*
 * Wraps the material intake endpoints for one screen: two write calls that send a
 * Request.MaterialIntoAddR and two list queries. Each method asks the repository manager handed to
 * BaseModel for the MaterialApi Retrofit service and passes its request straight through. It
 * returns the Observable unsubscribed, so the presenter chooses the threads and decides when the
 * call runs.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.MaterialAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Scoped to the activity component, so one instance serves that screen's presenter.
 */
@ActivityScope
class MaterialAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaterialAddContract.Model {

    // Filled by field injection after the constructor runs; as a lateinit property, reading it
    // before then throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun uploadMaterialManagementApproach(r: Request.MaterialIntoAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).uploadMaterialManagementApproach(r)

    }

    override fun updateMaterialManagementApproach(r: Request.MaterialIntoAddR): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).updateMaterialManagementApproach(r)
    }

    override fun queryMaterialManagementApproach(r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproach(r)

    }

    override fun queryMaterialManagementApproachSelect(r: Request.MaterialIntoOptionR): Observable<NetResponse<NetListExt<Entity.MaterialIntoOptionE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementApproachSelect(r)
    }
}
