/*
 * Network model for submitting a hidden-danger check. It gets the SafeApi service through the
 * repository manager and returns the upload as a cold Observable.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Request.HiddenDangerAddR
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.HiddenDangerAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class HiddenDangerAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HiddenDangerAddContract.Model {
    /**
     * Field-injected after construction, so these are unusable until Dagger finishes injecting.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The request is sent only on subscription, and only success or failure of the untyped body is
     * used.
     */
    override fun uploadSafeDangerCheck(r: HiddenDangerAddR): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).uploadSafeDangerCheck(r)
}
