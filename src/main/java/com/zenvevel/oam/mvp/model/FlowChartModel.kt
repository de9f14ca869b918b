/*
 * Implements the flow-chart model by forwarding its one query to CommonApi and returning the
 * service's Observable as is, with the Process2E records still wrapped in NetListExt.
 */
package com.zenvevel.oam.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.oam.mvp.contract.FlowChartContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class FlowChartModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), FlowChartContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns Process2E records while the view's updateData takes ProcessChild2E, so any unpacking
     * has to happen outside this class.
     */
    override fun queryApproveProcessList2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>> =
        mRepositoryManager.obtainRetrofitService(CommonApi::class.java)
            .queryApproveProcessList2(r)
}
