/*
 * Contract for a performance list screen. Its view receives both the list result and three
 * separate counts, while the model has only the list query.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerformanceListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Performance.EPerformanceList>)
        /**
         * All three counts arrive in one call, so they must be known together.
         */
        fun updateCount(count1: Int, count2: Int, count3: Int)

    }

    interface Model : IModel {
        fun queryPerformanceAssessorList(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformanceList>>>
    }
}
