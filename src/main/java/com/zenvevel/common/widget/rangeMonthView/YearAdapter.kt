/*
 * Binds each year row: sets the year heading, gives its grid a MonthAdapter over that year's
 * months, and turns a grid click into onDateClick with the row and month positions.
 */
package com.zenvevel.common.widget.rangeMonthView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.widget.MyGridView

class YearAdapter(
    val d: List<Entity.YearEntity>,
    val onDateClickListener: OnDateClickListener? = null
) : BaseAdapter<Entity.YearEntity>(R.layout.dialog_month_range_item, d) {

    override fun convert(helper: BaseViewHolder, item: Entity.YearEntity) {
        helper.setText(R.id.tv_year, "${item.year}年")
        val gridView = helper.getView<MyGridView>(R.id.month_grid_view)
        gridView.adapter = MonthAdapter(item.months)
        // layoutPosition is the year's index in d, which the dialog uses to index its own list.
        gridView.setOnItemClickListener { _, _, position, _ ->
            onDateClickListener?.onDateClick(helper.layoutPosition, position)
        }
    }

    interface OnDateClickListener {
        fun onDateClick(parentPos: Int, childPos: Int)
    }
}
