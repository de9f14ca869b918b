/*
 * Empty contract: the view and model add nothing to their bases.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface HomeContract {
    interface View : BaseView

    interface Model : IModel
}
