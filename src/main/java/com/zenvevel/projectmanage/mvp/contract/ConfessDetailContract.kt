/*
 * MVP contract for one ConfessE record, fetched with the same ConfessR request type as the list
 * query.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ConfessDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.ConfessE)
    }

    interface Model : IModel {
        /**
         * Returns a list wrapper while View.updateDetail takes one item, so the caller must pick
         * it.
         */
        fun queryProjectInfoTechConfess(r: Request.ConfessR): Observable<NetResponse<NetListExt<Entity.ConfessE>>>
    }
}
