/*
 * Contract for a transfer application form. The model uploads one transfer request as an
 * Observable, and the view is only told of success.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Transfer
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferApplyContract {
    interface View : BaseView {
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun uploadStaffMobilize(r: Transfer.RAddTransfer): Observable<NetResponse<Any>>
    }
}
