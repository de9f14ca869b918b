/*
 * Declares the view callbacks and model calls for one evaluation screen. The model returns
 * Observables for uploading and querying, and the view is told the outcomes.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckByOtherContract {
    interface View : BaseView {
        fun updateDetail(detail: Performance.EPerformanceDetail)
        fun addSuccessful()
    }

    interface Model : IModel {
        fun uploadPerformanceAssessorEvaluation(r: Performance.RAddPerformance): Observable<NetResponse<Any>>
        /**
         * Returns a list wrapper while updateDetail takes a single item, so the caller must choose
         * one entry.
         */
        fun queryPerformanceAssessor(r: Performance.RPerformanceDetail): Observable<NetResponse<NetListExt<Performance.EPerformanceDetail>>>

    }
}
