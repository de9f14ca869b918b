/*
 * Fetches the list of rectification notices by forwarding a Request.RRectificationNotify to
 * SafeApi.queryRectifyNoticeContactList.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.RectificationNoticeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Activity-scoped: one instance per activity component.
 */
@ActivityScope
class RectificationNoticeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationNoticeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Calls the List endpoint, while the add, detail and reply models call
     * queryRectifyNoticeContact with the same request and entity types; the two are separate
     * SafeApi methods.
     */
    override fun queryRectifyNoticeContactList(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryRectifyNoticeContactList(r)
}
