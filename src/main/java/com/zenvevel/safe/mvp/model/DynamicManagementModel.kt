/*
 * Model for the dynamic management screen. It declares no queries of its own and only holds
 * injected Gson and Application fields on top of BaseModel's repository manager.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.safe.mvp.contract.DynamicManagementContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Uses FragmentScope rather than ActivityScope, so a fragment-level Dagger component supplies a
 * single instance.
 */
@FragmentScope
class DynamicManagementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DynamicManagementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
