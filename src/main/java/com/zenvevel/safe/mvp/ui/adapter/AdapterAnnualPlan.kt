/*
 * Binds each safety plan item into the shared common item layout: the plan name as title, the
 * organ as project, a fixed upload-time label and the submit time, with null fields replaced
 * through defaultValue().
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R

class AdapterAnnualPlan : BaseAdapter<Entity.SafePlanE>(R.layout.safe_item_common) {
    override fun convert(helper: BaseViewHolder, item: Entity.SafePlanE) {
        helper.setText(R.id.tvTitle, item.annual_plan_name.defaultValue())
                .setText(R.id.tvProject, item.organ.defaultValue())
                .setText(R.id.tvDateDesc, mContext.getString(R.string.safe_upload_time_1))
                .setText(R.id.tvDate, item.annual_plan_sub_time.defaultValue())
    }
}
