/*
 * Fetches MaterialSavingE records for one screen: queryMaterialManagementAnalysisPlanFact passes
 * the MaterialSavingR request to the MaterialApi Retrofit service and hands back that service's
 * Observable unchanged, so subscribing, threading and error handling are left to the caller.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.config.MaterialApi
import com.zenvevel.material.mvp.contract.AnalysisExcelContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AnalysisExcelModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AnalysisExcelContract.Model {
    // Set by field injection after the constructor runs; because it is lateinit, reading it before
    // injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryMaterialManagementAnalysisPlanFact(r: Request.MaterialSavingR): Observable<NetResponse<NetListExt<Entity.MaterialSavingE>>> {
        // obtainRetrofitService is called on every request, and nothing here catches errors, so a
        // failed call reaches the subscriber as it is.
        return mRepositoryManager.obtainRetrofitService(MaterialApi::class.java).queryMaterialManagementAnalysisPlanFact(r)
    }


}
