/*
 * Binds PlanE as one row per organ: the organ name falls back to "- -", and the project total gets
 * a "¥" prefix. The planned and finished values are turned into strings with toString before the
 * same prefix is added.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterPlanProcess : BaseAdapter<Entity.PlanE>(R.layout.pm_item_plan_process) {
    override fun convert(helper: BaseViewHolder, item: Entity.PlanE) {
        helper.setText(R.id.tvTitle, item.organ.defaultValue("- -"))
            .setText(R.id.tvTotal, item.project_total_value.addPrefix("¥"))
            .setText(R.id.tvPlan, item.plan_schedule_plan_value.toString().addPrefix("¥"))
            .setText(R.id.tvKl, item.plan_schedule_finish_value.toString().addPrefix("¥"))
    }
}
