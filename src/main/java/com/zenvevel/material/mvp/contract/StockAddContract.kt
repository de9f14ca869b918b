/*
 * Covers a form for one stock statistics entry. The view receives a single MaterialStock and a
 * success call, and the model offers one summary query plus upload and update writes that both
 * take StockAddR.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface StockAddContract {

    interface View : BaseView {
        /**
         * Takes one MaterialStock even though the summary query returns a NetListExt of them, so a
         * single element is selected first.
         */
        fun updateMaterialStock(materialStocks: Entity.MaterialStock)

        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryMaterialManagementInventorySummary(r: Request.MaterialStockR): Observable<NetResponse<NetListExt<Entity.MaterialStock>>>

        fun uploadMaterialManagementInventoryStatistics(r: Request.StockAddR): Observable<NetResponse<Any>>

        fun updateMaterialManagementInventoryStatistics(r: Request.StockAddR): Observable<NetResponse<Any>>
    }

}
