/*
 * Person list screen: the Model queries accounts and deletes one, each as an Observable of
 * NetResponse, while the View receives the persons still wrapped in NetListExt and, after a
 * delete, the row position the delete concerned.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonDel
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonContract {
    interface View : BaseListView {
        fun updatePersons(data: NetListExt<PersonE>)
        fun delSuccessful(position: Int)
    }

    interface Model : IModel {
        fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>
        fun delAccount(r: RPersonDel): Observable<NetResponse<Any>>
    }
}
