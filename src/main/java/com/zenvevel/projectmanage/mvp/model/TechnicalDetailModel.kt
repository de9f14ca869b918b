/*
 * Fetches technical records for a project through PmApi's queryProjectInfoTechnology endpoint for
 * the technical detail screen, and returns Retrofit's Observable without mapping it.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.TechnicalDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scope means one instance per activity component.
 */
@ActivityScope
class TechnicalDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TechnicalDetailContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // The result is a NetListExt of TechnicalE wrapped in NetResponse, so the caller must unwrap
    // two layers. Nothing runs until subscription, and no scheduler is applied here.
    override fun queryProjectInfoTechnology(r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .queryProjectInfoTechnology(r)
    }
}
