/*
 * Binds PlanE as single schedule entries rather than per organ. The schedule type name is the
 * title, falling back to "- -", and the submission time goes through subString with "- -" and 10.
 * The planned and finished values are converted with toString and shown with a "¥" prefix.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterPlanProcess2 : BaseAdapter<Entity.PlanE>(R.layout.pm_item_plan_process2) {
    override fun convert(helper: BaseViewHolder, item: Entity.PlanE) {
        helper.setText(R.id.tvTitle, item.plan_schedule_type_string.defaultValue("- -"))
            .setText(R.id.tvTime, item.plan_schedule_sub_time.subString("- -", 10))
            .setText(R.id.tvPlan, item.plan_schedule_plan_value.toString().addPrefix("¥"))
            .setText(R.id.tvReal, item.plan_schedule_finish_value.toString().addPrefix("¥"))
    }
}
