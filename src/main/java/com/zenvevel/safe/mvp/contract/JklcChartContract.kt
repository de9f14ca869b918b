/*
 * Feeds the monitoring measurement chart: both Model queries take an RBwOrCd, one returning JklcE
 * records for the chart and one returning BwOrCdE part or point options, which reach the View
 * through updateJklc and updateBwOrCd.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.BwOrCdE
import com.zenvevel.safe.Entity.JklcE
import com.zenvevel.safe.Request.RBwOrCd
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 监控量测
 * */
interface JklcChartContract {
    interface Model : IModel {
        /** 图表*/
        fun querySafeMonitorMeasure(r: RBwOrCd): Observable<NetResponse<NetListExt<JklcE>>>
        /** 部位  点*/
        fun querySafeMonitorMeasurePartOrPoint(r: RBwOrCd): Observable<NetResponse<NetListExt<BwOrCdE>>>
    }

    interface View : BaseView {
        /** 反显 部位 点*/
        fun updateBwOrCd(type:Int, data: List<BwOrCdE>)
        /** 图表*/
        fun updateJklc(data: NetListExt<JklcE>)
    }
}
