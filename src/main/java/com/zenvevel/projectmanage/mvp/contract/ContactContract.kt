/*
 * View and model contract with no methods beyond BaseView and IModel.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface ContactContract {
    interface View : BaseView

    interface Model : IModel
}
