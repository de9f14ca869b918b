/*
 * Shows editable rock change rows in the report form, each with start and end stakes under a
 * shared unit prefix and the old and new rock levels.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.log.R
import com.zenvevel.log.entity.RockAlter

class AdapterReportRockChange :
    BaseAdapter<RockAlter>(R.layout.log_item_report_progress_rock) {
    /**
     * Unit shown in both prefix labels; setUnit triggers no refresh, so it affects only rows bound
     * afterwards.
     */
    private var mUnit = "K"
    fun setUnit(unit: String) {
        mUnit = unit
    }

    override fun convert(helper: BaseViewHolder, item: RockAlter) {
        // The stake and level fields are registered as clickable, so their values are changed
        // through the adapter's child-click listener, and btnDeleteRock reports row deletion the
        // same way.
        helper.setText(R.id.tvUnit1, mUnit)
            .setText(R.id.tvUnit2, mUnit)
            .setText(R.id.tvStakeStart, item.rock_alter_pile_start)
            .setText(R.id.tvStakeEnd, item.rock_alter_pile_end)
            .setText(R.id.tvRockLevelOld, item.rock_alter_src)
            .setText(R.id.tvRockLevelNew, item.rock_alter_dst)
            .addOnClickListener(
                R.id.tvStakeStart,
                R.id.tvStakeEnd,
                R.id.tvRockLevelOld,
                R.id.tvRockLevelNew,
                R.id.btnDeleteRock
            )
    }
}
