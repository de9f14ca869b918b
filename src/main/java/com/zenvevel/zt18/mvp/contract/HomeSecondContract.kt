/*
 * Declares the second home screen's MVP pair. The model returns Observables for progress summaries
 * and tunnel unit projects, and the view takes a progress value, a device count and the tunnel
 * project list.
 */
package com.zenvevel.zt18.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HomeSecondContract {
    interface View : BaseView {
        fun updateProgress(progress: Float)
        fun setDeviceCount(count: Int)
        fun updateTunnelProject(list: List<TunnelUnitProjectE>)
    }

    interface Model : IModel {
        fun queryProjectProgressSummary(r: ROrgan): Observable<NetResponse<NetListExt<Entity.ProgressE>>>
        fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>
    }
}
