/*
 * Fetches the pre-training list for a fragment by forwarding an RTrain request to
 * SafeApi.querySafePreTrainList.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.TrainE
import com.zenvevel.safe.Request.RTrain
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.PreTrainingContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Fragment-scoped, so one instance is shared within a fragment component.
 */
@FragmentScope
class PreTrainingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PreTrainingContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the list endpoint, while the detail model calls querySafePreTrain with the same request
     * and entity types; the Observable runs only once subscribed.
     */
    override fun querySafePreTrainList(r: RTrain): Observable<NetResponse<NetListExt<TrainE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafePreTrainList(r)
}
