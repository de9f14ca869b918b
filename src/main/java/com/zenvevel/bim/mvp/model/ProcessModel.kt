/*
 * Model for ProcessContract that declares no queries and only holds injected dependencies.
 */
package com.zenvevel.bim.mvp.model

import android.app.Application
import com.zenvevel.bim.mvp.contract.ProcessContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * Fragment-scoped, unlike the other models here, so its lifetime follows a fragment-level
 * component.
 */
@FragmentScope
class ProcessModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProcessContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
