package com.zenvevel.common.widget.datechooseview

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter

/**
 * The days of DateChooseDayView; one day at a time is chosen.
 */
class DateChooseAdapter : BaseAdapter<DateBean>(R.layout.datechooseview_day_item) {

    private val weekNames = arrayOf("", "日", "一", "二", "三", "四", "五", "六")

    /** The chosen day's position; setNewData's list starts with its first day chosen. */
    var choosePosition = 0

    fun chooseDate(position: Int) {
        if (position !in data.indices) return
        data.forEach { it.isCheck = false }
        data[position].isCheck = true
        choosePosition = position
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: DateBean) {
        helper.setText(R.id.tvWeek, weekNames.getOrElse(item.week) { "" })
            .setText(R.id.tvDay, "${item.day}")
        helper.itemView.isSelected = item.isCheck
    }
}
