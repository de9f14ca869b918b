/*
 * Contract for the punch detail screen: the model fetches an organisation's punch settings as a
 * list, and updatePunchSet takes one PunchSetE, so a caller must pick an entry.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PunchDetailContract {

    interface Model : IModel {
        fun queryWorkerAppAttendConfig(r: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>>
    }

    interface View : BaseView {
        fun updatePunchSet(set: PunchSetE)
    }
}
