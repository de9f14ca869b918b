/*
 * MVP contract for a list screen whose model fetches XXJDE summaries with RXXJD.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ImageProcessContract {
    interface View : BaseListView {
        /**
         * Takes nullable PartType items, not XXJDE, so model output must be mapped and a null list
         * handled.
         */
        fun updateData(data: List<Entity.PartType>?)
    }

    interface Model : IModel {
        fun queryProgressSummary(r: Request.RXXJD): Observable<NetResponse<NetListExt<Entity.XXJDE>>>
    }
}
