/*
 * Supplies the monthly attendance query for the punch screen, with one instance per fragment scope
 * rather than per activity like the leave models. It forwards the RAttend request to the AttendApi
 * Retrofit service and returns the Observable untouched.
 */
package com.zenvevel.attendance.mvp.model

import android.app.Application

import com.zenvevel.attendance.AttendApi
import com.zenvevel.attendance.entity.AttendE
import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.request.RAttend
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class PunchModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PunchContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Returns AttendE records, and turning them into the PunchE list the View expects is left to
    // the caller.
    override fun queryAccountMonthAttend(r: RAttend): Observable<NetResponse<NetListExt<AttendE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryAccountMonthAttend(r)
}
