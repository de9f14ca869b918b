/*
 * Serves RectificatuionNoticeReplyContract by passing a reply submission and a notice query
 * straight to the PmApi Retrofit service. Neither call changes its data. Each returns a lazy
 * Observable whose request runs only when subscribed.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificatuionNoticeReplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RectificatuionNoticeReplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificatuionNoticeReplyContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // The result is a bare NetResponse with an Any body, so success can be judged only from the
    // envelope.
    override fun replyRectifyNoticeContact(r: Request.RRectificationNoticeReply): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .replyRectifyNoticeContact(r)
    }

    // This is the same endpoint as the query in RectificationNoticeReplyModel, reached with the
    // same request type.
    override fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .queryRectifyNoticeContact(r)
    }
}
