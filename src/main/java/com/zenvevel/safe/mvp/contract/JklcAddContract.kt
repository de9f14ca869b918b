/*
 * Supports batch entry of monitoring measurements: the Model loads existing records and part or
 * point options, both keyed by RBwOrCd, and submits or updates an RJklc, while the View receives
 * the options, the last record and a success callback.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.BwOrCdE
import com.zenvevel.safe.Entity.JklcE
import com.zenvevel.safe.Request.RBwOrCd
import com.zenvevel.safe.Request.RJklc
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 监控量测批量
 * */
interface JklcAddContract {
    interface Model : IModel {
        fun querySafeMonitorMeasure(r: RBwOrCd): Observable<NetResponse<NetListExt<JklcE>>>
        /** 部位  点*/
        fun querySafeMonitorMeasurePartOrPoint(r: RBwOrCd): Observable<NetResponse<NetListExt<BwOrCdE>>>
        /** 提交 */
        fun uploadSafeMonitorMeasure(r: RJklc): Observable<NetResponse<Any>>
        /** 更新 */
        fun updateSafeMonitorMeasure(r: RJklc): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        /** 反显 部位 点*/
        fun updateBwOrCd(type:Int, data: List<BwOrCdE>)
        /** 更新*/
        fun updateLastData(data: JklcE)
        /** 提交成功 */
        fun addSuccessful()
    }
}
