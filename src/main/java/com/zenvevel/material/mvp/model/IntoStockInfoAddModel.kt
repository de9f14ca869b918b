/*
 * Fills the model side of its contract with no data calls of its own: it only receives the
 * repository manager, Gson and Application through injection and forwards onDestroy to BaseModel.
 */
package com.zenvevel.material.mvp.model

import android.app.Application

import com.zenvevel.material.mvp.contract.IntoStockInfoAddContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class IntoStockInfoAddModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), IntoStockInfoAddContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
