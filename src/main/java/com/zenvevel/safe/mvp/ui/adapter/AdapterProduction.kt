/*
 * Renders each menu entry as an icon. An item pairs a drawable resource id with a class, and only
 * the resource id is bound to the row.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R

/**
 * 项目组-菜单
 */


class AdapterProduction(data: MutableList<Pair<Int, Class<*>>>) : BaseAdapter<Pair<Int, Class<*>>>(R.layout.safe_item_production, data) {
    override fun convert(helper: BaseViewHolder, item: Pair<Int, Class<*>>) {
        helper.setImageResource(R.id.icon, item.first)
    }
}
