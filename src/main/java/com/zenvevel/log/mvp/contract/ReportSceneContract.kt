/*
 * The model's single call sends an RUpdateSituation request, the same type ProgressContract uses,
 * and the view has only an updateSuccess callback.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.request.RUpdateSituation
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ReportSceneContract {
    interface Model : IModel {
        fun updateTunnelDailySituation(r: RUpdateSituation):Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        fun updateSuccess()
    }
}
