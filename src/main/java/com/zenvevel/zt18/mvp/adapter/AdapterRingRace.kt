/*
 * Adapter bound to the item_ring_race layout that accepts items of any type and writes nothing
 * into the row views.
 */
package com.zenvevel.zt18.mvp.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.zt18.R

class AdapterRingRace : BaseAdapter<Any>(R.layout.item_ring_race) {
    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
