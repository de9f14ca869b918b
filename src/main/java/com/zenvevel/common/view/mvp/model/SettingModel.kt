/*
 * Implements the settings model by forwarding each call to CommonApi. The service is obtained from
 * the repository manager, and each call wraps its arguments in the request body that endpoint
 * takes.
 */
package com.zenvevel.common.view.mvp.model

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.AttendE
import com.zenvevel.common.view.entity.RAttend
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.request.RPic
import com.zenvevel.common.view.request.RPush
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class SettingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingContract.Model {

    private fun api() = mRepositoryManager.obtainRetrofitService(CommonApi::class.java)

    /**
     * picName is the stored file name from an earlier upload. It is sent as account_pic, not as a
     * url.
     */
    override fun updatePic(picName: String): Observable<NetResponse<Any>> = api().updatePic(RPic(account_pic = picName))

    /**
     * Logout carries no parameters, so an empty object is sent as the body.
     */
    override fun logout(): Observable<NetResponse<Any>> = api().logout(Any())

    override fun pushMsg(): Observable<NetResponse<Any>> = api().MsgPush(RPush())

    override fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<AttendE>>> = api().queryAccountMonthAttend(r)
}
