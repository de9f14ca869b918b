package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * The staff hub only hosts its tabs; it asks the server nothing itself.
 */
interface MainContract {
    interface View : BaseView

    interface Model : IModel
}
