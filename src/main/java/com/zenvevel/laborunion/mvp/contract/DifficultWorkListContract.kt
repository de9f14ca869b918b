/*
 * Pairs a BaseListView taking NetListExt replies of HardE with a Model offering LaborApi's
 * hard-worker list query, which takes an RHard request.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DifficultWorkListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.HardE>)
    }

    interface Model : IModel {
        fun queryUnionPartyHardWorkerList(r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>
    }
}
