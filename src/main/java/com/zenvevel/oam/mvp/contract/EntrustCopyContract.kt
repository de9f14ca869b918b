/*
 * Declares a view with a single success callback and a model with two calls that both take an
 * RApprovalCopy and return an untyped NetResponse.
 */
package com.zenvevel.oam.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.RApprovalCopy
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface EntrustCopyContract {

    interface View : BaseView {
        fun successful()
    }

    interface Model : IModel {
        fun consignApproveReviseInfo(r: RApprovalCopy): Observable<NetResponse<Any>>
        fun copyApproveReviseInfo(r: RApprovalCopy): Observable<NetResponse<Any>>
    }
}
