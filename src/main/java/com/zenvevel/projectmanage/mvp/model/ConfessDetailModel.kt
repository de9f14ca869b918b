/*
 * Fetches the ConfessDetail screen's data. queryProjectInfoTechConfess hands the ConfessR request
 * to the PmApi Retrofit service from the repository manager and returns its Observable unchanged,
 * so threading, errors and NetResponse unwrapping are left to the subscriber.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import io.reactivex.Observable
import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract
import javax.inject.Inject

@ActivityScope
class ConfessDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ConfessDetailContract.Model {
    // Dagger sets this after construction, so reading it from the constructor would throw.
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application

    override fun queryProjectInfoTechConfess(r: Request.ConfessR): Observable<NetResponse<NetListExt<Entity.ConfessE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProjectInfoTechConfess(r)
}
