/*
 * Shows each video address as one row titled by the text after its last slash, and opens
 * PicSelUtil's video preview for that address on tap.
 */
package com.zenvevel.common.widget.multiview

import android.app.Activity
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PicSelUtil

/**
 * A detail screen's videos, one row per address; a tap plays it.
 */
class AdapterVideo : BaseAdapter<String>(R.layout.common_item_video) {

    fun notifyData(list: List<String>) {
        setNewData(list.toMutableList())
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // An address with no slash keeps its whole text as the title.
        helper.setText(R.id.tvVideoName, item.substringAfterLast('/'))
        helper.itemView.setOnClickListener { (mContext as? Activity)?.let { PicSelUtil.previewVideo(it, item) } }
    }
}
