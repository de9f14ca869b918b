/*
 * Serves a single list query for MaterialAnalysisContract. A Request.MaterialSavingR goes to the
 * MaterialApi Retrofit service taken from the repository manager given to BaseModel, and the
 * NetResponse Observable comes back unsubscribed.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.MaterialAnalysisContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MaterialAnalysisModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MaterialAnalysisContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only defers to BaseModel, so the base class's own cleanup is kept; put per-screen release
    // steps around the super call.
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryMaterialManagementAnalysisPlanFact(r: Request.MaterialSavingR): Observable<NetResponse<NetListExt<Entity.MaterialSavingE>>> {
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementAnalysisPlanFact(r)
    }
}
