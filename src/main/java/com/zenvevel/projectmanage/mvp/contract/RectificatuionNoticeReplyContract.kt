/*
 * Declares the contract of a rectification notice reply screen: the View receives notice entities
 * and a submit confirmation, and the Model's two backend calls return RxJava Observables of
 * wrapped responses.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificatuionNoticeReplyContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.RectificationNotifyE)
        fun updateRecord(detail: Entity.RectificationNotifyE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        /**
         * Answers the notices inside a NetListExt wrapper, while the reply call's payload is typed
         * Any.
         */
        fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
        fun replyRectifyNoticeContact(r: Request.RRectificationNoticeReply): Observable<NetResponse<Any>>
    }
}
