/*
 * Declares a list view and a model for one query: the model returns Entity.ApprovalInfoE records
 * in NetListExt, and updateData takes that same wrapper unchanged.
 */
package com.zenvevel.oam.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oam.Entity
import com.zenvevel.oam.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MyApplyContract {

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.ApprovalInfoE>)
    }

    interface Model : IModel {
        fun queryApproveReviseInfo(r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>>
    }
}
