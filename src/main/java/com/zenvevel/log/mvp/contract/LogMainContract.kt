/*
 * The model declares no calls; the view only receives a list of Node items through updateAreaData.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.view.entity.Node
import com.jess.arms.mvp.IModel

interface LogMainContract {
    interface Model : IModel {
    }

    interface View : BaseView {
        fun updateAreaData(list: List<Node>)
    }
}
