/*
 * Contract for the leave list: the model returns leave records wrapped in NetResponse, while
 * update receives only the inner NetListExt, and BaseListView adds list-load hooks.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LeaveContract {

    interface Model : IModel {
        fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>>
    }

    interface View : BaseListView {
        fun update(data: NetListExt<LeaveE>)
    }
}
