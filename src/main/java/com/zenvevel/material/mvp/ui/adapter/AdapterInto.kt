/*
 * Binds one incoming-material row from a MaterialIntoE record, using the arrival time, producing
 * unit, batch, quantity and keeper name.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.material.Entity
import com.zenvevel.material.R

class AdapterInto : BaseAdapter<Entity.MaterialIntoE>(R.layout.material_item_into) {
    override fun convert(helper: BaseViewHolder, item: Entity.MaterialIntoE) {
        // The arrival time goes through subString with the dash placeholder and a limit of 10,
        // just as the other MaterialIntoE adapters handle their own time fields.
        helper.setText(R.id.tvProject, item.organ.defaultValue("— —"))
            .setText(R.id.tvTime, item.approach_time.subString("— —", 10))
            .setText(R.id.tvName, item.material_name.defaultValue(""))
            .setText(R.id.tvUnit, item.specUnit)
            .setText(R.id.tvCompany, item.approach_produce_unit.defaultValue(""))
            .setText(R.id.tvNumber, item.approach_batch.defaultValue(""))
            .setText(R.id.tvBysl, item.approach_quantity.toString())
            .setText(R.id.tvClbgy, item.keep_account_name.defaultValue(""))
    }
}
