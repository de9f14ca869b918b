/*
 * Fetches security drill detail data by passing the presenter's Request.Ryl to the SafeApi
 * Retrofit service and returning its Observable unchanged. Dagger creates one instance per
 * activity scope through the constructor, then field-injects Gson and Application.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.SecurityDrillDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SecurityDrillDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SecurityDrillDetailContract.Model {

    // Field-injected after the constructor runs, so reading it from the constructor or an init
    // block would throw UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // The Retrofit Observable is returned unsubscribed, so no request goes out until the presenter
    // subscribes, and network errors reach its onError rather than being thrown here.
    override fun querySafeDrill(r: Request.Ryl): Observable<NetResponse<NetListExt<Entity.YlE>>> {
        return mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeDrill(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
