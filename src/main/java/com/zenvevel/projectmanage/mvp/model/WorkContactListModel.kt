/*
 * Feeds the work contact list by forwarding a list query to PmApi's querySafeWorkContactList and
 * returning its Observable unchanged.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment scope means one instance per fragment component, unlike the activity-scoped detail and
 * reply models.
 */
@FragmentScope
class WorkContactListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkContactListContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // Uses the list endpoint rather than the querySafeWorkContact used by the detail models,
    // though both take RWorkContact and yield a NetListExt of WorkContactE.
    override fun querySafeWorkContactList(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .querySafeWorkContactList(r)
    }
}
