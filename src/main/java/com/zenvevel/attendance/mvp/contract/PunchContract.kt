/*
 * Declares the MVP contract for the monthly attendance screen. The Model returns AttendE records
 * while the View takes PunchE items, so results are mapped between the two types before display.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.AttendE
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PunchContract {

    interface Model : IModel{
        fun queryAccountMonthAttend(r: RAttend) : Observable<NetResponse<NetListExt<AttendE>>>
    }

    interface View : BaseView {
        /**
         * A null list is accepted here.
         */
        fun updateData(data: List<PunchE>?)
    }
}
