/*
 * Supplies the network calls for the leave cancellation screen, scoped to one activity.
 * queryWorkerLeave reads a leave and uploadStaffPunchCancelLeave submits the cancellation. Each
 * one passes its request directly to the AttendApi Retrofit service obtained from the repository
 * manager.
 */
package com.zenvevel.attendance.mvp.model

import android.app.Application

import com.zenvevel.attendance.AttendApi
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveOffContract
import com.zenvevel.attendance.request.RCancelLeaveAdd
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LeaveOffModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveOffContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // The response body is typed Any?, so the caller reads the outcome from the NetResponse
    // wrapper rather than from a typed result object.
    override fun uploadStaffPunchCancelLeave(r: RCancelLeaveAdd): Observable<NetResponse<Any?>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).uploadStaffPunchCancelLeave(r)

    override fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryWorkerLeave(r)
}
