/*
 * Activity-scoped model that adds nothing to BaseModel: it declares no requests, only receives the
 * injected Gson, Application and repository manager, and defers onDestroy to the base class.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class ProcessModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
