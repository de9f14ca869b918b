/*
 * Pairs a Model that fetches annual safety plans, as an Observable of NetResponse around
 * NetListExt<SafePlanE>, with a list View fed through updateData.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.SafePlanE
import com.zenvevel.safe.Request.RSafePlan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 年度计划
 * */
interface AnnualPlanContract {

    interface Model : IModel {
        fun querySafeAnnualPlanList(r: RSafePlan): Observable<NetResponse<NetListExt<SafePlanE>>>//年度计划列表
    }

    interface View : BaseListView {
        /**
         * Takes the whole NetListExt rather than a bare list, matching what
         * querySafeAnnualPlanList emits.
         */
        fun updateData(data: NetListExt<SafePlanE>)
    }

}
