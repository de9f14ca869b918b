/*
 * Binds one consumption row from a ConsumeE record: the project falls back to a dash placeholder,
 * the name, batch and serial fall back to empty text, and the consumed quantity is shown with
 * toString.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity
import com.zenvevel.material.R

class AdapterConsume : BaseAdapter<Entity.ConsumeE>(R.layout.material_item_consume) {
    override fun convert(helper: BaseViewHolder, item: Entity.ConsumeE) {
        helper.setText(R.id.tvProject, item.organ.defaultValue("— —"))
            .setText(R.id.tvName, item.material_name.defaultValue(""))
            .setText(R.id.tvUnit, item.specUnit)
            .setText(R.id.tvXhsl, item.consume_quantity.toString())
            .setText(R.id.tvScph, item.consume_batch.defaultValue(""))
            .setText(R.id.tvBgbh, item.consume_serial.defaultValue(""))
    }
}
