/*
 * Contract for a labour attendance list screen with four model queries, each returning an
 * Observable of a NetListExt. The view has callbacks for the list, a single count entity and the
 * unit options.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.attendance.RAttendanceList
import com.zenvevel.attendance.RAttendanceNumber
import com.zenvevel.attendance.RAttendanceStatistics
import com.zenvevel.attendance.RLaborUnit
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.AttendanceListE
import com.zenvevel.person.AttendanceNumberE
import com.zenvevel.person.AttendanceStatisticsE
import com.zenvevel.person.LaborUnitE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LaborContract {
    interface View : BaseListView {
        fun updateAttendanceList(listExt: NetListExt<AttendanceListE>)
        fun updateAttendanceNumber(entity: AttendanceNumberE)

        /**
         * Takes a plain List, unlike updateAttendanceList, so the caller unwraps the NetListExt
         * from queryWorkerNavvySelect first.
         */
        fun updateLaborUnit(list: List<LaborUnitE>)
    }

    interface Model : IModel {
        fun queryWorkerNavvyList(r: RAttendanceList): Observable<NetResponse<NetListExt<AttendanceListE>>>
        fun queryWorkerNavvySelect(r: RLaborUnit): Observable<NetResponse<NetListExt<LaborUnitE>>>
        /**
         * Yields a list wrapper while updateAttendanceNumber takes one entity, so the caller must
         * pick an item.
         */
        fun queryWorkerNavvyFirstPage(r: RAttendanceNumber): Observable<NetResponse<NetListExt<AttendanceNumberE>>>
        fun queryWorkerNavvyDaySummary(r: RAttendanceStatistics): Observable<NetResponse<NetListExt<AttendanceStatisticsE>>>
    }
}
