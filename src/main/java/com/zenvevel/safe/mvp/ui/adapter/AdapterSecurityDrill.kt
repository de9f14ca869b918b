/*
 * Shows an emergency drill record in the common item layout. It uses "- -" as the fallback title,
 * an empty fallback organisation and the upload-time caption in the date label.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R

/**
 * 安全-应急演练
 */


class AdapterSecurityDrill : BaseAdapter<Entity.YlE>(R.layout.safe_item_common) {
    override fun convert(helper: BaseViewHolder, item: Entity.YlE) {

        val title = defaultValue(item.drill_file_name, "- -")
        val organ = defaultValue(item.organ, "")
        helper.setText(R.id.tvTitle, title)
                .setText(R.id.tvProject, organ)
                .setText(R.id.tvDateDesc, mContext.getString(R.string.safe_upload_time_1))
                .setText(R.id.tvDate, item.drill_sub_time.subString("", 10))

    }
}
