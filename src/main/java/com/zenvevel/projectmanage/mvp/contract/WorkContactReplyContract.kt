/*
 * Declares the contract for the work contact reply screen. The Model loads a record and posts an
 * RAddWorkContactReply, both as Rx streams. The View shows the record through updateRecord and is
 * told through submitSuccessful, which carries no data, that the reply went through.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkContactReplyContract {
    interface View : BaseView {
        fun updateRecord(record: Entity.WorkContactE)
        fun submitSuccessful()
    }

    interface Model: IModel {
        fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>
        /**
         * Replies use RAddWorkContactReply; the body is typed Any, so only success is meaningful.
         */
        fun replySafeWorkContact(r: Request.RAddWorkContactReply): Observable<NetResponse<Any>>
    }
}
