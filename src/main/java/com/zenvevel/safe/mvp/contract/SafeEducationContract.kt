/*
 * Empty contract for the safety education screen, with no view or model methods of its own.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

/**
 * 安全教育
 */
interface SafeEducationContract {

    interface View : BaseView

    interface Model : IModel
}
