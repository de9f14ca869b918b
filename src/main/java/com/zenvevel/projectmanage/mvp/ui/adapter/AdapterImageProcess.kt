/*
 * Shows the planned and finished counts for each PartType as text. It also draws them on a
 * CircleProgress1 that uses the part type name as its hint, falling back to "- -".
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.CircleProgress1
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterImageProcess : BaseAdapter<Entity.PartType>(R.layout.pm_item_image_process) {
    override fun convert(helper: BaseViewHolder, item: Entity.PartType) {
        val cp = helper.getView<CircleProgress1>(R.id.progressBar)
        helper.setText(R.id.tvPlan, item.plan.toString())
            .setText(R.id.tvReal, item.finished.toString())
        cp.setHint(item.part_type_string.defaultValue("- -"))
        // The first two arguments are plan and finished, each divided by plan + finished. The
        // third is the percent field as text.
        cp.setValue(
            item.plan / (item.plan + item.finished),
            item.finished / (item.plan + item.finished),
            item.percent.toString()
        )
    }
}
