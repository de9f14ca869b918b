/*
 * The View gets one SignTakeE record, while the Model offers the single-record subsidy query.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompensateDetailContract {
    interface View : BaseView {
        /**
         * One record, though the model returns it inside a NetListExt.
         */
        fun updateDetail(detail: Entity.SignTakeE)
    }

    interface Model : IModel {
        fun queryUnionPartySubsidy(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>
    }
}
