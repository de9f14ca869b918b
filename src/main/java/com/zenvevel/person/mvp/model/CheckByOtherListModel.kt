/*
 * Activity-scoped model for the by-other list screen. It forwards the list request to the
 * PersonApi Retrofit service obtained from the repository manager. Subscribing, scheduling and
 * error handling stay with the caller.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.CheckByOtherListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CheckByOtherListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CheckByOtherListContract.Model {
    /**
     * Set by field injection once the object is built, not through the constructor, so it is
     * unavailable inside construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Passes r through unchanged; the Observable reaches the caller exactly as PersonApi returns
     * it.
     */
    override fun queryPerformanceAssessorList(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformanceList>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPerformanceAssessorList(r)
    }
}
