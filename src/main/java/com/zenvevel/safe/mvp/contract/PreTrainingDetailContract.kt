/*
 * Pairs the pre-work safety training detail screen with its data source. querySafePreTrain returns
 * a list wrapper of TrainE entries, while updateDetail takes one entry, so a single entry has to
 * be picked from that list.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * @Describe 开工前安全教育
 */
interface PreTrainingDetailContract {
    interface View : BaseView{
        fun updateDetail(detail: Entity.TrainE)
    }

    interface Model : IModel{
        fun querySafePreTrain(r: Request.RTrain) : Observable<NetResponse<NetListExt<Entity.TrainE>>>
    }
}
