/*
 * Declares the MVP contract for a leave's detail screen. The Model fetches lists of leaves and
 * lists of cancellation records. The View receives a single leave and a single cancellation
 * record, so the caller picks the entry to show.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.request.RCancelLeave
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeaveDetailContract {

    interface Model : IModel {
        fun queryStaffPunchCancelLeaveList(r: RCancelLeave): Observable<NetResponse<NetListExt<LeaveE.CancelLeaveE>>>

        fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>>
    }

    interface View : BaseView {
        fun updateInfo(info: LeaveE)

        fun updateCancelInfo(info: LeaveE.CancelLeaveE)
    }
}
