/*
 * Binds one entered-stock row from a MaterialIntoE record: the time of entry, the keeper, the
 * quantity and the storage place.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.material.Entity
import com.zenvevel.material.R

class AdapterIntoStock : BaseAdapter<Entity.MaterialIntoE>(R.layout.material_item_into_stock) {
    override fun convert(helper: BaseViewHolder, item: Entity.MaterialIntoE) {
        // Only the project and the time use the dash placeholder; the other text fields fall back
        // to empty strings.
        helper.setText(R.id.tvProject, item.organ.defaultValue("— —"))
            .setText(R.id.tvTime, item.approach_enter_sub_time.subString("— —", 10))
            .setText(R.id.tvName, item.material_name.defaultValue(""))
            .setText(R.id.tvUnit, item.specUnit)
            .setText(R.id.tvByr, item.keep_account_name.defaultValue(""))
            .setText(R.id.tvCount, item.approach_quantity.toString())
            .setText(R.id.tvAddr, item.approach_save_place.defaultValue(""))
    }
}
