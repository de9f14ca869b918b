/*
 * Network model for violation captures. Each method gets the SafeApi Retrofit service from the
 * repository manager and returns that call's Observable as it is, leaving threading, subscription
 * and error handling to the presenter.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFk
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.CaptureContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class CaptureModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CaptureContract.Model {
    /**
     * Gson and Application are filled in by field injection after the constructor runs, so they
     * must not be used during construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only calls the base cleanup; this model keeps no resources of its own to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends nothing by itself: the Retrofit request runs only when the returned Observable is
     * subscribed to.
     */
    override fun querySafeSmartCapture(r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeSmartCapture(r)
    /**
     * Sends the fine request described by RCaptureFk; only success or failure of the response is
     * used.
     */
    override fun fineSafeSmartCapture(r: RCaptureFk): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).fineSafeSmartCapture(r)
}
