/*
 * Activity-scoped model for the add-apply screen: uploading asks the repository manager for the
 * Retrofit OaApi service and returns its Observable unchanged, adding no scheduler or error
 * handling, so the subscriber must supply those.
 */
package com.zenvevel.oa.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.OaApi
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.AddApplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AddApplyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AddApplyContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Retrofit calls returned as Observables send nothing until subscribed.
     */
    override fun uploadOAManageOA(r: Request.ROaAdd): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(OaApi::class.java).uploadOAManageOA(r)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
