/*
 * Supplies data to the document detail screen. It forwards each RDocument request to
 * SafeApi.querySafeDocument through the repository manager's Retrofit service and returns the
 * resulting Observable without change.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.safe.Request
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.mvp.contract.DocumentDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class DocumentDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocumentDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The return type is inferred from SafeApi, so it stays whatever querySafeDocument declares,
     * and that type has to match the contract override.
     */
    override fun querySafeDocument(r: Request.RDocument) = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).querySafeDocument(r)
}
