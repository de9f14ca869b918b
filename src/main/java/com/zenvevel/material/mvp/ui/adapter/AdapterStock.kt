/*
 * Binds one monthly stock statistic to a row: organization, month, material and spec/unit, plus
 * inbound, outbound, theoretical and actual quantities.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity.StockStatE
import com.zenvevel.material.R

class AdapterStock : BaseAdapter<StockStatE>(R.layout.material_item_stock) {

    override fun convert(helper: BaseViewHolder, item: StockStatE) {
        // Missing organization or month falls back through defaultValue to a dash placeholder. The
        // four quantities are printed as plain numbers.
        helper.setText(R.id.tvProject, defaultValue(item.organ, "— —"))
                .setText(R.id.tvTime, defaultValue(item.inv_sta_month, "— —"))
                .setText(R.id.tvName, defaultValue(item.material_name, ""))
                .setText(R.id.tvUnit, item.specUnit)
                .setText(R.id.tvJcsl, item.inv_sta_in_bound.toString())
                .setText(R.id.tvCksl, item.inv_sta_out_bound.toString())
                .setText(R.id.tvLlkcsl, item.inv_sta_theory.toString())
                .setText(R.id.tvSjkcsl, item.inv_sta_fact.toString())
    }
}
