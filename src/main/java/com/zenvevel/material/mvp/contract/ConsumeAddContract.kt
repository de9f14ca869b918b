/*
 * Defines an add-or-edit form for ConsumeE records and the model behind it. The model has four
 * queries, for existing records, parts, inbound options and stock summaries, and two writes that
 * both take ConsumeAddR. The view receives each result through its own callback and is told of a
 * completed write through submitSuccessful.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ConsumeAddContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.ConsumeE)

        fun updateParts(parts: List<String>)

        fun updateSerial(serials: List<String>)

        /**
         * Takes one Float rather than a list, so the count is worked out before it reaches the
         * view.
         */
        fun updateFreeCount(count: Float)

        fun updateBatch(batches: List<String>)

        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryMaterialManagementConsumeList(r: Request.ConsumeR): Observable<NetResponse<NetListExt<Entity.ConsumeE>>>

        fun queryMaterialManagementConsumeSelect(r: Request.ConsumePartR): Observable<NetResponse<NetListExt<Entity.ConsumePartE>>>

        /**
         * Returns MaterialIntoOptionE items, while the view's serial and batch callbacks take
         * plain strings, so the options must be turned into text first.
         */
        fun queryMaterialManagementApproachSelect(r: Request.MaterialIntoOptionR): Observable<NetResponse<NetListExt<Entity.MaterialIntoOptionE>>>

        /**
         * Yields a NetListExt of MaterialStock, yet updateFreeCount takes a single Float, so that
         * value has to be derived from the list.
         */
        fun queryMaterialManagementInventorySummary(r: Request.MaterialStockR): Observable<NetResponse<NetListExt<Entity.MaterialStock>>>

        /**
         * Upload and update share ConsumeAddR. The body is typed Any, so callers can rely on no
         * particular payload shape.
         */
        fun uploadMaterialManagementConsume(r: Request.ConsumeAddR): Observable<NetResponse<Any>>

        fun updateMaterialManagementConsume(r: Request.ConsumeAddR): Observable<NetResponse<Any>>
    }

}
