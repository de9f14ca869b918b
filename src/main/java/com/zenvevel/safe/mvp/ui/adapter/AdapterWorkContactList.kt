/*
 * Binds a work-contact record: the file name, the organisation (placed in the tvRectifier slot)
 * and the send time. The handle button is shown only when canHandle returns true for the current
 * context, and a tag marks the record as processed or to-process.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R

class AdapterWorkContactList : BaseAdapter<Entity.WorkContactE>(R.layout.safe_item_work_contact) {
    override fun convert(helper: BaseViewHolder, item: Entity.WorkContactE) {

        helper.setText(R.id.tvTitle, defaultValue(item.work_contact_file_name))
                .setText(R.id.tvRectifier, defaultValue(item.organ))
                .setText(R.id.tvEndDate, defaultValue(item.work_contact_send_time))
                .setGone(R.id.btnHandle, item.canHandle(mContext))
                .addOnClickListener(R.id.btnHandle)

        // Only state 2 means processed and gets the blue label. Any other value shows to-process
        // on yellow.
        if (item.work_contact_deal_state == 2) {
            helper.setText(R.id.tvStatus, R.string.status_processed).setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
        } else {
            helper.setText(R.id.tvStatus, R.string.status_to_process).setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
        }

    }
}
