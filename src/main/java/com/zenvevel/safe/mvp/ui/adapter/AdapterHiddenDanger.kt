/*
 * Binds hidden-danger check records into their item layout: the project, section and team names,
 * the check date and the number of people.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R

class AdapterHiddenDanger : BaseAdapter<Entity.HiddenDangerE>(R.layout.safe_item_hidden_danger) {
    override fun convert(helper: BaseViewHolder, item: Entity.HiddenDangerE) {
        val labelId = when (item.revise_info_state) {
            3 -> R.mipmap.lable_person_list_blue
            4 -> R.mipmap.lable_person_list_red
            5 -> R.mipmap.lable_person_list_grew
            else -> R.mipmap.lable_person_list_yellow
        }
        // The project falls back to "— —" while the section and team fall back to an empty string.
        helper.setText(R.id.tvProject, item.project_organ_name.defaultValue("— —"))
                .setText(R.id.tvSection, item.area_organ_name.defaultValue(""))
                .setText(R.id.tvWorkTeam, item.team_organ_name.defaultValue(""))
                .setText(R.id.tvTime, item.danger_check_sub_time.subString(defaultValue = "", end = 10))
                .setText(R.id.tvCount, item.danger_check_account_num.toString().addSuffix("人"))
    }
}
