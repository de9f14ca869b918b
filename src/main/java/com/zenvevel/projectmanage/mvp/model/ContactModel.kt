/*
 * Gives the activity-scoped Contact screen a model that declares no queries of its own. It holds
 * only the injected Gson and Application beside BaseModel's repository manager.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.projectmanage.mvp.contract.ContactContract
import javax.inject.Inject

@ActivityScope
class ContactModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContactContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application
}
