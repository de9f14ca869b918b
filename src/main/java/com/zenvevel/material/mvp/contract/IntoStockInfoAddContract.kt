/*
 * Gives the view one updateDetail call for a single MaterialIntoE; the Model declares nothing
 * beyond IModel.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.material.Entity
import com.jess.arms.mvp.IModel

interface IntoStockInfoAddContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.MaterialIntoE)
    }

    interface Model : IModel {
    }

}
