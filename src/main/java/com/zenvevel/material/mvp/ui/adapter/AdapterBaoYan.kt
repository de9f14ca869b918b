/*
 * Binds one acceptance-check row of a list of MaterialIntoE records, the same record type that
 * AdapterInto and AdapterIntoStock show with other fields.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.material.Entity
import com.zenvevel.material.R

class AdapterBaoYan : BaseAdapter<Entity.MaterialIntoE>(R.layout.material_item_baoyan) {
    override fun convert(helper: BaseViewHolder, item: Entity.MaterialIntoE) {
        // Project and acceptance time both fall back to the dash placeholder, and the time goes
        // through subString with a limit of 10. The text fields fall back to an empty string, and
        // the checked quantity is shown with toString.
        helper.setText(R.id.tvProject, item.organ.defaultValue("— —"))
            .setText(R.id.tvTime, item.approach_accept_time.subString("— —", 10))
            .setText(R.id.tvName, item.material_name.defaultValue(""))
            .setText(R.id.tvUnit, item.specUnit)
            .setText(R.id.tvByr, item.sub_account_name.defaultValue(""))
            .setText(R.id.tvTc, item.out_string.defaultValue(""))
            .setText(R.id.tvBysl, item.approach_check_quantity.toString())
            .setText(R.id.tvJyjg, item.accept_state_string.defaultValue(""))
    }
}
