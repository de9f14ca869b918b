/*
 * Contract for a transfer list screen. The model queries transfers with a query request, and the
 * view receives the whole NetListExt, with list-view behaviour from BaseListView.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.Transfer
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TransferContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Transfer.ETransfer>)
    }

    interface Model : IModel {
        fun queryStaffMobilize(r: Transfer.RQueryTransfer): Observable<NetResponse<NetListExt<Transfer.ETransfer>>>
    }
}
