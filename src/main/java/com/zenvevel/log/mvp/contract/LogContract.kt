/*
 * Model and view interfaces that add nothing to their base types.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface LogContract {
    interface Model : IModel {

    }

    interface View : BaseView {

    }
}
