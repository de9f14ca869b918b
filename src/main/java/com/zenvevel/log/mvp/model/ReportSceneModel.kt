/*
 * Backs the scene report screen with a single call that posts the daily situation update through
 * LogApi and returns the unsubscribed Observable. ProgressModel reaches the same LogApi method, so
 * the two share its request type.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.mvp.contract.ReportSceneContract
import com.zenvevel.log.request.RUpdateSituation
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ReportSceneModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), ReportSceneContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * The result payload is typed Any, so only the response wrapper tells the caller whether the
     * update succeeded.
     */
    override fun updateTunnelDailySituation(r: RUpdateSituation): Observable<NetResponse<NetListExt<Any>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).updateTunnelDailySituation(r)

    override fun onDestroy() {
        super.onDestroy()
    }
}
