/*
 * Declares the contract for reporting a weekly plan, built the same way as ReportPlanContract. The
 * model fetches build parts and rock types, then uploads or updates the plan with one
 * RUploadWeekPlan request type. The view's single uploadSuccess callback covers both upload and
 * update.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.WeekPlanDetailE
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RUploadWeekPlan
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ReportWeekPlanContract {
    interface Model : IModel {
        fun queryTunnelDateBuildPart(r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>>
        fun queryTunnelRockType():Observable<NetResponse<NetListExt<RockLevelE>>>
        fun uploadTunnelWeekPlan(r: RUploadWeekPlan):Observable<NetResponse<NetListExt<Any>>>
        fun updateTunnelWeekPlan(r: RUploadWeekPlan):Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        /**
         * Takes WeekPlanDetailE rows with one ReportProgressPartE, whereas the model's build-part
         * query emits a list of ReportProgressPartE.
         */
        fun updateBuildPart(list: List<WeekPlanDetailE>, entity: ReportProgressPartE)
        fun updateRockLevel(list: List<RockLevelE>)
        fun uploadSuccess()
    }
}
