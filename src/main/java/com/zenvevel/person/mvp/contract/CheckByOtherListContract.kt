/*
 * Contract for a list screen. The model queries performance list entries, and the view receives
 * the whole NetListExt, with list-view behaviour coming from BaseListView.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CheckByOtherListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Performance.EPerformanceList>)
    }

    interface Model : IModel {
        fun queryPerformanceAssessorList(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformanceList>>>
    }
}
