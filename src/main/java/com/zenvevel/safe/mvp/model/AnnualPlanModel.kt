/*
 * Supplies data to the annual plan list screen. It fulfils AnnualPlanContract.Model by forwarding
 * each RSafePlan request unchanged to the SafeApi Retrofit service from the repository manager,
 * with no transformation.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.safe.Request
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.AnnualPlanContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class AnnualPlanModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AnnualPlanContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * The return type is inferred from SafeApi.querySafeAnnualPlanList, so that call must keep
     * returning a type compatible with the overridden contract method.
     */
    override fun querySafeAnnualPlanList(r: Request.RSafePlan) =
            mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeAnnualPlanList(r)

}
