/*
 * Defines the pre-job training list screen: querySafePreTrainList takes an RTrain and emits a
 * NetResponse around NetListExt<TrainE>, which the list View receives whole in updateData.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity.TrainE
import com.zenvevel.safe.Request.RTrain
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PreTrainingContract {

    interface Model : IModel {
        fun querySafePreTrainList(r: RTrain): Observable<NetResponse<NetListExt<TrainE>>>//岗前培训列表
    }

    interface View : BaseListView {
        fun updateData(data: NetListExt<TrainE>)
    }

}
