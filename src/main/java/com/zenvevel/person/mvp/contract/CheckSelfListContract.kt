/*
 * Mirrors CheckByOtherListContract with identical view and model signatures, including the same
 * queryPerformanceAssessorList call. Both list screens therefore share request and result types.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckSelfListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Performance.EPerformanceList>)
    }

    interface Model : IModel {
        fun queryPerformanceAssessorList(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformanceList>>>
    }
}
