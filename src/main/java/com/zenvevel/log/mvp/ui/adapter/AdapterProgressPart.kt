/*
 * Binds one build part of a daily report: its station range, the daily advance and total length in
 * metres, the rock level, the lining type, and a nested list of its materials through
 * AdapterProgressMaterial. The range is built as in the plan rows, with the unit prefixed to both
 * ends and 一 between them.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.log.R
import com.zenvevel.log.entity.ShouldBuildPart

class AdapterProgressPart(
    mDatas: List<ShouldBuildPart>, private val unit: String = ""
) :
    BaseAdapter<ShouldBuildPart>(R.layout.log_item_progress_part, mDatas) {
    override fun convert(helper: BaseViewHolder, item: ShouldBuildPart) {
        // Delete and edit clicks are registered on this nested adapter, so they reach its own
        // child-click listener and not the outer AdapterProgress.
        helper.setText(R.id.tvPartName, item.build_part)
            .setText(
                R.id.tvStation,
                StringBuilder().append(unit).append(item.daily_detail_pile_start).append("一")
                    .append(unit).append(item.daily_detail_pile_end)
            )
            .setText(R.id.tvDailyAdvance, item.daily_detail_pile_length.addSuffix("米"))
            .setText(R.id.tvTotal, item.part_build_length.addSuffix("米"))
            .setText(R.id.tvRockLevel, item.daily_build_rock.addSuffix("级"))
            .setText(R.id.tvLiningType, item.daily_build_support)
            .addOnClickListener(R.id.btnDelete, R.id.btnEdit)
        val listMaterial = helper.getView<RecyclerView>(R.id.listMaterial)
        // A new layout manager and material adapter are set on each bind, so recycled rows show
        // the current part's materials.
        listMaterial.layoutManager = LinearLayoutManager(mContext)
        listMaterial.adapter = AdapterProgressMaterial(item.materials)
    }
}
