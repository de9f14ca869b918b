/*
 * Connects the detail Model and View for one annual safety plan, using the same RSafePlan request
 * and result shape as the list contract.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.SafePlanE
import com.zenvevel.safe.Request.RSafePlan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AnnualPlanDetailContract {
    interface Model : IModel {
        /**
         * 请求年度计划详情
         * */
        fun querySafeAnnualPlan(r: RSafePlan): Observable<NetResponse<NetListExt<SafePlanE>>>
    }

    interface View : BaseView {
        /**
         * Takes a single SafePlanE, so one item has to be taken from the NetListExt that
         * querySafeAnnualPlan emits before this is called.
         */
        fun updateDetail(detail: SafePlanE)
    }
}
