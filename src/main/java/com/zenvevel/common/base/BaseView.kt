/*
 * Extends IView with a showMessage that takes a string resource id.
 */
package com.zenvevel.common.base

import com.jess.arms.mvp.IView

interface BaseView : IView {
    fun showMessage(msg: Int)
}
