/*
 * Binds Entity.PartyMemberE rows into party_item_zsdy and colours the tvZs status text by
 * pd_states.
 */
package com.zenvevel.partybuild.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.defaultValue
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R

class AdapterZsdy : AdapterPartyMember(R.layout.party_item_zsdy) {

    override fun convert(helper: BaseViewHolder, item: Entity.PartyMemberE) {
        helper.setText(R.id.tvTitle, defaultValue(item.pd_title, "- -"))
                .setText(R.id.tvProject, defaultValue(item.organ_area_name, ""))
                .setText(R.id.tvPerson, defaultValue(item.account_name, ""))
                .setText(R.id.tvZs, defaultValue(item.faction_states, ""))
                .setText(R.id.tvTime, item.pd_faction_time)

        // Yellow is the default for any state not listed below.
        var textColor = R.color.color_tv_mark_yellow
        when (item.pd_states) {
            // State 8 gives gray, and 9 and 10 both give blue.
            8 -> textColor = R.color.color_gray
            9 -> textColor = R.color.color_blue
            10 -> textColor = R.color.color_blue
        }
        // The colour is set on every bind, so a recycled row never keeps the previous item's
        // colour.
        helper.setTextColor(R.id.tvZs, ContextCompat.getColor(mContext, textColor))
    }
}
