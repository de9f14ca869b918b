/*
 * Contract for the safety rectification list. The model fetches paged rectifications, and the view
 * shows them and an organization filter list.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.request.RRectification
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 安全整改
 */
interface RectificationContract {

    interface View : BaseListView {
        /**
         * Takes the full NetListExt so paging metadata reaches the view together with the items.
         */
        fun updateData(data: NetListExt<RectificationE>)
        fun setOrganList(list: List<OrganE>)
    }

    interface Model : IModel {
        /**
         * The RRectification request carries the query parameters. The result is a cold Observable
         * that the presenter subscribes to.
         */
        fun querySafeRectify(r: RRectification): Observable<NetResponse<NetListExt<RectificationE>>>
    }
}
