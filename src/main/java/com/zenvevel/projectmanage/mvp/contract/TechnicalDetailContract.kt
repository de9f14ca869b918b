/*
 * MVP contract for one TechnicalE record, queried with the RTechical request that the list
 * contract also uses.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TechnicalDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.TechnicalE)
    }

    interface Model : IModel {
        /**
         * Returns a list wrapper; updateDetail accepts a single TechnicalE picked from it.
         */
        fun queryProjectInfoTechnology(r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>>
    }
}
