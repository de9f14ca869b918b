/*
 * Supplies data to the daily inspection screen. It offers two independent queries, one for the
 * inspection list and one for organisations, and each returns SafeApi's Observable unchanged.
 * Nothing is cached here, so every call starts from a fresh service lookup.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.mvp.contract.DailyInspectionContract
import com.zenvevel.safe.request.RInspection
import com.zenvevel.common.view.request.ROrgan
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * With ActivityScope, the activity's Dagger component supplies one shared instance to everything
 * it injects.
 */
@ActivityScope
class DailyInspectionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DailyInspectionContract.Model {
    /**
     * This field is lateinit and field-injected, so reading it before Dagger has injected the
     * object throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun querySafeDailyInspectionList(r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>> {
        return mRepositoryManager
                .obtainRetrofitService(SafeApi::class.java)
                .querySafeDailyInspectionList(r)
    }

    /**
     * The organisation lookup sits in this model too, taking ROrgan from the common view request
     * package and sending it through the same SafeApi service as the inspection list.
     */
    override fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>> {
        return mRepositoryManager
                .obtainRetrofitService(SafeApi::class.java)
                .queryOrgan(r)
    }
}
