/*
 * Declares Model and View interfaces that add no methods.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface OrganContract {

    interface Model : IModel {

    }

    interface View : BaseView {

    }
}
