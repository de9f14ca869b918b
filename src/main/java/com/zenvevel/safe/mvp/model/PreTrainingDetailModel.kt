/*
 * Loads pre-training records for an activity screen by forwarding a Request.RTrain to
 * SafeApi.querySafePreTrain.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.PreTrainingDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Activity-scoped, unlike the fragment-scoped list model, so one instance lives as long as the
 * activity component.
 */
@ActivityScope
class PreTrainingDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PreTrainingDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the Retrofit Observable as is; the response is a NetListExt of Entity.TrainE, so
     * even a single record arrives as a list inside NetResponse.
     */
    override fun querySafePreTrain(r: Request.RTrain): Observable<NetResponse<NetListExt<Entity.TrainE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafePreTrain(r)
}
