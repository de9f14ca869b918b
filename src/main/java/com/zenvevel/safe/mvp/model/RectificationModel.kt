/*
 * Loads the rectification list by passing an RRectification to SafeApi.querySafeRectify;
 * RectificationPresenter subscribes and hands the whole NetListExt to its view.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.request.RRectification
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.RectificationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Activity-scoped, so the presenter built in the same activity component receives this same
 * instance.
 */
@ActivityScope
class RectificationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RectificationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Nothing is sent until subscription; any filter lives entirely in the caller's
     * RRectification, which is passed through unchanged.
     */
    override fun querySafeRectify(r: RRectification): Observable<NetResponse<NetListExt<RectificationE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeRectify(r)
}
