/*
 * Implements PartyMemberContract.Model with two pass-through calls to the PartyApi Retrofit
 * service: one fetches member lists and one posts a state update. Neither call caches, retries or
 * maps the response. Both return Retrofit's Observable, so nothing is sent until the caller
 * subscribes. The class is activity-scoped.
 */
package com.zenvevel.partybuild.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.PartyApi
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.mvp.contract.PartyMemberContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PartyMemberModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PartyMemberContract.Model {
    // Filled by Dagger field injection after construction. As a lateinit property, it throws if
    // read before then.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    // Forwards the list query and returns the Observable of the wrapped PartyMemberE list
    // unchanged.
    override fun queryUnionPartyPersonnelDevelopList(r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>> {
        return mRepositoryManager.obtainRetrofitService(PartyApi::class.java)
                .queryUnionPartyPersonnelDevelopList(r)
    }

    // Posts the RPartyState request. The body is typed Any, so callers check only that the call
    // succeeded, not its content.
    override fun updateUnionPartyPersonnelDevelopStates(r: Request.RPartyState): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PartyApi::class.java)
                .updateUnionPartyPersonnelDevelopStates(r)
    }
}
