/*
 * Binds each Entity.TechnicalE into a pm_item_sgfa row, using "- -" for a missing organisation or
 * type and an empty string for a missing title or area, while the date text comes from the item's
 * own getDate().
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterSgfa: BaseAdapter<Entity.TechnicalE>(R.layout.pm_item_sgfa) {
    override fun convert(helper: BaseViewHolder, item: Entity.TechnicalE) {
        helper.setText(R.id.tvTitle, item.organ.defaultValue("- -"))
                .setText(R.id.tvName, item.technology_title.defaultValue(""))
                .setText(R.id.tvDw, item.join_organ_area.defaultValue(""))
                .setText(R.id.tvDate, item.getDate())
                .setText(R.id.tvType, item.technology_type_string.defaultValue("- -"))

    }

}
