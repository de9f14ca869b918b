/*
 * Supplies the labor attendance detail screen with monthly worker summaries by passing the request
 * object to the PersonApi Retrofit service and returning its Observable untouched. Dagger builds
 * one instance per activity-scoped component and hands the repository manager to BaseModel, then
 * fills the two lateinit fields by field injection.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.attendance.RAttendanceMonthlyStatistics
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.AttendanceMonthlyStatisticsE
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.LaborAttendanceDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LaborAttendanceDetailModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LaborAttendanceDetailContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The returned Observable is not subscribed here, so the request runs only once a caller
    // subscribes, and scheduling and error handling are left to that subscriber.
    override fun queryWorkerNavvyMonthSummary(r: RAttendanceMonthlyStatistics): Observable<NetResponse<NetListExt<AttendanceMonthlyStatisticsE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryWorkerNavvyMonthSummary(r)
    }
}
