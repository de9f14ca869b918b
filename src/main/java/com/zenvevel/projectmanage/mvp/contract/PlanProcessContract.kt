/*
 * MVP contract for a paged list of PlanE items, requested with RPlan and handed to the list view
 * as one wrapper.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PlanProcessContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.PlanE>)
    }

    interface Model : IModel {
        /**
         * Same signature as the query in PlanProcessList2Contract.
         */
        fun queryProjectInfoPlanScheduleList(r: Request.RPlan): Observable<NetResponse<NetListExt<Entity.PlanE>>>
    }
}
