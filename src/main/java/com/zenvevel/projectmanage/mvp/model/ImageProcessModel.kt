/*
 * Supplies the fragment-scoped ImageProcess screen. queryProgressSummary forwards the RXXJD
 * request to PmApi's method of the same name through the repository manager and returns an
 * Observable of XXJDE entries, wrapped in NetListExt and NetResponse, unchanged.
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
import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract
import javax.inject.Inject

@FragmentScope
class ImageProcessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ImageProcessContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application

    // Each call asks the repository manager for the service and keeps nothing between calls.
    override fun queryProgressSummary(r: Request.RXXJD): Observable<NetResponse<NetListExt<Entity.XXJDE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProgressSummary(r)
}
