/*
 * Fetches the Confess list for a fragment-scoped screen. queryProjectInfoTechConfessList passes
 * the ConfessR request to the PmApi service from the repository manager and returns the Observable
 * as it is, leaving threading, errors and NetResponse unwrapping to the subscriber.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import io.reactivex.Observable
import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import javax.inject.Inject

@FragmentScope
class ConfessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConfessContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application

    // The model keeps no result, so every call goes back to PmApi.
    override fun queryProjectInfoTechConfessList(r: Request.ConfessR): Observable<NetResponse<NetListExt<Entity.ConfessE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProjectInfoTechConfessList(r)
}
