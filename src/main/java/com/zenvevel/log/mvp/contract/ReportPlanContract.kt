/*
 * Declares the contract for reporting a monthly plan. The model fetches build parts for an
 * RQueryBuildPart request and the rock types, then uploads or updates the plan. Upload and update
 * share the RUploadMonthlyPlan request type, and the view has one uploadSuccess callback for both.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.MonthPlanDetailE
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RUploadMonthlyPlan
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ReportPlanContract {
    interface Model : IModel {
        fun queryTunnelDateBuildPart(r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>>
        fun queryTunnelRockType():Observable<NetResponse<NetListExt<RockLevelE>>>
        fun uploadTunnelMonthPlan(r: RUploadMonthlyPlan):Observable<NetResponse<NetListExt<Any>>>
        fun updateTunnelMonthPlan(r: RUploadMonthlyPlan):Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        /**
         * Receives MonthPlanDetailE rows alongside a single ReportProgressPartE, whereas the
         * model's build-part query emits a list of ReportProgressPartE.
         */
        fun updateBuildPart(list: List<MonthPlanDetailE>, entity: ReportProgressPartE)
        fun updateRockLevel(list: List<RockLevelE>)
        fun uploadSuccess()
    }
}
