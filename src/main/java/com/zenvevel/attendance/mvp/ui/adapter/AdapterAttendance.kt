package com.zenvevel.attendance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.attendance.R
import com.zenvevel.common.base.BaseAdapter

/**
 * One row per day: (day of month, morning status, afternoon status), the statuses indexing
 * attend_punch_status.
 */
class AdapterAttendance : BaseAdapter<Triple<Int, Int, Int>>(
    R.layout.attend_item_attendance,
) {
    override fun convert(helper: BaseViewHolder, item: Triple<Int, Int, Int>) {
        val status = mContext.resources.getStringArray(R.array.attend_punch_status)
        helper.setText(R.id.tvDay, mContext.getString(R.string.attend_day_of_month, item.first))
            .setText(R.id.tvMorning, status.getOrElse(item.second) { "" })
            .setText(R.id.tvAfternoon, status.getOrElse(item.third) { "" })
    }
}
