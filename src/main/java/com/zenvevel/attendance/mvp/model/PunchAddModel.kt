/*
 * Activity-scoped model for the punch-add screen with two calls on the same AttendApi service: one
 * reads the organisation's punch settings, the other uploads a punch record.
 */
package com.zenvevel.attendance.mvp.model

import com.zenvevel.attendance.AttendApi
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.request.RPunchAdd
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.attendance.mvp.contract.PunchAddContract
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PunchAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PunchAddContract.Model {

    // Returns a list even though the view takes a single settings entry.
    override fun queryWorkerAppAttendConfig(r: RPunchSet): Observable<NetResponse<NetListExt<PunchSetE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryWorkerAppAttendConfig(r)

    // The response body is untyped, so callers can only react to success or failure.
    override fun uploadWorkerAppAttend(r: RPunchAdd): Observable<NetResponse<Any>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).uploadWorkerAppAttend(r)
}
