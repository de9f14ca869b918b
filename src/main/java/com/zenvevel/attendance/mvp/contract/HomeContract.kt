/*
 * Empty contract: the home screen's model and view add no methods.
 */
package com.zenvevel.attendance.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface HomeContract {
    interface Model : IModel

    interface View : BaseView
}
