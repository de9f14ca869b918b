/*
 * Shows project build entries as a two-level expandable list. Type 0 rows are parents with an
 * arrow icon, and type 1 rows are children. Rows are indented by 15dp per level and given 3dp top
 * and bottom margins. Only child rows report taps to callback, while a parent's arrow toggles
 * collapse or expand at its current position.
 */
package com.zenvevel.person.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PartialE
import com.zenvevel.person.R
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterPartial(val type: Int = 0) :
        BaseMultiItemQuickAdapter<PartialE, BaseViewHolder>(ArrayList()) {

    interface OnChildClickListener {
        fun onChildClick(org: PartialE, position: Int)
    }

    var callback: OnChildClickListener? = null

    init {
        addItemType(0, R.layout.person_item_partial_parent_layout)
        addItemType(1, R.layout.person_item_partial_child_layout)
    }

    override fun convert(helper: BaseViewHolder, item: PartialE) {
        // Example: level 1 gives one dp2px(15) left margin, and level 0 none.
        val m = AutoSizeUtils.dp2px(helper.itemView.context, 15f) * item.level
        DeviceUtil.setMargins(helper.itemView, m,
                AutoSizeUtils.dp2px(helper.itemView.context, 3f),
                0, AutoSizeUtils.dp2px(helper.itemView.context, 3f))
        if (helper.itemViewType == 1) {
            helper.setText(R.id.tvName, item.node.project_build_name.defaultValue())
            // The listener is set again on every bind, so the captured item always matches the row
            // now shown.
            helper.itemView.setOnClickListener {
                callback?.onChildClick(item, helper.adapterPosition)
            }
        } else {
            helper.setText(R.id.tvParentName, item.node.project_build_name.defaultValue())
            if (item.isExpanded) {
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowdown)
            } else {
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowright)
            }
            // Expansion state is checked at tap time, and the position is fetched then too, since
            // other toggles may have moved this row. Passing false turns off the animation.
            helper.getView<View>(R.id.icon).setOnClickListener {
                val pos = helper.adapterPosition
                if (item.isExpanded) {
                    collapse(pos, false)
                } else {
                    expand(pos, false)
                }
            }
        }

    }
}
