/*
 * Contract for a monthly attendance summary. The model queries summaries as a list wrapper, and
 * the view gets either one entity or an empty callback.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.attendance.RAttendanceMonthlyStatistics
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.AttendanceMonthlyStatisticsE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LaborAttendanceDetailContract {
    interface View : BaseView {
        fun updateAttendanceMonthlyStatistics(entity: AttendanceMonthlyStatisticsE)
        /**
         * Lets the view show an empty state when there is no summary entity to pass.
         */
        fun updateMonthlyStatisticsEmpty()
    }

    interface Model : IModel {
        fun queryWorkerNavvyMonthSummary(r: RAttendanceMonthlyStatistics): Observable<NetResponse<NetListExt<AttendanceMonthlyStatisticsE>>>
    }
}
