/*
 * Implements the entrust-and-copy model as two thin forwards to CommonApi that both send the same
 * RApprovalCopy type, and nothing is cached, mapped or subscribed here.
 */
package com.zenvevel.oam.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.RApprovalCopy
import com.zenvevel.oam.mvp.contract.EntrustCopyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class EntrustCopyModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), EntrustCopyContract.Model {

    /**
     * Injected into the field after the constructor runs, so it stays unset until injection
     * finishes.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the same request type as copyApproveReviseInfo, so only the service method that is
     * called tells the two apart.
     */
    override fun consignApproveReviseInfo(r: RApprovalCopy): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(CommonApi::class.java).consignApproveReviseInfo(r)

    override fun copyApproveReviseInfo(r: RApprovalCopy): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(CommonApi::class.java).copyApproveReviseInfo(r)
}
