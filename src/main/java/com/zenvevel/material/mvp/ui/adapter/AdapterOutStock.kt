/*
 * Binds one outbound stock record to a row, showing the organization, time, material, spec/unit,
 * quantities, batch and serial.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity.OutStockE
import com.zenvevel.material.R

class AdapterOutStock : BaseAdapter<OutStockE>(R.layout.material_item_out_stock) {

    override fun convert(helper: BaseViewHolder, item: OutStockE) {
        // The organization and time fall back through defaultValue to a dash placeholder, while
        // name, batch and serial fall back to empty text. Both quantities are printed as plain
        // numbers.
        helper.setText(R.id.tvProject, defaultValue(item.organ, "— —"))
                .setText(R.id.tvTime, defaultValue(item.outbound_time, "— —"))
                .setText(R.id.tvName, defaultValue(item.material_name, ""))
                .setText(R.id.tvUnit, item.specUnit)
                .setText(R.id.tvSqsl, item.outbound_approve_quantity.toString())
                .setText(R.id.tvCksl, item.outbound_quantity.toString())
                .setText(R.id.tvScph, defaultValue(item.outbound_batch, ""))
                .setText(R.id.tvBgbh, defaultValue(item.outbound_serial, ""))
    }
}
