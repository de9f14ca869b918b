/*
 * Declares the MVP pair for a list screen. The Model queries PartyBuildE records with an
 * RPartyBuild request, and the View, built on BaseListView, receives the whole NetListExt wrapper
 * through updateData.
 */
package com.zenvevel.partybuild.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface BuildContract {
    interface View: BaseListView{
        fun updateData(data: NetListExt<Entity.PartyBuildE>)
    }

    interface Model: IModel{
        fun queryUnionPartyFactionManageList(r: Request.RPartyBuild): Observable<NetResponse<NetListExt<Entity.PartyBuildE>>>
    }
}
