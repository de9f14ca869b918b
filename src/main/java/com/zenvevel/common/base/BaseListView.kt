package com.zenvevel.common.base

/**
 * A list screen: RxUtils.load calls loadListError when a page request fails.
 */
interface BaseListView : BaseView {
    fun loadListData()

    fun loadListError()
}
