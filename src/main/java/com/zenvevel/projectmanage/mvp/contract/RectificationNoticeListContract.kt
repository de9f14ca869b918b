/*
 * MVP contract for a paged list of RectificationNotifyE notices; the model queries with
 * RRectificationNotify and the list view takes the wrapper.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificationNoticeListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.RectificationNotifyE>)
    }

    interface Model : IModel {
        /**
         * The single-notice queries of the add, detail and reply contracts use the same
         * RRectificationNotify type.
         */
        fun queryRectifyNoticeContactList(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
    }
}
