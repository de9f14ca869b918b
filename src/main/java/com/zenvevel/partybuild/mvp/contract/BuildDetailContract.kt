/*
 * Pairs a detail screen with its query. The Model returns PartyBuildE records as a NetListExt
 * wrapped in NetResponse, while the View's updateDetail accepts one PartyBuildE, so a single entry
 * is picked before display.
 */
package com.zenvevel.partybuild.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface BuildDetailContract {
    interface View: BaseView{
        fun updateDetail(detail: Entity.PartyBuildE)
    }

    interface Model : IModel{
        fun queryUnionPartyFactionManage(r: Request.RPartyBuild): Observable<NetResponse<NetListExt<Entity.PartyBuildE>>>
    }
}
