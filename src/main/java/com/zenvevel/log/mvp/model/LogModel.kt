/*
 * Backs the log fragment's contract but makes no requests of its own: it only holds the injected
 * Gson and Application and leaves teardown to BaseModel.
 */
package com.zenvevel.log.mvp.model

import android.app.Application

import com.zenvevel.log.mvp.contract.LogContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@FragmentScope
class LogModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), LogContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
