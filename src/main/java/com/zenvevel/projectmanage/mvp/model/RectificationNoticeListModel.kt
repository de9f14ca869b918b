/*
 * Supplies the rectification notice list screen by forwarding a notice query to the remote PmApi
 * service and returning its result stream untouched. The presenter calls
 * queryRectifyNoticeContactList, and this model adds no caching, paging or mapping of its own.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment scope means one instance per fragment component, so injections within one fragment
 * share it.
 */
@FragmentScope
class RectificationNoticeListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationNoticeListContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // Retrofit builds this Observable and sends nothing until it is subscribed to. No scheduler is
    // set here, so the caller chooses the threads.
    override fun queryRectifyNoticeContactList(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>> {
        return mRepositoryManager.obtainRetrofitService(PmApi::class.java)
                .queryRectifyNoticeContactList(r)
    }
}
