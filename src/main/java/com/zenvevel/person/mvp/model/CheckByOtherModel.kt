/*
 * Activity-scoped model for the by-other evaluation screen with two calls, an upload and a detail
 * query. Each call fetches the PersonApi Retrofit service from the repository manager and returns
 * its Observable untouched. Ordering the calls and handling their results is left to the
 * subscriber.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.CheckByOtherContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CheckByOtherModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CheckByOtherContract.Model {
    /**
     * Like mApplication, filled by field injection after the constructor runs; reading it earlier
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
     * Responds with NetResponse of Any, so callers can only rely on the envelope, not a typed
     * body.
     */
    override fun uploadPerformanceAssessorEvaluation(r: Performance.RAddPerformance): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).uploadPerformanceAssessorEvaluation(r)
    }

    /**
     * Result wraps a list of details even though the matching view shows one, so the caller
     * selects the entry.
     */
    override fun queryPerformanceAssessor(r: Performance.RPerformanceDetail): Observable<NetResponse<NetListExt<Performance.EPerformanceDetail>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPerformanceAssessor(r)
    }
}
