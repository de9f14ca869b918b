/*
 * Implements the publicity model with one forward to OamApi, whose Entity.NoticeE results reach
 * the caller in NetListExt, unchanged and not yet subscribed.
 */
package com.zenvevel.oam.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oam.Entity
import com.zenvevel.oam.Request
import com.zenvevel.oam.config.OamApi
import com.zenvevel.oam.mvp.contract.PublicityContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PublicityModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), PublicityContract.Model {

    /**
     * Field-injected after construction, and because it is lateinit it throws
     * UninitializedPropertyAccessException if read before injection.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Passes r straight to the service, leaving scheduling and error handling to whoever
     * subscribes.
     */
    override fun queryOAManageOAList(r: Request.RNotice): Observable<NetResponse<NetListExt<Entity.NoticeE>>> =
        mRepositoryManager.obtainRetrofitService(OamApi::class.java).queryOAManageOAList(r)
}
