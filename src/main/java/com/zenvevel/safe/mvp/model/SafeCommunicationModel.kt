/*
 * Fetches the safety communication list by passing an RSafeCommunication to
 * SafeApi.querySafeCommunicate and returning its Observable.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.RSafeCommunication
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.SafeCommunicationContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Fragment-scoped, so SafeCommunicationPresenter in the same fragment component shares this
 * instance.
 */
@FragmentScope
class SafeCommunicationModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SafeCommunicationContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * SafeCommunicationPresenter builds the request from organ id, start and end time and page;
     * this method only forwards it, and the list stays inside NetResponse and NetListExt.
     */
    override fun querySafeCommunicate(r: RSafeCommunication): Observable<NetResponse<NetListExt<CommunicationE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeCommunicate(r)
}
