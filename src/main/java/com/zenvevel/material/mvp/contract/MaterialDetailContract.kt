/*
 * Connects a single-record view to a query that returns a NetListExt of MaterialIntoE, so one
 * element has to be taken from that list before updateDetail can show it.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MaterialDetailContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.MaterialIntoE)
    }

    interface Model : IModel {
        fun queryMaterialManagementApproach(r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>>
    }

}
