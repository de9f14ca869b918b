/*
 * MVP contract for showing one ContactE, queried with the RContact request also used by the
 * contact list contracts.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ContactDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: Entity.ContactE)
    }

    interface Model : IModel {
        /**
         * Yields a list wrapper; updateDetail needs a single ContactE taken from it.
         */
        fun queryProjectInfoContract(r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactE>>>
    }
}
