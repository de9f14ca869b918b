/*
 * Fragment-scoped model that loads a technology list via PmApi from an RTechical request. It
 * returns the service's Observable unchanged, so the request is made only on subscription.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ProgramContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ProgramModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProgramContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryProjectInfoTechnologyList(r: Request.RTechical): Observable<NetResponse<NetListExt<Entity.TechnicalE>>> =
        mRepositoryManager.obtainRetrofitService(PmApi::class.java).run {
            queryProjectInfoTechnologyList(r)
        }

    override fun onDestroy() {
        super.onDestroy()
    }
}
