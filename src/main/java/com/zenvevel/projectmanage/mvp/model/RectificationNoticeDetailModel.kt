/*
 * Activity-scoped, read-only model that fetches rectification notices through PmApi from an
 * RRectificationNotify request. It returns the service's NetListExt response as an Observable,
 * with no mapping or caching.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class RectificationNoticeDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationNoticeDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            queryRectifyNoticeContact(r)
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
