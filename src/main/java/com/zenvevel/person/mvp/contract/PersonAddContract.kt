/*
 * Contract for a person add-or-edit form. The model queries service companies and an existing
 * account, then either updates or uploads an account; the view gets the person, company names and
 * submit success.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.ServiceCompanyE
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonAddEdit
import com.zenvevel.person.request.RServiceCompany
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonAddContract {
    interface View : BaseView {
        /**
         * Nullable, so the view must cope with receiving no person.
         */
        fun updatePerson(person: PersonE?)
        /**
         * Takes plain strings while the model returns ServiceCompanyE entries, so the caller maps
         * them first.
         */
        fun updateCompanyStr(companies: List<String>)
        fun submitSuccessful()
    }

    interface Model : IModel {
        fun queryProjectInfoServiceCompany(r: RServiceCompany): Observable<NetResponse<NetListExt<ServiceCompanyE>>>
        fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>>
        fun updateAccount(r: RPersonAddEdit): Observable<NetResponse<Any>>
        fun uploadAccount(r: RPersonAddEdit): Observable<NetResponse<Any>>
    }
}
