/*
 * Loads safe work contact data for the detail screen through PmApi's querySafeWorkContact.
 * WorkContactListAddModel and WorkContactReplyModel also call this endpoint with the same
 * RWorkContact request.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkContactListDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkContactListDetailContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // obtainRetrofitService is called on each query and the repository manager supplies the PmApi
    // service. The returned Observable stays cold until the presenter subscribes.
    override fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .querySafeWorkContact(r)
    }
}
