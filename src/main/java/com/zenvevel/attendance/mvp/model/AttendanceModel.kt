/*
 * Fragment-scoped model that fetches one account's month attendance through the AttendApi Retrofit
 * service obtained from the inherited repository manager.
 */
package com.zenvevel.attendance.mvp.model

import com.zenvevel.attendance.AttendApi
import com.zenvevel.attendance.entity.AttendE
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.attendance.mvp.contract.AttendanceContract
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class AttendanceModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AttendanceContract.Model {

    // Passes the service's Observable back unchanged; thread switching, unwrapping NetResponse and
    // error handling are left to the subscriber.
    override fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<AttendE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryAccountMonthAttend(r)
}
