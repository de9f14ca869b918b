/*
 * Lets the add-work-contact screen upload a new safe work contact and also query existing ones.
 * Each call goes to PmApi through the repository manager's Retrofit service. The two calls are
 * independent, so any ordering, such as reloading after an upload, is left to the presenter.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactListAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkContactListAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkContactListAddContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // The upload result is NetResponse<Any>, which carries only the envelope. The request fires
    // only on subscription.
    override fun uploadSafeWorkContact(r: Request.RAddWorkContact): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .uploadSafeWorkContact(r)
    }

    override fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .querySafeWorkContact(r)
    }
}
