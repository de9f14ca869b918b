/*
 * MVP contract for the settings screen. The Model exposes each server call as an RxJava Observable
 * of NetResponse. The View receives the results: the new picture url, logout completion and this
 * month's attendance day count.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.AttendE
import com.zenvevel.common.view.entity.RAttend
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

/**
 * Settings: my picture, this month's attendance, push test and log out.
 */
interface SettingContract {
    interface View : BaseView {
        fun updatePicSuccessful(picUrl: String?)
        fun loginOutSuccessful()
        /**
         * dayCount is a Float, so the count can carry a fraction of a day.
         */
        fun updateAttendDays(dayCount: Float)
    }

    interface Model : IModel {
        fun updatePic(picName: String): Observable<NetResponse<Any>>
        fun logout(): Observable<NetResponse<Any>>
        fun pushMsg(): Observable<NetResponse<Any>>
        /**
         * Returns the attendance records as a list wrapper. The presenter reduces them to the
         * single count passed to updateAttendDays.
         */
        fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<AttendE>>>
    }
}
