/*
 * Declares the MVP contract for cancelling a leave. The Model loads leave lists and submits a
 * cancellation request. The View shows one leave and is told when the cancellation upload
 * succeeds.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.request.RCancelLeaveAdd
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeaveOffContract {

    interface Model : IModel {
        fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>>

        fun uploadStaffPunchCancelLeave(r: RCancelLeaveAdd): Observable<NetResponse<Any?>>
    }

    interface View : BaseView {
        fun updateInfo(info: LeaveE)

        fun uploadSuccessful()
    }
}
