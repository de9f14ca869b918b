/*
 * Empty contract for the production management screen, which needs no view or model methods.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * 生产管理
 */
interface ProductionManagementContract {

    interface View : BaseView

    interface Model : IModel
}
