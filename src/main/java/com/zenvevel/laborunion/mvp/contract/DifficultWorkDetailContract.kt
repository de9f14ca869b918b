/*
 * Declares both sides of a hard-worker detail screen: the model turns typed requests into Rx
 * streams of wrapped server responses, and the view receives the unwrapped entities.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DifficultWorkDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.HardE)
        fun updatePublic(data: Entity.PublicE)
    }

    interface Model : IModel {
        fun queryUnionPartyHardWorker(r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>
        fun updateUnionPartyHardWorkerExt(r: Request.RLevelNumber): Observable<NetResponse<Any>>
        /**
         * List elements may be null while updatePublic takes a non-null value, so nulls must be
         * filtered out before they reach the view.
         */
        fun queryUnionPartyPublicity(r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE?>>>

    }
}
