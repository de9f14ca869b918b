/*
 * Drives the methane monitoring screen: the Model looks up tunnel unit projects by
 * RTunnelUnitProject and gas sensor records by RGas, each emitting a NetResponse around
 * NetListExt, while the View takes plain lists of either result.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.safe.GasE
import com.zenvevel.safe.RGas
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 甲烷监测
 * */
interface GasContract {

    interface Model : IModel {
        /**
         * 查询标段和工区 以及project_code
         * */
        fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>

        /**
         * 查询甲烷数据
         */
        fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>>
    }

    interface View : BaseView {

        /**
         * 查询标段和工区 以及project_code
         */
        fun updateTunnelUnitProject(list: List<TunnelUnitProjectE>)

        /**
         * 更新甲烷数据
         */
        fun updateGas(list: List<GasE>)

        /**
         * 甲烷数据为空
         */
        fun updateGasEmpty()
    }

}
