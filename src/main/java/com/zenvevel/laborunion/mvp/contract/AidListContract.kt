/*
 * Pairs a BaseListView that receives whole NetListExt replies with a Model exposing LaborApi's
 * subsidy list query unchanged.
 */
package com.zenvevel.laborunion.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AidListContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.SignTakeE>)
    }

    interface Model : IModel {
        /**
         * Same signature as LaborApi.queryUnionPartySubsidyList.
         */
        fun queryUnionPartySubsidyList(r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>
    }
}
