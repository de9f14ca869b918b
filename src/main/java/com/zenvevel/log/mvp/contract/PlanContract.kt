/*
 * Declares the contract for a list of monthly plans. The model queries plans, deletes one and
 * fetches sub-unit builds, each returned as an Observable of NetResponse wrapping NetListExt. The
 * view extends BaseListView and receives the whole NetListExt of plans, with separate callbacks
 * for a failed load and a successful delete.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.MonthlyPlanE
import com.zenvevel.log.entity.SubProjectBuildE
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.request.RDeleteMonthlyPlan
import com.zenvevel.log.request.RQueryMonthlyPlan
import com.zenvevel.log.request.RQuerySubProject
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface PlanContract {
    interface Model : IModel {
        fun queryTunnelMonthPlan(r: RQueryMonthlyPlan):Observable<NetResponse<NetListExt<MonthlyPlanE>>>
        fun delTunnelMonthPlan(r: RDeleteMonthlyPlan):Observable<NetResponse<NetListExt<Any>>>
        fun queryTunnelSubUnitBuild(r: RQuerySubProject):Observable<NetResponse<NetListExt<TunnelSubProjectE>>>
    }

    interface View : BaseListView {
        fun updatePlanData(listExt: NetListExt<MonthlyPlanE>)
        fun updatePlanFail()
        /**
         * Takes SubProjectBuildE items, which are a different type from the TunnelSubProjectE
         * items the model's sub-unit query emits.
         */
        fun updateTunnelSubProject(list: List<SubProjectBuildE>)
        fun deletePlanSuccess()
    }
}
