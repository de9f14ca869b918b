/*
 * Network model for starting an inspection. Both methods get the SafeApi Retrofit service through
 * the repository manager and pass its cold Observable straight to the presenter, which handles
 * scheduling and errors.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.InspectionLocateE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.RQueryLocate
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.DailyInspectionAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class DailyInspectionAddModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DailyInspectionAddContract.Model {
    /**
     * Member-injected after construction, so these fields are only usable once Dagger has finished
     * injecting this object.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only calls through to BaseModel; there is no model-specific state to clear.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fetches common inspection positions for the query in RQueryLocate and returns them inside
     * the usual NetResponse and NetListExt wrappers.
     */
    override fun querySafeDailyInspectionPosition(r: RQueryLocate): Observable<NetResponse<NetListExt<InspectionLocateE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeDailyInspectionPosition(r)
    /**
     * Uploads the new inspection; the request is sent only when the Observable is subscribed to.
     */
    override fun uploadSafeDailyInspection(r: RInspectionAdd): Observable<NetResponse<Any>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).uploadSafeDailyInspection(r)
}
