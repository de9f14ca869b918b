/*
 * Binds ContactE rows to pm_item_contact2, where the title and date are fixed but the meaning of
 * the two value columns depends on contract_type.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterContact2 : BaseAdapter<Entity.ContactE>(R.layout.pm_item_contact2) {
    override fun convert(helper: BaseViewHolder, item: Entity.ContactE) {
        helper.setText(R.id.tvTitle, item.contract_title.defaultValue("- -"))
            .setText(R.id.tvDate, item.getDate())
        // Types 1 and 4 put the total price under a "合同总价：" label in the count slot and the
        // sub-account name in the total slot. Any other type, for example 2, puts "合同类型：" and
        // contract_info_type_string in the count slot and moves the price to the total slot.
        when (item.contract_type) {
            1, 4 -> {
                helper.setText(R.id.tvCount, item.contract_total_value.addSuffix("万元"))
                    .setText(R.id.tvTotal, item.account_name.defaultValue(""))
                    .setText(R.id.count, "合同总价：")
                    .setText(R.id.total, R.string.pm_sub_account_name)
            }
            else -> {
                helper.setText(R.id.tvCount, item.contract_info_type_string.defaultValue(""))
                    .setText(R.id.tvTotal, item.contract_total_value.addSuffix("万元"))
                    .setText(R.id.total, "合同总价：")
                    .setText(R.id.count, "合同类型：")
            }
        }
    }
}
