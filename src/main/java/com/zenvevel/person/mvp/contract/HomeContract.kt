/*
 * The View's callbacks take an organ tree as a bare list and persons still wrapped in NetListExt,
 * and the Model returns each server call as an RxJava Observable of a NetResponse that the caller
 * must subscribe to.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HomeContract {
    interface View : BaseView {
        fun updateOrg(data: List<OrgEntity>)
        fun updatePersons(data: NetListExt<PersonE>)
    }

    interface Model : IModel {
        fun queryOrganAccountCountTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>>
        /**
         * Takes no request of its own, and its response body is typed Any, so callers can only
         * react to success or failure.
         */
        fun tryEncode(): Observable<NetResponse<Any>>
        fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>
    }
}
