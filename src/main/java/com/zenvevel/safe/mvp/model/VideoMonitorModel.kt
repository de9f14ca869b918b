/*
 * Gives the video monitor screen four server calls (captures, organisations, videos and an order
 * update). Each one passes its request object to SafeApi and returns the Observable untouched. The
 * model keeps no state between calls and caches no results, so the presenter decides the order of
 * calls, threading and reloads.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VideoMonitorModel
@Inject
constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), VideoMonitorContract.Model {

    // Injected after construction. Until then, any read throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The CaptureE list arrives wrapped in NetResponse and NetListExt, and the subscriber does the
    // unwrapping and checks the outcome.
    override fun querySafeSmartCapture(r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeSmartCapture(r)
    }

    // The body is typed only as Any, so callers get no typed payload back from this update.
    override fun updateYsyVideoOrder(r: RVideoTop): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).updateYsyVideoOrder(r)
    }

    // This is a separate request from queryYsyVideo, so the caller has to combine the
    // organisations with their videos.
    override fun queryYsyVideoOrgan(r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyVideoOrgan(r)
    }

    // Like the other calls, this is cold: each subscription starts a new request.
    override fun queryYsyVideo(r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryYsyVideo(r)
    }

    // Adds no teardown of its own beyond BaseModel's.
    override fun onDestroy() {
        super.onDestroy()
    }
}
