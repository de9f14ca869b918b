/*
 * Fragment-scoped model that runs the leave list query on the AttendApi service supplied by the
 * repository manager inherited from BaseModel.
 */
package com.zenvevel.attendance.mvp.model

import com.zenvevel.attendance.AttendApi
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.attendance.mvp.contract.LeaveContract
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class LeaveModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveContract.Model {

    // Hands back the service's Observable as is; LeavePresenter's compose step turns it into the
    // bare NetListExt its subscriber takes.
    override fun queryWorkerLeave(r: RLeave): Observable<NetResponse<NetListExt<LeaveE>>> =
            mRepositoryManager.obtainRetrofitService(AttendApi::class.java).queryWorkerLeave(r)
}
