/*
 * Declares empty Model and View interfaces for the dynamic monitoring screen.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * 动态监测
 */
interface DynamicManagementContract {
    interface Model : IModel {

    }

    interface View : BaseView {

    }
}
