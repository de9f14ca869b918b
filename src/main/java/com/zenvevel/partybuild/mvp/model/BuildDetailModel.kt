/*
 * Implements BuildDetailContract.Model as a thin pass-through. Each call obtains the PartyApi
 * service from the repository manager and returns its Observable. The class is activity-scoped and
 * is created by Dagger.
 */
package com.zenvevel.partybuild.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.PartyApi
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.BuildDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BuildDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BuildDetailContract.Model {
    // Injected as a field after construction. Because it is lateinit, any access before injection
    // throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // Returns PartyApi's Observable as is. No request is sent until the caller subscribes, and
    // failures arrive as stream errors.
    override fun queryUnionPartyFactionManage(r: Request.RPartyBuild): Observable<NetResponse<NetListExt<Entity.PartyBuildE>>> {
        return mRepositoryManager.obtainRetrofitService(PartyApi::class.java)
                .queryUnionPartyFactionManage(r)
    }
}
