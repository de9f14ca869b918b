/*
 * Defines the safety hazard list screen: querySafeDangerCheckList takes a HiddenDangerR and emits
 * a NetResponse around NetListExt<HiddenDangerE>, the same NetListExt the list View receives in
 * updateData.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.HiddenDangerE
import com.zenvevel.safe.Request.HiddenDangerR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HiddenDangerListContract {

    interface Model : IModel {
        fun querySafeDangerCheckList(r: HiddenDangerR): Observable<NetResponse<NetListExt<HiddenDangerE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<HiddenDangerE>)
    }

}
