/*
 * Supplies the network calls for the add-or-edit leave screen, with one instance per activity
 * scope. Each method obtains the AttendApi Retrofit service from the repository manager and
 * returns its Observable unchanged. Subscription, threading and error handling stay with the
 * caller.
 */
package com.zenvevel.attendance.mvp.model

import android.app.Application

import com.zenvevel.attendance.AttendApi
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveAddContract
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.attendance.request.RLeaveAdd
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class LeaveAddModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveAddContract.Model {
    // Field-injected after construction, so reading it before injection runs throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Changes an existing leave, while uploadWorkerLeave below takes the same request type to
    // create a new one.
    override fun updateWorkerLeave(r: RLeaveAdd): Observable<NetResponse<Any?>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).updateWorkerLeave(r)

    override fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryWorkerLeave(r)

    override fun uploadWorkerLeave(r: RLeaveAdd): Observable<NetResponse<Any?>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).uploadWorkerLeave(r)
}
