/*
 * Binds one attendance record per row. It shows the worker's name and job, the attendance and
 * total counts each followed by 天, and the last value exactly as given.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.person.AttendanceListE
import com.zenvevel.person.R

class AdapterAttendance :
        BaseAdapter<AttendanceListE>(R.layout.person_item_attendance) {

    override fun convert(helper: BaseViewHolder, item: AttendanceListE) {
            helper.setText(R.id.tvName, item.worker_navvy_name)
                    .setText(R.id.tvType, item.worker_navvy_job)
                    .setText(R.id.tvAttendance, "${item.attendance}天")
                    .setText(R.id.tvAttendanceTotal, "${item.count}天")
                    .setText(R.id.tvAttendanceFinal,item.last)
    }
}
