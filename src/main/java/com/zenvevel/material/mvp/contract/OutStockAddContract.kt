/*
 * Defines an outbound-entry form and its model. Three queries supply outbound options, inbound
 * options and stock summaries, and two writes send an OutStockAddR by update or upload, each with
 * an untyped body. The view gets serials, use parts, pick units, batches and a free count through
 * separate callbacks, then submitSuccessful.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface OutStockAddContract {

    interface View : BaseView {
        fun updateSerial(serials: List<String>)

        fun updateUsePart(part: List<String>)

        fun updatePickUnit(pickUnit: List<String>)

        fun updateFreeCount(count: Float)

        fun updateBatch(batches: List<String>)

        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryMaterialManagementOutboundSelect(r: Request.MaterialOutOptionR): Observable<NetResponse<NetListExt<Entity.MaterialOutOptionE>>>

        fun queryMaterialManagementApproachSelect(r: Request.MaterialIntoOptionR): Observable<NetResponse<NetListExt<Entity.MaterialIntoOptionE>>>

        /**
         * Yields a list of MaterialStock, yet updateFreeCount takes one Float, so the count has to
         * be derived from the list first.
         */
        fun queryMaterialManagementInventorySummary(r: Request.MaterialStockR): Observable<NetResponse<NetListExt<Entity.MaterialStock>>>

        fun updateMaterialManagementOutbound(r: Request.OutStockAddR): Observable<NetResponse<Any>>

        fun uploadMaterialManagementOutbound(r: Request.OutStockAddR): Observable<NetResponse<Any>>
    }

}
