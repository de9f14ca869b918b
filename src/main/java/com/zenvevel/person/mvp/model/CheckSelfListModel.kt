/*
 * Activity-scoped model for the self-check list screen. It forwards the list query to the
 * PersonApi Retrofit service from the repository manager and returns the Observable as is. It
 * calls the same endpoint method as the by-other list model.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.CheckSelfListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CheckSelfListModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CheckSelfListContract.Model {
    /**
     * Injected as a field after construction, so it is uninitialised inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * No copying or validation of r happens here; the caller's request object goes straight to the
     * service.
     */
    override fun queryPerformanceAssessorList(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformanceList>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPerformanceAssessorList(r)
    }
}
