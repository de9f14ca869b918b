/*
 * Turns login-screen calls into Retrofit requests on CommonApi, obtained from the injected
 * repository manager on each call. Only login builds its own input: it wraps the account, the
 * password passed through md5() and a stored device token into an RLogin body. The other two
 * methods forward their argument or an empty object.
 */
package com.zenvevel.common.view.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.md5
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.mvp.contract.LoginContract
import com.zenvevel.common.view.request.RLogin
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LoginModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LoginContract.Model {


    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun login(account: String, psw: String): Observable<NetResponse<NetListExt<LoginE>>> {
        // When no "device_token" value is stored, the null from getStringSF falls back to an empty
        // string, so RLogin always gets a non-null token.
        val login = RLogin(account, psw.md5(), DataHelper.getStringSF(mApplication, "device_token")
                ?: "")
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
                .login(login)
    }

    override fun updatePassword(r: Request.RChangePsw): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).updatePassword(r)
    }

    override fun queryAccountToOrgan(): Observable<NetResponse<NetListExt<PermissionNode>>> {
        // A bare Any() is passed as the request argument, because this query carries no data of
        // its own.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryAccountToOrgan(Any())
    }

}
