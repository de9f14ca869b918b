/*
 * Reuses the outbound list query for a detail screen: the query returns a NetListExt of OutStockE,
 * but updateDetail takes a single one, so an element must be selected.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface OutStockDetailContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.OutStockE)
    }

    interface Model : IModel {
        fun queryMaterialManagementOutboundList(r: Request.OutStockR): Observable<NetResponse<NetListExt<Entity.OutStockE>>>
    }

}
