/*
 * Declares empty Model and list View interfaces; the View has only what BaseListView gives it.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.jess.arms.mvp.IModel

/**
 * 事故隐患
 * */
interface HideTroubleContract {

    interface Model : IModel {

    }

    interface View : BaseListView {

    }

}
