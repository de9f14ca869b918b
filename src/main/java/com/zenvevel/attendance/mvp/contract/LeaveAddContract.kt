/*
 * Declares the MVP contract for adding or editing a leave. The Model sends new or changed leave
 * requests and fetches existing leaves. The View shows one fetched leave and is told once a
 * submission succeeds.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.attendance.request.RLeaveAdd
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeaveAddContract {

    interface Model : IModel {
        fun uploadWorkerLeave(r: RLeaveAdd): Observable<NetResponse<Any?>>

        fun updateWorkerLeave(r: RLeaveAdd): Observable<NetResponse<Any?>>

        fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>>
    }

    interface View : BaseView {

        fun updateInfo(info: LeaveE)

        fun uploadSuccessful()

    }
}
