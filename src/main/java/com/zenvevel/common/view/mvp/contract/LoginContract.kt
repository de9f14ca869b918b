/*
 * Defines both sides of the login screen: a View that the presenter calls back with each outcome,
 * and a Model that returns RxJava Observables for login, password change and the account-to-organ
 * query.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface LoginContract {

    interface View : BaseView {
        fun loginSuccessful()

        /**
         * Called instead of storing the session when the login reply's default-password flag is 0;
         * account and remember match what changePsw takes.
         */
        fun changeDefaultPsw(account: String, remember: Boolean)

        fun changePswSuccessful()
    }

    interface Model : IModel {
        fun login(account: String, psw: String): Observable<NetResponse<NetListExt<LoginE>>>

        fun updatePassword(r: Request.RChangePsw): Observable<NetResponse<Any>>

        fun queryAccountToOrgan(): Observable<NetResponse<NetListExt<PermissionNode>>>

    }
}
