/*
 * Activity-scoped model for the detail screen: the query fetches the OaApi service from the
 * repository manager and passes back its Observable of a list wrapper as is; nothing runs until it
 * is subscribed.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.OaApi
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.DetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DetailContract.Model {

    /**
     * Field-injected after the constructor, so mGson and mApplication cannot be used from it.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun queryOAManageOAList(r: Request.ROa): Observable<NetResponse<NetListExt<Entity.OaE>>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).queryOAManageOAList(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
