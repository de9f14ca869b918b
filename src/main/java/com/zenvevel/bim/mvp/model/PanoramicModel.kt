/*
 * Model for the panoramic contract. It declares no queries and only holds injected dependencies.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application
import com.zenvevel.bim.mvp.contract.PanoramicContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * Activity-scoped; Gson and Application arrive by field injection after the constructor runs.
 */
@ActivityScope
class PanoramicModel
@Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PanoramicContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
