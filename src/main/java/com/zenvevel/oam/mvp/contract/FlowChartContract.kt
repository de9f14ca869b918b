/*
 * Declares a flow-chart view that receives ProcessChild2E items or an error signal, and a model
 * whose one call returns Process2E records wrapped in NetListExt.
 */
package com.zenvevel.oam.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.ProcessChild2E
import com.zenvevel.common.view.entity.RProcess2
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface FlowChartContract {
    interface View : BaseView {
        /**
         * Takes child entries, which are a different type from the Process2E records the model
         * returns.
         */
        fun updateData(data: List<ProcessChild2E>)
        fun onError()
    }

    interface Model : IModel {
        fun queryApproveProcessList2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>>
    }
}
