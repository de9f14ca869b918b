/*
 * Supports replying to a safe work contact. It can reload the contact through querySafeWorkContact
 * and submit a reply through replySafeWorkContact, both on PmApi. Both calls pass through
 * unchanged, so the presenter owns threading, error handling and any refresh after a reply.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class WorkContactReplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WorkContactReplyContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // The reply takes RAddWorkContactReply, not the RAddWorkContact used for uploads. Its body is
    // Any, so only the envelope is usable.
    override fun replySafeWorkContact(r: Request.RAddWorkContactReply): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .replySafeWorkContact(r)
    }

    override fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .querySafeWorkContact(r)
    }
}
