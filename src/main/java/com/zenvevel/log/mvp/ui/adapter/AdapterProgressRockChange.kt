/*
 * Shows one rock change per row: its ordinal, the prefixed station range and the change from
 * source level to destination level.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.log.R
import com.zenvevel.log.entity.RockAlter

class AdapterProgressRockChange(
    mDatas: List<RockAlter>, private val unit: String = ""
) :
    BaseAdapter<RockAlter>(R.layout.log_item_progress_rock, mDatas) {
    override fun convert(helper: BaseViewHolder, item: RockAlter) {
        // layoutPosition is zero-based, so the first row shows 1 and the numbers follow display
        // order.
        helper.setText(R.id.tvNumber, (helper.layoutPosition + 1).toString())
            .setText(
                R.id.tvStation,
                StringBuilder().append(unit).append(item.rock_alter_pile_start).append("一")
                    .append(unit).append(item.rock_alter_pile_end)
            )
            .setText(R.id.tvChange, "由" + item.rock_alter_src + "级变更为" + item.rock_alter_dst + "级")
    }
}
