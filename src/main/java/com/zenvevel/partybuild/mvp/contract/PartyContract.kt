/*
 * Declares a View and a Model that add no members beyond their base interfaces.
 */
package com.zenvevel.partybuild.mvp.contract

import com.zenvevel.common.base.BaseView
import com.jess.arms.mvp.IModel

interface PartyContract {
    interface View: BaseView
    interface Model: IModel
}
