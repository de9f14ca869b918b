/*
 * Model for the ring race list that declares no queries. It holds only the repository manager
 * passed to BaseModel and the field-injected Gson and Application.
 */
package com.zenvevel.zt18.mvp.model

import android.app.Application
import com.zenvevel.zt18.mvp.contract.RingRaceContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class RingRaceModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RingRaceContract.Model {
    // lateinit, so reading it before Dagger injects it throws.
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
