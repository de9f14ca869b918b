/*
 * Backs the rectification notice reply screen with two network calls on the PmApi service. One
 * fetches the notices matching a notify request, and the other submits a review. Both return
 * Retrofit's Observable as it is, so the presenter decides threading, error handling and whether
 * to fetch or review first.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeReplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scope means one instance per activity component.
 */
@ActivityScope
class RectificationNoticeReplyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationNoticeReplyContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // The response body is typed Any, so callers can read only the NetResponse envelope and get no
    // typed payload.
    override fun reviewRectifyNoticeContact(r: Request.RRectificationReview): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .reviewRectifyNoticeContact(r)
    }

    override fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .queryRectifyNoticeContact(r)
    }
}
