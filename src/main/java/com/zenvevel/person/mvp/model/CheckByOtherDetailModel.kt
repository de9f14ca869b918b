/*
 * Activity-scoped model that serves detail queries. It forwards each request to the PersonApi
 * Retrofit service obtained from the injected repository manager. The Observable is returned with
 * no added threading, mapping or error handling.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.CheckByOtherDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CheckByOtherDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CheckByOtherDetailContract.Model {
    /**
     * Field-injected after construction; reading this or mApplication before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel; any extra cleanup belongs here, keeping the super call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryPerformanceAssessor(r: Performance.RPerformanceDetail): Observable<NetResponse<NetListExt<Performance.EPerformanceDetail>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPerformanceAssessor(r)
    }
}
