/*
 * Fills each transfer row with the person, job, source and destination units, and time. It also
 * shows the approval text, passing "待审批" to defaultValue for a missing value. The status label
 * background is picked from revise_info_state.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.person.R
import com.zenvevel.person.Transfer.ETransfer

class AdapterTransfer : BaseAdapter<ETransfer>(R.layout.person_item_transfer) {
override fun convert(helper: BaseViewHolder, item: ETransfer) {
    helper.setText(R.id.tvName, item.account_name.defaultValue())
        .setText(R.id.tvOffice, item.account_job.defaultValue())
        .setText(R.id.tvOutUnit, item.before_organ_name.defaultValue())
        .setText(R.id.tvInUnit, item.after_organ_name.defaultValue())
        .setText(R.id.tvTime, item.mobilize_time.defaultValue())
        .setText(R.id.tvStatus, item.approve_state_string.defaultValue("待审批"))

    // States 0 to 2 share the yellow label, 3 is blue and 4 is red. Any other value, including
    // negatives, falls to the grew image.
    when (item.revise_info_state) {
        1, 2, 0 -> helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
        3 -> helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
        4 -> helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_red)
        else -> helper.setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_grew)
    }

}
}
