/*
 * Fetches the security drill list: querySafeDrillList passes its Request.Ryl straight to SafeApi
 * and returns the Observable. The result type matches the detail model's, a NetResponse wrapping a
 * NetListExt of Entity.YlE.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.SecurityDrillContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SecurityDrillModel
@Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SecurityDrillContract.Model {

    // Like any field injection, this is only usable once Dagger has finished injecting this
    // instance.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // No filtering or mapping happens here, so the request goes to the server as given and the
    // response comes back as received.
    override fun querySafeDrillList(r: Request.Ryl): Observable<NetResponse<NetListExt<Entity.YlE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeDrillList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
