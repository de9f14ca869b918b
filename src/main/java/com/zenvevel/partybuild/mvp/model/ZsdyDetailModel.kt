/*
 * Turns a party-member request into a call on the PartyApi Retrofit service, which it gets from
 * the injected repository manager. The Observable goes back to the caller unchanged, so threading,
 * loading state and error handling all belong to whoever subscribes.
 */
package com.zenvevel.partybuild.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.PartyApi
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.ZsdyDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ZsdyDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ZsdyDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Asks the repository manager for the PartyApi service on each call and returns the Retrofit
    // Observable; the result stays wrapped in NetResponse and NetListExt, and unwrapping is up to
    // the caller.
    override fun queryUnionPartyPersonnelDevelop(r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>> {
        return mRepositoryManager.obtainRetrofitService(PartyApi::class.java)
            .queryUnionPartyPersonnelDevelop(r)
    }
}
