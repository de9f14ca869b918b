/*
 * Declares the contract for the work contact detail screen. The Model fetches records by
 * RWorkContact as an Rx stream, and the View receives one WorkContactE through update.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkContactListDetailContract {
    interface View : BaseView {
        fun update(detail: Entity.WorkContactE)
    }

    interface Model : IModel {
        /**
         * Returns a list wrapper, although update takes a single WorkContactE.
         */
        fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>
    }
}
