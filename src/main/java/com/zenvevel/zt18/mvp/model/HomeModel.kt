/*
 * Model for the home screen that turns each contract query into a call on the CommonApi Retrofit
 * service. It obtains that service from the repository manager given to BaseModel on every call.
 * The Observable is returned as is, so subscribing, threading and error handling are left to the
 * caller.
 */
package com.zenvevel.zt18.mvp.model

import android.app.Application
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.zt18.mvp.contract.HomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    // Field-injected after construction, so reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryVersion(url: String,r: RVersion): Observable<NetResponse<NetListExt<VersionE>>> {
        // Both url and r are passed straight through to the service method.
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryVersion(url,r)
    }

    override fun queryProjectInfoProjectSummary(r: Request.RProjectStat): Observable<NetResponse<NetListExt<Entity.ProjectStatE>>> {
        return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryProjectInfoProjectSummary(r)
    }
}
