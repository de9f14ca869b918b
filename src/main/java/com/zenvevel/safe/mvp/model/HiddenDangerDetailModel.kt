/*
 * Network model for hidden-danger details. It gets the SafeApi service through the repository
 * manager and returns the check query as a cold Observable for the presenter.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.HiddenDangerE
import com.zenvevel.safe.Request.HiddenDangerR
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.HiddenDangerDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class HiddenDangerDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HiddenDangerDetailContract.Model {
    /**
     * Injected after construction and not used by the query method.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only calls through to BaseModel.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns a list wrapper even though this serves a detail screen, so the presenter must choose
     * the record and handle an empty list.
     */
    override fun querySafeDangerCheck(r: HiddenDangerR): Observable<NetResponse<NetListExt<HiddenDangerE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeDangerCheck(r)
}
