/*
 * Declares the contract of a work contact list screen, whose View extends BaseListView and takes
 * the whole NetListExt at once, fed by the Model's single Observable query.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WorkContactListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.WorkContactE>)
    }

    interface Model : IModel {
        fun querySafeWorkContactList(r: Request.RWorkContact): Observable<NetResponse<NetListExt<Entity.WorkContactE>>>
    }
}
