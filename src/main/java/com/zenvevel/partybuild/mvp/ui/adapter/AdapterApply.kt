/*
 * Binds Entity.PartyMemberE rows into party_item_apply. The title and status fall back to "- -",
 * and the other fields fall back to empty text. The status label's background is picked from
 * revise_info_state.
 */
package com.zenvevel.partybuild.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.defaultValue
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R

class AdapterApply : AdapterPartyMember(R.layout.party_item_apply) {

    override fun convert(helper: BaseViewHolder, item: Entity.PartyMemberE) {
        helper.setText(R.id.tvTitle, defaultValue(item.pd_title, "- -"))
                .setText(R.id.tvProject, defaultValue(item.organ_area_name, ""))
                .setText(R.id.tvPerson, defaultValue(item.account_name, ""))
                .setText(R.id.tvStatus, defaultValue(item.approve_state_string, "- -"))
                .setText(R.id.tvTime, defaultValue(item.pd_sub_time, ""))

        // The text comes from approve_state_string, but the colour comes from revise_info_state.
        // Every other value, including 0, gets yellow, and each branch sets a background so
        // recycled rows are reset.
        when(item.revise_info_state){
            3->helper.setBackgroundRes(R.id.tvStatus,R.mipmap.lable_person_list_blue)
            4->helper.setBackgroundRes(R.id.tvStatus,R.mipmap.lable_person_list_red)
            5->helper.setBackgroundRes(R.id.tvStatus,R.mipmap.lable_person_list_grew)
            else->helper.setBackgroundRes(R.id.tvStatus,R.mipmap.lable_person_list_yellow)
        }
    }
}
