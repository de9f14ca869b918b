/*
 * Declares the submission flow for a new safety hazard check: uploadSafeDangerCheck sends a
 * HiddenDangerAddR, and the View is told through submitSuccessful.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Request.HiddenDangerAddR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HiddenDangerAddContract {
    interface Model : IModel {
        fun uploadSafeDangerCheck(r: HiddenDangerAddR): Observable<NetResponse<Any>>
    }

    interface View : BaseView {
        /**
         * 提交数据
         * */
        fun submitSuccessful()
    }
}
