package com.zenvevel.common.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The app's list adapter: one item layout, items bound in convert.
 */
abstract class BaseAdapter<T>(layoutRes: Int, data: List<T>? = null) :
        BaseQuickAdapter<T, BaseViewHolder>(layoutRes, data?.let { it as? MutableList<T> ?: it.toMutableList() }) {
    /** The searched text that search adapters mark in their rows. */
    var keyword: String? = null
}
