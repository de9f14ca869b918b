/*
 * Binds each work contact into a row that shows its file name, organisation, send time and a
 * status badge. btnHandle is shown only when item.canHandle(mContext) returns true, and taps on it
 * go to the adapter's child-click listener.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterWorkContactList : BaseAdapter<Entity.WorkContactE>(R.layout.pm_item_work_contact) {
    override fun convert(helper: BaseViewHolder, item: Entity.WorkContactE) {
        helper.setText(R.id.tvTitle, item.work_contact_file_name.defaultValue())
                .setText(R.id.tvRectifier, item.organ.defaultValue())
                .setText(R.id.tvEndDate, item.work_contact_send_time.defaultValue())
                .setGone(R.id.btnHandle, item.canHandle(mContext))
                .addOnClickListener(R.id.btnHandle)

        // Only deal state 2 counts as processed; every other value gets the to-process text and
        // the yellow label.
        if (item.work_contact_deal_state == 2) {
            helper.setText(R.id.tvStatus, R.string.status_processed).setBackgroundRes(R.id.tvStatus,R.mipmap.lable_person_list_blue)
        } else {
            helper.setText(R.id.tvStatus, R.string.status_to_process).setBackgroundRes(R.id.tvStatus,R.mipmap.lable_person_list_yellow)
        }
    }

}
