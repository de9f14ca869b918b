/*
 * Shares queryStaffMobilize with TransferContract, but its view takes one ETransfer. The caller
 * must therefore pick a single entry from the returned list.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Transfer
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Transfer.ETransfer)
    }

    interface Model : IModel {
        fun queryStaffMobilize(r: Transfer.RQueryTransfer): Observable<NetResponse<NetListExt<Transfer.ETransfer>>>
    }
}
