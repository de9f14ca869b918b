/*
 * Binds a rectification record's content, rectifier, inspector and end date straight into text
 * views, with no defaultValue fallback, and then tags the row by its status.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.RectificationE

class AdapterRectification : BaseAdapter<RectificationE>(R.layout.safe_item_rectification) {
    override fun convert(helper: BaseViewHolder, item: RectificationE) {

        helper.setText(R.id.tvTitle, item.rectify_content)
                .setText(R.id.tvRectifier, item.rectify_account_name)
                .setText(R.id.tvInspector, item.account_name)
                .setText(R.id.tvEndDate, item.rectify_date)

        // Only status 2 counts as rectified and gets the blue label. Every other value, including
        // unknown ones, shows the in-progress caption on yellow.
        if (item.rectify_status == 2) {
            helper.setText(R.id.tvStatus, R.string.status_rectified).setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_blue)
        } else {
            helper.setText(R.id.tvStatus, R.string.status_rectification).setBackgroundRes(R.id.tvStatus, R.mipmap.lable_person_list_yellow)
        }

    }
}
