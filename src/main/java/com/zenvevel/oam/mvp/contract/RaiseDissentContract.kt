/*
 * Pairs an empty MVP view contract with an empty model contract.
 */
package com.zenvevel.oam.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface RaiseDissentContract {
    interface View : BaseView {
    }

    interface Model : IModel {
    }
}
