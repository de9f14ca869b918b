/*
 * Contract for the rectification notice list screen. The Model returns an Observable of a response
 * that wraps NetListExt<RectificationNotifyE>. View.updateData accepts that same wrapper type, so
 * a loaded page can be handed over without conversion.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificationNoticeContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.RectificationNotifyE>)
    }

    interface Model : IModel {
        fun queryRectifyNoticeContactList(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
    }
}
