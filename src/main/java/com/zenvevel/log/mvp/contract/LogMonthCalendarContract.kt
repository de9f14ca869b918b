/*
 * Ties the month calendar's model and view together: the model returns the server response
 * wrapping a list of month summaries, and the view receives the unwrapped list through
 * setViewData.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.ProgressRateRateMonthPlanSummary
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface LogMonthCalendarContract {
    interface Model : IModel {
        fun queryProgressRateRateMonthPlanSummary(time: String): Observable<NetResponse<NetListExt<ProgressRateRateMonthPlanSummary>>>
    }

    interface View : BaseView {
        fun setViewData(result: List<ProgressRateRateMonthPlanSummary>)
    }
}
