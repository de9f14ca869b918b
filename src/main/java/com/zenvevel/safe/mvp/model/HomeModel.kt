/*
 * Network model for the home screen. It fetches the camera platform's app key and access token,
 * returned as MonitorTokenE, through the SafeApi service.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.MonitorTokenE
import com.zenvevel.safe.mvp.contract.HomeContract
import com.zenvevel.safe.request.RToken
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    /**
     * Field-injected after construction and not used by the query.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Builds a new RToken with default arguments on every call, so callers pass no parameters.
     * Nothing is sent until the Observable is subscribed to.
     */
    override fun queryYsyToken(): Observable<NetResponse<NetListExt<MonitorTokenE>>> =
            mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyToken(RToken())
}
