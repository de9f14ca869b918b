/*
 * Fetches the month plan summary for the month calendar through the Retrofit LogApi, adding to the
 * request body the permission node id stored in preferences.
 */
package com.zenvevel.log.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.LogApi
import com.zenvevel.log.entity.ProgressRateRateMonthPlanSummary
import com.zenvevel.log.entity.QueryProgressRateRateMonthPlanSummary
import com.zenvevel.log.mvp.contract.LogMonthCalendarContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LogMonthCalendarModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), LogMonthCalendarContract.Model {
    /**
     * Dagger injects this right after construction, so it is set before
     * queryProgressRateRateMonthPlanSummary can run; it gives DataHelper the context it needs to
     * read preferences.
     */
    @Inject
    lateinit var mApplication: Application

    override fun queryProgressRateRateMonthPlanSummary(time: String): Observable<NetResponse<NetListExt<ProgressRateRateMonthPlanSummary>>> =
        mRepositoryManager.obtainRetrofitService(LogApi::class.java).queryProgressRateRateMonthPlanSummary(
            QueryProgressRateRateMonthPlanSummary(time, DataHelper.getIntergerSF(mApplication, "permission_node_id")))
}
