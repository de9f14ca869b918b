/*
 * Binds each ConfessE to a pm_item_confess row. The title falls back to "— —" when organ is
 * missing, the construction unit, engine name and time fall back to empty text, and the serial is
 * passed to addPrefix with a "编号：" label and a placeholder string.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterConfess : BaseAdapter<Entity.ConfessE>(R.layout.pm_item_confess) {
    override fun convert(helper: BaseViewHolder, item: Entity.ConfessE) {
        helper.setText(R.id.tvTitle, item.organ.defaultValue("— —"))
            .setText(R.id.tvSgdw, item.tech_confess_construct.defaultValue(""))
            .setText(R.id.tvGcmc, item.tech_confess_engine_name.defaultValue(""))
            .setText(R.id.tvDate, item.tech_confess_time.defaultValue(""))
            .setText(R.id.tvSNo, item.tech_confess_serial.addPrefix("编号：", "编号：— —"))
    }
}
