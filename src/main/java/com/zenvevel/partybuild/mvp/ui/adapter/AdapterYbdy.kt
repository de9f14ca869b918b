/*
 * Binds Entity.PartyMemberE rows into party_item_ybdy. pd_states decides whether a row shows btnZz
 * in blue styling or tvTt in the main text colours.
 */
package com.zenvevel.partybuild.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.defaultValue
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R

class AdapterYbdy : AdapterPartyMember(R.layout.party_item_ybdy) {

    override fun convert(helper: BaseViewHolder, item: Entity.PartyMemberE) {
        helper.setText(R.id.tvTitle, defaultValue(item.pd_title, "- -"))
                .setText(R.id.tvProject, defaultValue(item.organ_area_name, ""))
                .setText(R.id.tvPerson, defaultValue(item.account_name, ""))
                .setText(R.id.tvZl, defaultValue(item.file_ok_string, ""))
                .setText(R.id.tvTime, item.pd_progress_time)
                .addOnClickListener(R.id.btnZz)

        // Both branches set the same four properties. A recycled row switching between state 6 and
        // another state therefore never keeps the old colours or visibility.
        if (item.pd_states == 6) {
            helper.setTextColor(R.id.tvZl, ContextCompat.getColor(mContext, R.color.color_blue))
                    .setTextColor(R.id.zl, ContextCompat.getColor(mContext, R.color.color_blue))
                    .setVisible(R.id.tvTt, false)
                    .setVisible(R.id.btnZz, true)
        } else {
            helper.setTextColor(R.id.tvZl, ContextCompat.getColor(mContext, R.color.color_tv_main))
                    .setTextColor(R.id.zl, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                    .setVisible(R.id.tvTt, true)
                    .setVisible(R.id.btnZz, false)
        }
    }
}
