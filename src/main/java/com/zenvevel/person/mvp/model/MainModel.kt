/*
 * Implements MainContract.Model, which declares no methods, so this model makes no server call and
 * holds only its injected Application and Gson.
 */
package com.zenvevel.person.mvp.model

import android.app.Application

import com.zenvevel.person.mvp.contract.MainContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MainContract.Model {
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mGson: Gson

}
