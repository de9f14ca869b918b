/*
 * Shows one monthly plan detail row: the build part, a station range and the planned length with a
 * metre suffix added by addSuffix.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.log.R
import com.zenvevel.log.entity.MonthPlanDetailE

class AdapterPlanChild(
    mDatas: List<MonthPlanDetailE>,
    private val unit: String = ""
) :
    BaseAdapter<MonthPlanDetailE>(R.layout.log_item_plan_child, mDatas) {
    override fun convert(helper: BaseViewHolder, item: MonthPlanDetailE) {
        // The unit prefixes both ends, so unit "K", start "12+300" and end "12+500" read
        // "K12+300一K12+500"; the default empty unit leaves bare numbers.
        helper.setText(R.id.tvPart, item.build_part)
            .setText(
                R.id.tvStation,
                StringBuilder().append(unit).append(item.month_plan_detail_pile_start)
                    .append("一")
                    .append(unit).append(item.month_plan_detail_pile_end)
            )
            .setText(R.id.tvMonthlyPlan, item.month_plan_detail_pile_length.addSuffix("米"))
    }
}
