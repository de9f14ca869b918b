/*
 * Supports the methane detail screen with three Model queries, by date, by duration and the plain
 * record query, whose list results reach the View as a list of report records, a single monthly
 * statistic or a single GasE, with a separate callback for no data.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.GasE
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.GasReportRecordE
import com.zenvevel.safe.RGas
import com.zenvevel.safe.RGasMonthlyStatistics
import com.zenvevel.safe.RGasReportRecord
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 甲烷监测详情
 */
interface GasDetailContract {

    interface Model : IModel {
        fun queryGasDetectSensorRecordDate(r: RGasReportRecord): Observable<NetResponse<NetListExt<GasReportRecordE>>>

        /**
         * Emits a NetListExt of GasMonthlyStatisticsE while updateMonthlyStatistics takes just
         * one, so a single entry is chosen from the result.
         */
        fun queryGasDetectSensorRecordDuration(r: RGasMonthlyStatistics): Observable<NetResponse<NetListExt<GasMonthlyStatisticsE>>>

        fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>>
    }

    interface View : BaseView {
        /**
         * 插入甲烷数据
         */
        fun updateGasReportRecord(list: List<GasReportRecordE>)

        /**
         * 更新月统计数据
         */
        fun updateMonthlyStatistics(statistics: GasMonthlyStatisticsE)

        /**
         * 更新甲烷数据
         */
        fun updateGas(statistics: GasE)

        /**
         * 甲烷数据为空
         */
        fun updateGasEmpty()
    }

}
