/*
 * Binds one account row: the name, with a dash placeholder, a duty line built from organ and job,
 * and a selection marker.
 */
package com.zenvevel.oam.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.ProcessAccount2E
import com.zenvevel.oam.R

class AdapterAccount : BaseAdapter<ProcessAccount2E>(R.layout.oam_item_account) {


    override fun convert(helper: BaseViewHolder, item: ProcessAccount2E) {
        // The hyphen between organ and job is always written, even when both parts come out empty.
        helper.setText(R.id.tvName, item.account_name.defaultValue("— —"))
            .setText(R.id.tvDuty, "${item.detail_account_organ.defaultValue("")}-${item.account_job.defaultValue("")}")
        (helper.getView<TextView>(R.id.rb)).isSelected = item.checked
    }

}
