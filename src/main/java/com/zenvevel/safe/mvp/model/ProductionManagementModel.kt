/*
 * Binds ProductionManagementContract's model with no requests of its own; it is fragment-scoped,
 * receives Gson and the Application by field injection, and onDestroy only defers to BaseModel.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.safe.mvp.contract.ProductionManagementContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class ProductionManagementModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProductionManagementContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
