/*
 * Sets up a list screen of StockStatE rows; the StockStatR query wraps the same NetListExt type
 * that updateData accepts, so the payload passes through unchanged.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface StockContract {

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.StockStatE>)
    }

    interface Model : IModel {
        fun queryMaterialManagementInventoryStatisticsList(r: Request.StockStatR): Observable<NetResponse<NetListExt<Entity.StockStatE>>>
    }

}
