/*
 * Model for the second home screen that maps each contract query onto the matching CommonApi
 * Retrofit call. It obtains the service from BaseModel's repository manager every time and returns
 * the Observable without subscribing. Scheduling and error handling therefore belong to the
 * subscriber.
 */
package com.zenvevel.zt18.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.zt18.mvp.contract.HomeSecondContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeSecondModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeSecondContract.Model {
    // Field-injected after construction, so reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>> {
        // The request object is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryTunnelUnitProj(r)
    }

    override fun queryProjectProgressSummary(r: ROrgan): Observable<NetResponse<NetListExt<Entity.ProgressE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryProjectProgressSummary(r)
    }
}
