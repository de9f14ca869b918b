/*
 * MVP contract for a paged list of TechnicalE items, queried with RTechical and passed whole to
 * the list view.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProgramContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.TechnicalE>)
    }

    interface Model : IModel {
        /**
         * TechnicalDetailContract fetches single records with this same RTechical request type.
         */
        fun queryProjectInfoTechnologyList(r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>>
    }
}
