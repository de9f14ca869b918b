/*
 * Contract for the rectification notice form. The Model loads a notice by RRectificationNotify,
 * returned as a list wrapper, and uploads an RAddRectificationNotice. The View takes one
 * RectificationNotifyE and a call once the upload succeeds.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RectificationNoticeAddContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.RectificationNotifyE)
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryRectifyNoticeContact(r: Request.RRectificationNotify): Observable<NetResponse<NetListExt<Entity.RectificationNotifyE>>>
        fun uploadRectifyNoticeContact(r: Request.RAddRectificationNotice): Observable<NetResponse<Any>>
    }
}
