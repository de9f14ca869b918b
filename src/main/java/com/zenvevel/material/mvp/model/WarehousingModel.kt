/*
 * Model for the warehousing screen. It receives Gson and the Application by injection but defines
 * no data calls, and onDestroy only defers to the base model.
 */
package com.zenvevel.material.mvp.model

import android.app.Application
import com.zenvevel.material.mvp.contract.WarehousingContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class WarehousingModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), WarehousingContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
