/*
 * Loads basic performance data for a fragment by handing the request to the PersonApi Retrofit
 * service and returning its Observable unchanged. Dagger creates one instance per fragment-scoped
 * component and then injects the Gson and Application fields.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.PerformanceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class PerformanceModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerformanceContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The result is a NetResponse around a NetListExt, so a caller unwraps both levels to reach
     * the EPerformance items.
     */
    override fun queryPerformanceBasic(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformance>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPerformanceBasic(r)
    }
}
