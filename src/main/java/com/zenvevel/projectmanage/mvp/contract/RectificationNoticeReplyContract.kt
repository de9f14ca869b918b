/*
 * Contract for reviewing a rectification notice. It uses the same notice query as the detail
 * contract, plus reviewRectifyNoticeContact, which sends an RRectificationReview. The View gets
 * the notice through updateRecord and a call once the review succeeds.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificationNoticeReplyContract {
    interface View : BaseView {
        fun updateRecord(detail: Entity.RectificationNotifyE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
        fun reviewRectifyNoticeContact(r: Request.RRectificationReview): Observable<NetResponse<Any>>
    }
}
