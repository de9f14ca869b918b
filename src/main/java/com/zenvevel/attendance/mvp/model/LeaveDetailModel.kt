/*
 * Supplies the network calls for the leave detail screen, scoped to one activity. Both methods
 * look up the AttendApi Retrofit service through the repository manager and pass their request
 * straight to it. They return its Observable with no mapping, retry or scheduling.
 */
package com.zenvevel.attendance.mvp.model

import android.app.Application

import com.zenvevel.attendance.AttendApi
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveDetailContract
import com.zenvevel.attendance.request.RCancelLeave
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
class LeaveDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Only defers to BaseModel's own teardown; nothing extra is released here.
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryWorkerLeave(r)

    // Yields a list wrapper even though the View shows a single cancellation record, so the caller
    // picks which entry to display.
    override fun queryStaffPunchCancelLeaveList(r: RCancelLeave): Observable<NetResponse<NetListExt<LeaveE.CancelLeaveE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryStaffPunchCancelLeaveList(r)
}
