/*
 * Binds each week-plan detail into one child row: the build part, a station range made of the
 * optional unit prefix before both start and end piles joined by 一, a fixed description, and the
 * planned pile length with a 米 suffix.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.log.R
import com.zenvevel.log.entity.WeekPlanDetailE

/**
 * The default empty unit leaves the station numbers without any prefix.
 */
class AdapterWeekPlanChild(list: List<WeekPlanDetailE>, private val unit: String = "") :
    BaseAdapter<WeekPlanDetailE>(R.layout.log_item_plan_child, list) {

    override fun convert(helper: BaseViewHolder, item: WeekPlanDetailE) {
        helper.setText(R.id.tvPart, item.build_part)
            .setText(
                R.id.tvStation,
                "$unit${item.week_plan_detail_pile_start}一$unit${item.week_plan_detail_pile_end}"
            )
            .setText(R.id.tvMonthlyPlanDesc, mContext.getString(R.string.log_week_plan_1))
            .setText(R.id.tvMonthlyPlan, item.week_plan_detail_pile_length.addSuffix("米"))
    }
}
