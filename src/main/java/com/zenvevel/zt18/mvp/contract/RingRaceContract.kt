/*
 * MVP contract for the ring race list that adds nothing, so the view has only what BaseListView
 * inherits.
 */
package com.zenvevel.zt18.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

interface RingRaceContract {
    interface View : BaseListView {

    }

    interface Model : IModel {

    }
}
