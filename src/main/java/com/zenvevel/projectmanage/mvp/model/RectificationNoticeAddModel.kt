/*
 * Activity-scoped model for a rectification notice screen that both submits a new notice and reads
 * existing ones. Each method forwards the request object to PmApi and returns its Observable.
 * Upload and query take different request types, and the upload's NetResponse<Any> carries no
 * typed result, so a caller that needs the stored record must query again.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RectificationNoticeAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationNoticeAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun uploadRectifyNoticeContact(r: Request.RAddRectificationNotice): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            uploadRectifyNoticeContact(r)
        }

    // This is the same query as in RectificationNoticeDetailModel, scoped here to the add screen's
    // activity.
    override fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            queryRectifyNoticeContact(r)
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
