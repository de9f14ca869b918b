/*
 * Contract for the month attendance screen: the model returns the raw month query as AttendE
 * records, while the view takes per-day status triples, so the conversion happens between the two.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.AttendE
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AttendanceContract {

    interface Model : IModel {
        fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<AttendE>>>
    }

    interface View : BaseView {
        /**
         * One (day of month, morning status, afternoon status) per day.
         */
        fun updateData(data: List<Triple<Int, Int, Int>>)
    }
}
