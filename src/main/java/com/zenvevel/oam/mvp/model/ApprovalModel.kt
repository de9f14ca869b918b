/*
 * Implements the approval model by forwarding each request to a Retrofit service taken from the
 * repository manager, with two calls going to CommonApi and one to OamApi. No result is changed on
 * the way, and threading and subscription are left to whoever consumes the returned Observable.
 */
package com.zenvevel.oam.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.oam.Request
import com.zenvevel.oam.config.OamApi
import com.zenvevel.oam.mvp.contract.ApprovalContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Scoped so that a single instance is shared within a component that carries ActivityScope.
 */
@ActivityScope
class ApprovalModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), ApprovalContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Passes r through unchanged, and the service is looked up on each call rather than stored in
     * a field.
     */
    override fun queryApproveProcess2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>> =
        mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
            .queryApproveProcess2(r)

    override fun uploadApproveReviseInfo2(r: RApproval2): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
            .uploadApproveReviseInfo2(r)

    /**
     * Goes to OamApi rather than CommonApi, so a change to this endpoint belongs in that
     * interface.
     */
    override fun updateUnionPartyHardWorkerExt(r: Request.RLevelNumber): Observable<NetResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(OamApi::class.java)
            .updateUnionPartyHardWorkerExt(r)
}
