/*
 * Defines the detail screen for one safety hazard check, using HiddenDangerR, the same request
 * type as the list contract.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.HiddenDangerE
import com.zenvevel.safe.Request.HiddenDangerR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HiddenDangerDetailContract {
    interface Model : IModel {
        /**
         * 安全隐患单个详情
         */
        fun querySafeDangerCheck(r: HiddenDangerR): Observable<NetResponse<NetListExt<HiddenDangerE>>>
    }

    interface View : BaseView {
        /**
         * Takes one HiddenDangerE although the query emits a NetListExt of them.
         */
        fun updateDetail(detail: HiddenDangerE)
    }
}
