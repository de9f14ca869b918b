/*
 * Backs replying to a work contact. replySafeWorkContact sends a Request.RAddWorkContactReply, and
 * querySafeWorkContact loads the contact with Request.RWorkContact. Neither call waits on the
 * other, so a new reply only shows up if the caller subscribes to the query after the reply
 * succeeds.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.WorkContactReplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkContactReplyModel
@Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), WorkContactReplyContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The response body is typed as Any, so it returns no reply data to display.
    override fun replySafeWorkContact(r: Request.RAddWorkContactReply): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).replySafeWorkContact(r)
    }

    // Uses the same endpoint as the add and detail models, so changes to its request or result
    // types affect all three.
    override fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeWorkContact(r)
    }

    // Adds no teardown of its own beyond BaseModel's.
    override fun onDestroy() {
        super.onDestroy()
    }
}
