/*
 * Renders a material tree as a flat list with two row layouts: item type 0 for parent nodes that
 * expand and collapse, and 1 for child nodes. Each row is indented by its level and shown as
 * selected when its node is checked. Taps go to callback, and the type field, set through setType,
 * decides which rows report them.
 */
package com.zenvevel.material.mvp.ui.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity.MaterialE
import com.zenvevel.material.R

import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterMaterialOrg : BaseMultiItemQuickAdapter<MaterialE, BaseViewHolder>(ArrayList()) {

    var callback: OnChildClickListener? = null
    /**
     * Read only inside click handlers: 0 lets parent and child rows report taps; any other value
     * silences parent rows and lets only children with material_type 20 report.
     */
    private var type = 0

    init {
        addItemType(0, R.layout.material_item_org_parent_layout)
        addItemType(1, R.layout.material_item_org_child_layout)
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: MaterialE) {
        val step = 15F   //节点间隔
        // 15dp per tree level, so a level-2 node gets 30dp of left margin in pixels and a level-0
        // node gets none.
        val margin = AutoSizeUtils.dp2px(helper.itemView.context, step) * item.level
        DeviceUtil.setMargins(helper.itemView, margin, AutoSizeUtils.dp2px(helper.itemView.context, 3f), 0, AutoSizeUtils.dp2px(helper.itemView.context, 3f))//顺序：左、上、右、下
        // Any view type other than 1 is bound as a parent row.
        if (helper.itemViewType != 1) {
            helper.setText(R.id.tvParentName, defaultValue(item.node.material_name))
            if (item.isExpanded)
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowdown)
            else
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowright)
            // Listeners are set again on each bind, replacing the ones left on a recycled holder
            // by its earlier item.
            helper.getView<View>(R.id.list_item).setOnClickListener {
                if (type == 0)
                    callback?.onChildClick(item, helper.adapterPosition)
            }
            helper.getView<View>(R.id.icon).setOnClickListener {
                // The position is read at tap time because expanding or collapsing other rows
                // shifts positions after binding.
                val pos = helper.adapterPosition
                if (item.isExpanded) {
                    collapse(pos, false)
                } else {
                    expand(pos, false)
                }
            }
            // The checked flag drives the selected state, so the row and its text can show the
            // highlight.
            helper.getView<View>(R.id.list_item).isSelected = item.node.checked
            helper.getView<TextView>(R.id.tvParentName).isSelected = item.node.checked
        } else {
            // Type-10 materials show only their name; all other types show nameSpecUnit.
            helper.setText(R.id.tvName, if (item.node.material_type == 10) defaultValue(item.node.material_name) else item.node.nameSpecUnit)
            helper.itemView.setOnClickListener {
                // && binds tighter than ||, so this is true when type is 0 or material_type is 20.
                if (type != 0 && item.node.material_type == 20 || type == 0)
                    callback?.onChildClick(item, helper.adapterPosition)
            }
            helper.itemView.isSelected = item.node.checked
            helper.getView<TextView>(R.id.tvName).isSelected = item.node.checked
        }

    }

    interface OnChildClickListener {
        fun onChildClick(org: MaterialE, position: Int)
    }
}
