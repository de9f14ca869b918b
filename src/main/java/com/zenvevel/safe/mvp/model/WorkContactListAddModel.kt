/*
 * Backs the add-work-contact screen. uploadSafeWorkContact sends a new entry and
 * querySafeWorkContact loads entries using Request.RWorkContact, and both forward directly to
 * SafeApi. The two Observables are independent, so to reload after an upload the caller must chain
 * the query after the upload succeeds.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.WorkContactListAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkContactListAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), WorkContactListAddContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The success response has no typed body (Any), so the saved data can only be seen by querying
    // again.
    override fun uploadSafeWorkContact(r: Request.RAddWorkContact): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).uploadSafeWorkContact(r)
    }

    // The detail and reply models use the same request and result types, so a change to this
    // SafeApi method affects all three.
    override fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeWorkContact(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
