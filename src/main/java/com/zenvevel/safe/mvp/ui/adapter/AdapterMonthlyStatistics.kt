/*
 * Labels each row with a two-digit number taken from its position, so 0 gives "01" and 11 gives
 * "12". The month icon shows only when upload is true.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.GasMonthE
import java.util.Locale

class AdapterMonthlyStatistics : BaseAdapter<GasMonthE>(R.layout.safe_item_month) {
    override fun convert(helper: BaseViewHolder, item: GasMonthE) {
        helper.setText(R.id.tvMonth, String.format(Locale.CHINA, "%02d", helper.adapterPosition + 1))
                .setGone(R.id.iconMonth, item.upload)

    }
}
