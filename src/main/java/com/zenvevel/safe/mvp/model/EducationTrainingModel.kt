/*
 * Model for the education and training screen. It declares no query methods and only holds
 * injected Gson and Application fields on top of BaseModel's repository manager.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.safe.mvp.contract.EducationTrainingContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * Uses ActivityScope, so the activity component reuses one instance for every injection.
 */
@ActivityScope
class EducationTrainingModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), EducationTrainingContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
