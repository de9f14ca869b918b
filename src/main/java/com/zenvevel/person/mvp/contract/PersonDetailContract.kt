/*
 * One worker's detail screen: the Model loads the account, loads its certificates and deletes a
 * certificate, each as an Observable of NetResponse. The View shows the person, the certificate
 * list, and which row a delete removed; updatePerson takes a nullable person, so an empty result
 * can reach it as null.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.CardE
import com.zenvevel.person.request.RCard
import com.zenvevel.person.request.RDelCard
import com.zenvevel.person.request.RPerson
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonDetailContract {
    interface View : BaseView {
        fun updatePerson(person: PersonE?)
        fun updateCards(cards: List<CardE>)
        fun delCardSuccessful(position: Int)
    }

    interface Model : IModel {
        fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>
        fun queryWorkerCredentials(r: RCard): Observable<NetResponse<NetListExt<CardE>>>
        fun delWorkerCredentials(r: RDelCard): Observable<NetResponse<Any>>
    }
}
