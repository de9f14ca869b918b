/*
 * Binds each leave record to one list row: leave type, job wrapped in 【】, name, start and end
 * time, and an approval status whose text colour and background both come from ApprovalUtil keyed
 * on revise_info_state. Missing times fall back through defaultValue.
 */
package com.zenvevel.attendance.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.attendance.R
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue

class AdapterLeave : BaseAdapter<LeaveE>(
    R.layout.attend_item_leave,
) {
    override fun convert(helper: BaseViewHolder, item: LeaveE) {
        // The type text reads its context from the row view, while the status text and colour use
        // the adapter's mContext.
        helper.setText(R.id.tvType, item.getLeaveTypeStr(helper.itemView.context))
            .setText(R.id.tvOrg, item.account_job.addPrefixAndSuffix("【", "】"))
            .setText(R.id.tvName, item.account_name)
            .setText(R.id.tvTimeStart, item.leave_start_time_string.defaultValue())
            .setText(R.id.tvTimeEnd, item.leave_end_time_string.defaultValue())
            .setText(R.id.tvStatus, item.getExamStatusStr(mContext))
            .setTextColor(
                R.id.tvStatus,
                ApprovalUtil.getApprovalColor(mContext, item.revise_info_state)
            )
            .setBackgroundRes(R.id.tvStatus, ApprovalUtil.getApprovalBac(item.revise_info_state))
    }
}
