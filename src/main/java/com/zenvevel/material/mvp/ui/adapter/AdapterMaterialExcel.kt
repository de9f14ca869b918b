/*
 * Binds one row of a material-saving table whose baseline column depends on type: plan, outbound
 * or statistics. For each row, convert picks the baseline and its percentage, sets which total
 * layouts show, and works out month and total savings as baseline minus actual use. It then fills
 * the columns shared by all modes.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity
import com.zenvevel.material.R

class AdapterMaterialExcel : BaseAdapter<Entity.MaterialSavingE>(R.layout.material_item_analysis_excel) {
    private var type: Int = 1//1:计划 2:出库 其他:统计

    /**
     * Only stores the mode; rows already bound keep their old layout and numbers until they are
     * bound again.
     */
    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: Entity.MaterialSavingE) {
        // Each branch of the when assigns both values, so they can be read after it.
        var monthSaving: String?
        var totalSaving: String?
        when (type) {
            // The helper's setGone shows a view on true and hides it on false, so plan mode hides
            // layoutTotalSaving and shows layoutTotal.
            1 -> {
                helper.setGone(R.id.layoutTotalSaving, false)
                helper.setGone(R.id.layoutTotal, true)
                helper.setText(R.id.tvMonthTypeUse, item.month_plan.toString())
                    .setText(R.id.tvTotalTypeUse, item.total_plan.toString())
                    .setText(
                        R.id.tvMonthSavingRate, item.mont_plan_fact_percent.toString()
                    )
                    .setText(
                        R.id.tvTotalSavingRate, item.total_plan_fact_percent.toString()
                    )
                // A plan of 120 against an actual 100 gives a saving of 20; when actual use is
                // over plan, the result is negative.
                monthSaving = (item.month_plan - item.month_fact).toString()
                totalSaving = (item.total_plan - item.total_fact).toString()
            }
            // Outbound mode shows both total layouts.
            2 -> {
                helper.setGone(R.id.layoutTotalSaving, true)
                helper.setGone(R.id.layoutTotal, true)
                helper.setText(R.id.tvMonthTypeUse, item.month_outbound.toString())
                    .setText(R.id.tvTotalTypeUse, item.total_outbound.toString())
                    .setText(
                        R.id.tvMonthSavingRate,
                        item.month_fact_outbound_percent.toString()
                    )
                    .setText(
                        R.id.tvTotalSavingRate,
                        item.total_fact_outbound_percent.toString()
                    )
                // The baseline here is outbound quantity, so 80 out against 75 used gives 5.
                monthSaving = (item.month_outbound - item.month_fact).toString()
                totalSaving = (item.total_outbound - item.total_fact).toString()
            }
            else -> {
                // Every type other than 1 or 2 falls here; this branch hides layoutTotal and shows
                // layoutTotalSaving.
                helper.setGone(R.id.layoutTotal, false)
                helper.setGone(R.id.layoutTotalSaving, true)
                helper.setText(R.id.tvMonthTypeUse, item.month_statistics.toString())
                    .setText(R.id.tvTotalTypeUse, item.total_statistics.toString())
                    .setText(
                        R.id.tvMonthSavingRate,
                        item.month_fact_statistics_percent.toString()
                    )
                    .setText(
                        R.id.tvTotalSavingRate,
                        item.total_fact_statistics_percent.toString()
                    )
                // The baseline here is the statistics quantity, with the same subtraction as the
                // other two modes.
                monthSaving = (item.month_statistics - item.month_fact).toString()
                totalSaving = (item.total_statistics - item.total_fact).toString()
            }
        }
        // The row number is layoutPosition plus one, so position 0 shows 1.
        helper.setText(R.id.tvIndex, (helper.layoutPosition.plus(1)).toString())
            .setText(R.id.tvProject, item.organ.defaultValue(""))
            .setText(R.id.tvMaterialName, item.material_name.defaultValue(""))
            .setText(R.id.tvGuiGe, item.material_spec.defaultValue(""))
            .setText(R.id.tvUnit, item.material_unit.defaultValue(""))
            .setText(R.id.tvMonthRealUse, item.month_fact.toString())
            .setText(R.id.tvTotalRealUse, item.total_fact.toString())
            .setText(R.id.tvMonthSavingUse, monthSaving)
            .setText(R.id.tvTotalSaving, totalSaving)
    }
}
