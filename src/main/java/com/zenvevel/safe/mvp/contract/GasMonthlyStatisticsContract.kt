/*
 * Repeats the duration query from GasDetailContract on its own: the Model emits
 * GasMonthlyStatisticsE results as a NetListExt, and the View either shows one statistic or takes
 * the empty-data callback.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.RGasMonthlyStatistics
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 甲烷月监测详情
 */
interface GasMonthlyStatisticsContract {

    interface Model : IModel {
        fun queryGasDetectSensorRecordDuration(r: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>>
    }

    interface View : BaseView {
        /**
         * 更新月统计数据
         */
        fun updateMonthlyStatistics(statistics: GasMonthlyStatisticsE)

        /**
         * 甲烷数据为空
         */
        fun updateGasEmpty()
    }

}
