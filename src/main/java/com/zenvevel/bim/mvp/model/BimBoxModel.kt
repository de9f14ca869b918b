package com.zenvevel.bim.mvp.model

import com.zenvevel.bim.mvp.contract.BimBoxContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * Fragment-scoped model that adds no queries of its own.
 */
@FragmentScope
class BimBoxModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BimBoxContract.Model
