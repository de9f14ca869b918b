package com.zenvevel.common.widget.tabLayout

/** A tab of SlidingTabLayout chosen (onTabSelect) or tapped again while chosen (onTabReselect). */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
