/*
 * Backs the table of monitoring measurements with the same two queries as the chart contract plus
 * a delete call, all keyed by RBwOrCd; the list View adds delSuccessful to the chart View's
 * callbacks.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.BwOrCdE
import com.zenvevel.safe.Entity.JklcE
import com.zenvevel.safe.Request.RBwOrCd
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 监控量测表格
 * */
interface JklcExcelContract {
    interface Model : IModel {
        /** 图表*/
        fun querySafeMonitorMeasure(r: RBwOrCd): Observable<NetResponse<NetListExt<JklcE>>>
        /** 部位 点*/
        fun querySafeMonitorMeasurePartOrPoint(r: RBwOrCd): Observable<NetResponse<NetListExt<BwOrCdE>>>
        /** 删除 */
        fun delSafeMonitorMeasure(r: RBwOrCd): Observable<NetResponse<Any>>
    }

    interface View : BaseListView {
        /** 反显 部位 点*/
        fun updateBwOrCd(type:Int, data: List<BwOrCdE>)
        /** 图表*/
        fun updateJklc(data: NetListExt<JklcE>)
        /** 删除 成功*/
        fun delSuccessful()
    }
}
