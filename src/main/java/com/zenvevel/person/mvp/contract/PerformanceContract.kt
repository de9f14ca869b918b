/*
 * Contract for a basic performance list. The model queries entries with a performance request, and
 * the view receives the whole NetListExt, with list-view behaviour from BaseListView.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Performance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerformanceContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Performance.EPerformance>)
    }

    interface Model : IModel {
        fun queryPerformanceBasic(r: Performance.RPerformance): Observable<NetResponse<NetListExt<Performance.EPerformance>>>
    }
}
