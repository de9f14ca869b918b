/*
 * Describes a list screen of OutStockE records in which the OutStockR query and updateData share
 * the NetListExt type, so the response payload needs no conversion for the view.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface OutStockContract {

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.OutStockE>)
    }

    interface Model : IModel {
        fun queryMaterialManagementOutboundList(r: Request.OutStockR): Observable<NetResponse<NetListExt<Entity.OutStockE>>>
    }

}
