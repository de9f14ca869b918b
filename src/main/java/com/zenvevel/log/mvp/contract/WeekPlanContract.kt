/*
 * Declares the contract for a list of weekly plans. The model queries and deletes week plans,
 * fetches sub-unit builds and fetches week information, each returned as an Observable of
 * NetResponse wrapping NetListExt. The view extends BaseListView and has a callback for each
 * result, plus deleteSuccess.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.SubProjectBuildE
import com.zenvevel.log.entity.TunnelSubProjectE
import com.zenvevel.log.entity.WeekInfoE
import com.zenvevel.log.entity.WeekPlanE
import com.zenvevel.log.request.RDeleteWeekPlan
import com.zenvevel.log.request.RQuerySubProject
import com.zenvevel.log.request.RQueryWeekInfo
import com.zenvevel.log.request.RQueryWeekPlan
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface WeekPlanContract {
    interface Model :IModel {
        fun queryTunnelWeekPlan(r: RQueryWeekPlan): Observable<NetResponse<NetListExt<WeekPlanE>>>
        fun delTunnelWeekPlan(r: RDeleteWeekPlan):Observable<NetResponse<NetListExt<Any>>>
        fun queryTunnelSubUnitBuild(r: RQuerySubProject):Observable<NetResponse<NetListExt<TunnelSubProjectE>>>
        fun queryTunnelWeekInform(r: RQueryWeekInfo):Observable<NetResponse<NetListExt<WeekInfoE>>>
    }

    interface View :BaseListView {
        /**
         * Unlike the other callbacks in this view, it receives the whole NetListExt rather than a
         * plain list.
         */
        fun updateWeekPlanList(listExt: NetListExt<WeekPlanE>)
        fun deleteSuccess()
        /**
         * Typed SubProjectBuildE, not the TunnelSubProjectE that the model's sub-unit query emits.
         */
        fun updateTunnelSubProject(list: List<SubProjectBuildE>)
        fun updateWeekInfo(list: List<WeekInfoE>)
    }
}
