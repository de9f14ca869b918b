/*
 * Declares the contract for adding a work contact record: the View shows one WorkContactE and
 * learns of a successful upload, while the Model queries records as a wrapped list and uploads a
 * new one.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkContactListAddContract {
    interface View : BaseView {
        fun updateRecord(record: Entity.WorkContactE)
        fun submitSuccessful()
    }

    interface Model: IModel {
        fun querySafeWorkContact(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>
        fun uploadSafeWorkContact(r: Request.RAddWorkContact): Observable<NetResponse<Any>>
    }
}
