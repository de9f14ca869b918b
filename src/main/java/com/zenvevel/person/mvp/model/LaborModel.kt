/*
 * Provides the labor fragment's network calls: a worker list, a labor unit selection list, a daily
 * attendance summary and first-page attendance counts. Each method gets the PersonApi Retrofit
 * service from the repository manager and returns the call's Observable without mapping, so
 * callers unwrap NetResponse and NetListExt themselves. The four calls share no state and need no
 * fixed order, and the fragment-scoped component keeps one instance for its lifetime.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.attendance.RAttendanceList
import com.zenvevel.attendance.RAttendanceNumber
import com.zenvevel.attendance.RAttendanceStatistics
import com.zenvevel.attendance.RLaborUnit
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.AttendanceListE
import com.zenvevel.person.AttendanceNumberE
import com.zenvevel.person.AttendanceStatisticsE
import com.zenvevel.person.LaborUnitE
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.LaborContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class LaborModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LaborContract.Model {
    /**
     * Dagger sets this by field injection after construction, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application


    /**
     * Calls the API's queryPhoneWorkerNavvyList endpoint, not one named like this method, so a
     * rename on either side must keep this mapping.
     */
    override fun queryWorkerNavvyList(r: RAttendanceList): Observable<NetResponse<NetListExt<AttendanceListE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryPhoneWorkerNavvyList(r)
    }

    override fun queryWorkerNavvySelect(r: RLaborUnit): Observable<NetResponse<NetListExt<LaborUnitE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryWorkerNavvySelect(r)
    }

    override fun queryWorkerNavvyDaySummary(r: RAttendanceStatistics): Observable<NetResponse<NetListExt<AttendanceStatisticsE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryWorkerNavvyDaySummary(r)
    }

    override fun queryWorkerNavvyFirstPage(r: RAttendanceNumber): Observable<NetResponse<NetListExt<AttendanceNumberE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryWorkerNavvyFirstPage(r)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
