/*
 * Declares the MVP pair for a member list screen that can also change states. The Model fetches
 * PartyMemberE lists and posts an RPartyState update; that update's untyped NetResponse<Any> body
 * is answered by the argument-less updateStateSuccessful callback.
 */
package com.zenvevel.partybuild.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PartyMemberContract {
    interface View: BaseListView{
        fun updateStateSuccessful()
        fun updateData(data: NetListExt<Entity.PartyMemberE>)
    }

    interface Model: IModel{
        fun queryUnionPartyPersonnelDevelopList(r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>>
        fun updateUnionPartyPersonnelDevelopStates(r: Request.RPartyState): Observable<NetResponse<Any>>
    }
}
