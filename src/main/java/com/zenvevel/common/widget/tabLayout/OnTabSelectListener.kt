package com.zenvevel.common.widget.tabLayout

/** SlidingTabLayout's tab changes: a tab becoming current, or the current tab tapped again. */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
