/*
 * Serves the activity-scoped DocumentDetail screen. querySafeDocument forwards an RDocument
 * request to the PmApi Retrofit service from the repository manager and returns whatever stream
 * PmApi declares, untouched, for the subscriber to handle.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class DocumentDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocumentDetailContract.Model {
    /**
     * Dagger fills this in after construction.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing beyond BaseModel's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The return type is inferred from PmApi, so a change there must still match
     * DocumentDetailContract.Model.
     */
    override fun querySafeDocument(r: Request.RDocument) = mRepositoryManager.obtainRetrofitService(PmApi::class.java).querySafeDocument(r)
}
