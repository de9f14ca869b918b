/*
 * Contract for the inspection detail screen. The model returns a list wrapper, and the view shows
 * a single inspection.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.request.RInspection
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 日常巡检详情
 */
interface DailyInspectionDetailContract {

    interface View : BaseView {
        /**
         * The presenter must pick one DailyInspectionE out of the returned list and handle an
         * empty list before calling this.
         */
        fun updateData(data: DailyInspectionE)
    }

    interface Model : IModel {
        fun querySafeDailyInspection(r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>
    }
}
