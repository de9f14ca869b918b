/*
 * Loads the work contact list through querySafeWorkContactList. This is a different SafeApi
 * endpoint from querySafeWorkContact, although it takes the same Request.RWorkContact and returns
 * the same NetListExt of WorkContactE.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.WorkContactListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkContactListModel
@Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), WorkContactListContract.Model {

    // Field-injected after the constructor, so it cannot be read during construction.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Nothing is sent until subscription, and each new subscription issues a fresh request.
    override fun querySafeWorkContactList(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeWorkContactList(r)
    }

    // Adds no teardown of its own beyond BaseModel's.
    override fun onDestroy() {
        super.onDestroy()
    }
}
