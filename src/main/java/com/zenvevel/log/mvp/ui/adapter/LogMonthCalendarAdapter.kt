package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.MonthE
import com.zenvevel.log.R

/** The months of a year, January first; a month with a plan is marked, the tapped one selected. */
class LogMonthCalendarAdapter : BaseAdapter<MonthE>(R.layout.log_item_month_calendar) {
    override fun convert(helper: BaseViewHolder, item: MonthE) {
        helper.setText(R.id.tvMonth, "${helper.adapterPosition + 1}月")
            .setVisible(R.id.ivPlan, item.hasPlan)
        helper.itemView.isSelected = item.isSelected
    }
}
