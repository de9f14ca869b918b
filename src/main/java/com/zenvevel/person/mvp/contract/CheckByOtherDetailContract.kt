/*
 * A read-only version of the evaluation contract. Its model only queries details and its view only
 * shows one, with no upload or success callback.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckByOtherDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Performance.EPerformanceDetail)
    }

    interface Model : IModel {
        fun queryPerformanceAssessor(r: Performance.RPerformanceDetail): Observable<NetResponse<NetListExt<Performance.EPerformanceDetail>>>
    }
}
