/*
 * Holds the raise-dissent model, which declares no calls and only receives two field-injected
 * dependencies while leaving teardown to the base class.
 */
package com.zenvevel.oam.mvp.model

import android.app.Application

import com.zenvevel.oam.mvp.contract.RaiseDissentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * A single instance is kept per component that carries ActivityScope.
 */
@ActivityScope
class RaiseDissentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RaiseDissentContract.Model {

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
