/*
 * Contract for a rectification notice's detail. The Model queries with RRectificationNotify and
 * receives a list wrapper of RectificationNotifyE, while the View is handed a single notice.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificationNoticeDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.RectificationNotifyE)
    }

    interface Model : IModel {
        fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
    }
}
