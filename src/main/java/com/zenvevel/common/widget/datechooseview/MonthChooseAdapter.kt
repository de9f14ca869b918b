/*
 * Shows each DateBean as its year and month, and marks the checked one through the item view's
 * selected state. chooseDate moves the single mark and records its position.
 */
package com.zenvevel.common.widget.datechooseview

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter

/** The months of DateChooseMonthView and the log's month list; one month chosen. */
class MonthChooseAdapter : BaseAdapter<DateBean>(R.layout.datechooseview_day_item) {
    var choosePosition = 0

    /**
     * The position must lie within data, because an outside one throws.
     */
    fun chooseDate(position: Int) {
        data.forEach { it.isCheck = false }
        data[position].isCheck = true
        choosePosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DateBean) {
        helper.setText(R.id.tvWeek, "${item.year}")
            .setText(R.id.tvDay, "${item.month}月")
        helper.itemView.isSelected = item.isCheck
    }
}
