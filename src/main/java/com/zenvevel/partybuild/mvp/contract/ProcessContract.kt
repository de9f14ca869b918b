/*
 * The Model fetches a list of PartyMemberE records, yet the View's updateDetail takes a
 * PartyMemberCountE. Whatever sits between them has to turn the fetched list into that count
 * object before the View is updated.
 */
package com.zenvevel.partybuild.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProcessContract {
    interface View: BaseView{
        fun updateDetail(count: Entity.PartyMemberCountE)
    }

    interface Model: IModel{
        fun queryUnionPartyPersonnelDevelopList(r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>>
    }
}
