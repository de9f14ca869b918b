/*
 * Activity-scoped model for the self-check evaluation screen. It mirrors the by-other model with
 * the same upload and detail calls on PersonApi, each obtained from the repository manager. Both
 * return their Observables unchanged, so threading and failures are the subscriber's concern.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.CheckSelfContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CheckSelfModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CheckSelfContract.Model {
    /**
     * Filled by field injection after the constructor runs; accessing it or mApplication earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the same PersonApi upload as CheckByOtherModel; only the body's envelope is typed, as
     * NetResponse of Any.
     */
    override fun uploadPerformanceAssessorEvaluation(r: Performance.RAddPerformance): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).uploadPerformanceAssessorEvaluation(r)
    }

    /**
     * Returns the service's list-wrapped details directly; picking one item for the view happens
     * in the caller.
     */
    override fun queryPerformanceAssessor(r: Performance.RPerformanceDetail): Observable<NetResponse<NetListExt<Performance.EPerformanceDetail>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPerformanceAssessor(r)
    }
}
