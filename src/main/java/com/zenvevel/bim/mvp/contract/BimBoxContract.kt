package com.zenvevel.bim.mvp.contract

import com.zenvevel.bim.entity.ProgressParentE
import com.zenvevel.bim.entity.RoadBaseStat
import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * Contract for one page of the progress summary layer. The model adds no queries of its own.
 */
interface BimBoxContract {
    interface View : BaseView {
        fun updateProgresses(list: MutableList<ProgressParentE>)

        fun updateRoadProgresses(list: MutableList<RoadBaseStat>)
    }

    interface Model : IModel
}
