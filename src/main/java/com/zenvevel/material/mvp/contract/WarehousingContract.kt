/*
 * Declares an empty view and model pair that adds nothing to BaseView or IModel.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface WarehousingContract {

    interface View : BaseView {

    }

    interface Model : IModel {
    }
}
