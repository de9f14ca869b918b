/*
 * Fetches the performance assessor list for an activity by passing the request straight to the
 * PersonApi Retrofit service. Nothing is cached or transformed here: the Observable goes back
 * as-is, and the request runs once the caller subscribes.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.PerformanceListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerformanceListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceListContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses the same RPerformance request type as PerformanceModel's basic query, but the reply
     * holds EPerformanceList items rather than EPerformance.
     */
    override fun queryPerformanceAssessorList(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformanceList>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPerformanceAssessorList(r)
    }
}
