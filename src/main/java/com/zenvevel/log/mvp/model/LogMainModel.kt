package com.zenvevel.log.mvp.model

import com.zenvevel.log.mvp.contract.LogMainContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

/**
 * No requests of its own: the work areas come through CommonRequestUtils.
 */
@ActivityScope
class LogMainModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), LogMainContract.Model
