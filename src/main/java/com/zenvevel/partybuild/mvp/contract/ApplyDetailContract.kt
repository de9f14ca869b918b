/*
 * Links a detail screen to its data source. The Model fetches PartyMemberE records wrapped in a
 * NetListExt, while updateDetail takes a single PartyMemberE, so one entry must be chosen from the
 * list before it reaches the View.
 */
package com.zenvevel.partybuild.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ApplyDetailContract {
    interface View: BaseView{
        fun updateDetail(detail: Entity.PartyMemberE)
    }

    interface Model: IModel{
        fun queryUnionPartyPersonnelDevelop(r: Request.RPartyMember): Observable<NetResponse<NetListExt<Entity.PartyMemberE>>>
    }
}
