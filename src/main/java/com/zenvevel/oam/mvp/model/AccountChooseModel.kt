/*
 * Holds the model for the account-choose screen, which adds no calls of its own and has only two
 * field-injected dependencies and a pass-through teardown.
 */
package com.zenvevel.oam.mvp.model

import android.app.Application

import com.zenvevel.oam.mvp.contract.AccountChooseContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class AccountChooseModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), AccountChooseContract.Model {

    /**
     * Set by field injection after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
