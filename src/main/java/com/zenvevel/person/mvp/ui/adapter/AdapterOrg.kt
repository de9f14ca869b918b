/*
 * Renders an organisation tree as a flat, expandable list. View type 0 rows are parents with an
 * arrow icon, and type 1 rows are children. Each row is indented by 15dp per level and gets 3dp
 * top and bottom margins. A parent's arrow toggles collapse or expand, while taps on a child row
 * or on a parent's list_item area go to callback. The constructor type switches display: 1 mirrors
 * node.checked as selection and hides counts, and 2 shows checked against total counts once any
 * member is checked.
 */
package com.zenvevel.person.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.R
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterOrg(val type: Int = 0) :
        BaseMultiItemQuickAdapter<OrgEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Receives the tapped entity and its current adapter position, for parent and child rows
     * alike.
     */
    interface OnChildClickListener {
        fun onChildClick(org: OrgEntity, position: Int)
    }

    /**
     * Optional; while null, row taps do nothing beyond the arrow's expand or collapse.
     */
    var callback: OnChildClickListener? = null

    /**
     * Maps each entity's item type value to the parent or child layout, so only the ids of that
     * layout exist in a holder.
     */
    init {
        addItemType(0, R.layout.person_item_org_parent_layout)
        addItemType(1, R.layout.person_item_org_child_layout)
    }

    override fun convert(helper: BaseViewHolder, item: OrgEntity) {
        // Example: level 2 gives a left margin of 2 × dp2px(15), and level 0 rows get no indent.
        val m = AutoSizeUtils.dp2px(helper.itemView.context, 15f) * item.level
        DeviceUtil.setMargins(helper.itemView, m,
                AutoSizeUtils.dp2px(helper.itemView.context, 3f),
                0, AutoSizeUtils.dp2px(helper.itemView.context, 3f))
        if (helper.itemViewType == 1) {
            helper.setText(R.id.tvName, item.node.organ.defaultValue())
                    .setText(R.id.tvCount, item.node.account_counts.toString().addPrefixAndSuffix("【", "人】"))
            // adapterPosition is read when the tap happens rather than at bind time, so the
            // reported position follows later inserts and removals.
            helper.itemView.setOnClickListener {
                callback?.onChildClick(item, helper.adapterPosition)
            }
            // Selection mode: the row and its name take node.checked as their selected state, and
            // the member count is hidden.
            if (type == 1) {
                helper.itemView.isSelected = item.node.checked
                helper.setGone(R.id.tvCount, false)
                (helper.getView<View>(R.id.tvName) as TextView).isSelected = item.node.checked
            }
            if (type == 2) {
                // With 3 of 10 checked, the count becomes the text 【3人/10人】, passed to
                // matcherKeyword with 3人 and the theme colour. With none checked, the plain 【10人】
                // set above stays.
                if (item.node.checked_counts > 0) {
                    helper.setText(R.id.tvCount, StringUtil.matcherKeyword(item.node.checked_counts.toString() + "人", "【" + item.node.checked_counts + "人/" + item.node.account_counts + "人】",
                            helper.itemView.context.resources.getColor(R.color.color_theme)))
                }
            }
        } else {
            helper.setText(R.id.tvParentName, item.node.organ.defaultValue())
                    .setText(R.id.tvParentCount, item.node.account_counts.toString().addPrefixAndSuffix("【", "人】"))
            if (item.isExpanded) {
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowdown)
            } else {
                helper.setImageResource(R.id.icon, R.mipmap.btn_personal_arrowright)
            }

            // The arrow decides between collapse and expand from the item's state at tap time,
            // passing false to turn off animation.
            helper.getView<View>(R.id.icon)
                    .setOnClickListener {
                        // The position is fetched inside the listener because earlier expands or
                        // collapses shift where this parent sits.
                        val pos = helper.adapterPosition
                        if (item.isExpanded) {
                            collapse(pos, false)
                        } else {
                            expand(pos, false)
                        }
                    }
            // Parents use the same callback as children, but only from the list_item area, so taps
            // on the arrow icon stay with expansion.
            helper.getView<View>(R.id.list_item).setOnClickListener {
                callback?.onChildClick(item, helper.adapterPosition)
            }
            // Same selection styling as the child branch, applied to the parent's list_item, with
            // the parent count hidden.
            if (type == 1) {
                helper.getView<View>(R.id.list_item).isSelected = item.node.checked
                helper.setGone(R.id.tvParentCount, false)
                (helper.getView<View>(R.id.tvParentName) as TextView).isSelected = item.node.checked
            }
            if (type == 2) {
                if (item.node.checked_counts > 0) {
                    helper.setText(R.id.tvParentCount, StringUtil.matcherKeyword(item.node.checked_counts.toString() + "人", "【" + item.node.checked_counts + "人/" + item.node.account_counts + "人】",
                            helper.itemView.context.resources.getColor(R.color.color_theme)))
                }
            }
        }

    }
}
