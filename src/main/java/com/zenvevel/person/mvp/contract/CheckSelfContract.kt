/*
 * Same shape as CheckByOtherContract. The model uploads an evaluation and queries details as
 * Observables, and the view gets one detail or a success signal.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckSelfContract {
    interface View : BaseView {
        fun updateDetail(detail: Performance.EPerformanceDetail)
        fun addSuccessful()
    }

    interface Model : IModel {
        fun uploadPerformanceAssessorEvaluation(r: Performance.RAddPerformance): Observable<NetResponse<Any>>
        fun queryPerformanceAssessor(r: Performance.RPerformanceDetail): Observable<NetResponse<NetListExt<Performance.EPerformanceDetail>>>
    }
}
