/*
 * Binds each weekly plan into the same card layout as the monthly plan list. The flag shows or
 * hides edit and delete, and the text fields show the sub-unit, uploader and week template. A
 * nested list holds the details through AdapterWeekPlanChild, and GlideUtil loads the avatar.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.WeekPlanE

class AdapterWeekPlan : BaseAdapter<WeekPlanE>(R.layout.log_item_plan) {
    /**
     * Read only in convert, so a change through showEditAndDelete takes effect when rows are next
     * bound.
     */
    private var showEditAndDelete = true
    override fun convert(helper: BaseViewHolder, item: WeekPlanE) {
        if (showEditAndDelete) {
            helper.setGone(R.id.btnDelete, true).setGone(R.id.btnEdit, true)
        } else {
            helper.setGone(R.id.btnDelete, false).setGone(R.id.btnEdit, false)
        }
        helper.setText(R.id.tvProject, item.sub_unit_name)
            .setText(R.id.tvUploader, item.account_name)
            .setText(R.id.tvTempProject, item.week_plan_temp).addOnClickListener(R.id.btnDelete, R.id.btnEdit)
        val listPart = helper.getView<RecyclerView>(R.id.listPart)
        // Each bind sets a new layout manager and child adapter, so recycled cards show this
        // plan's details.
        listPart.layoutManager = LinearLayoutManager(mContext)
        listPart.adapter = AdapterWeekPlanChild(item.week_plan_details, item.unit_proj_pile_prefix)
        GlideUtil.display(mContext, item.url, helper.getView(R.id.ivAvatar), R.mipmap.icon_mine)
    }

    fun showEditAndDelete(isShow: Boolean) {
        showEditAndDelete = isShow
    }
}
