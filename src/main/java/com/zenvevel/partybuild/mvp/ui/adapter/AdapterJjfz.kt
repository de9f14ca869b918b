/*
 * Binds Entity.PartyMemberE rows into party_item_jjfz. Status and time come from the activists
 * fields, with "- -" for a missing title or status. The status label background depends on
 * pd_states.
 */
package com.zenvevel.partybuild.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.defaultValue
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R

class AdapterJjfz : AdapterPartyMember(R.layout.party_item_jjfz) {

    override fun convert(helper: BaseViewHolder, item: Entity.PartyMemberE) {
        helper.setText(R.id.tvTitle, defaultValue(item.pd_title, "- -"))
                .setText(R.id.tvProject, defaultValue(item.organ_area_name, ""))
                .setText(R.id.tvPerson, defaultValue(item.account_name, ""))
                .setText(R.id.tvStatus, defaultValue(item.activists_states, "- -"))
                .setText(R.id.tvTime, defaultValue(item.pd_activists_time, ""))

        // pd_states 3 gives grew and 4 gives blue. Anything else is yellow, so every bound row
        // gets a background and no recycled colour carries over.
        when (item.pd_states) {
            3 -> {
                helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_grew)
            }
            4 -> {
                helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
            }
            else -> helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
        }
    }
}
