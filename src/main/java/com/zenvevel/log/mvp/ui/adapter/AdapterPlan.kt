/*
 * Binds each monthly plan into a card: a flag decides whether the edit and delete buttons show,
 * and text fields get the sub-unit, uploader and plan template. A nested vertical list shows the
 * plan's details through AdapterPlanChild, and GlideUtil loads the uploader's avatar. The flag is
 * read only while binding, so calling showEditAndDelete changes only rows bound after the call.
 */
package com.zenvevel.log.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.MonthlyPlanE

class AdapterPlan : BaseAdapter<MonthlyPlanE>(R.layout.log_item_plan) {
    private var showEditAndDelete = true
    override fun convert(helper: BaseViewHolder, item: MonthlyPlanE) {
        // setGone with true keeps a view visible and with false removes it from layout, so the
        // flag shows or hides both buttons together.
        if (showEditAndDelete) {
            helper.setGone(R.id.btnDelete, true).setGone(R.id.btnEdit, true)
        } else {
            helper.setGone(R.id.btnDelete, false).setGone(R.id.btnEdit, false)
        }
        helper.setText(R.id.tvProject, item.sub_unit_name)
            .setText(R.id.tvUploader, item.account_name)
            .setText(R.id.tvTempProject, item.month_plan_temp).addOnClickListener(R.id.btnDelete, R.id.btnEdit)
        val listPart = helper.getView<RecyclerView>(R.id.listPart)
        // A fresh layout manager and child adapter are set on every bind, so a recycled card never
        // keeps the previous plan's details.
        listPart.layoutManager = LinearLayoutManager(mContext)
        listPart.adapter = AdapterPlanChild(item.month_plan_details, item.unit_proj_pile_prefix)
        GlideUtil.display(mContext, item.url, helper.getView(R.id.ivAvatar), R.mipmap.icon_mine)
    }

    fun showEditAndDelete(isShow: Boolean) {
        showEditAndDelete = isShow
    }
}
