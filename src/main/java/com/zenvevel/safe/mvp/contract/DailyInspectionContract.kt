/*
 * Serves the daily safety inspection list: the Model queries inspection records by RInspection and
 * organ entries by ROrgan, both as Observables of NetResponse around NetListExt, and the list View
 * receives inspection results through updateData.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.RInspection
import com.zenvevel.common.view.request.ROrgan
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 日常安全检查
 * */
interface DailyInspectionContract {

    interface Model : IModel {
        fun querySafeDailyInspectionList(r: RInspection): Observable<NetResponse<NetListExt<DailyInspectionE>>>

        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<DailyInspectionE>)
    }

}
