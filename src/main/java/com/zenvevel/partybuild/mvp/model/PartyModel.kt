/*
 * Implements a Model with no queries of its own. Beyond its injected fields, it only inherits
 * BaseModel's repository access and lifecycle. The class is activity-scoped and built by Dagger.
 */
package com.zenvevel.partybuild.mvp.model

import android.app.Application

import com.zenvevel.partybuild.mvp.contract.PartyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class PartyModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager)
    , PartyContract.Model {
    // Set through field injection after the constructor, and lateinit, so reading it earlier
    // throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
