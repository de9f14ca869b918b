/*
 * Shows capture items in two alternating layouts chosen by list position, binding the content
 * text, the date part of the time and the image loaded through GlideUtil. Clicks on the image and
 * the status view are registered as child clicks for the host to handle.
 */
package com.zenvevel.safe.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CaptureE

class AdapterCapture : BaseAdapter<CaptureE>(R.layout.safe_item_capture_2) {

    init {
        // Alternate between the two capture layouts
        multiTypeDelegate = object : MultiTypeDelegate<CaptureE>() {
            override fun getItemType(t: CaptureE): Int {
                // indexOf returns the first equal item, so equal items share that item's type, and
                // each lookup scans the list. For example, positions 0, 1 and 2 get types 0, 1 and
                // 0.
                return if (data.indexOf(t) % 2 == 0) 0 else 1
            }
        }
        multiTypeDelegate
                .registerItemType(0, R.layout.safe_item_capture_1)
                .registerItemType(1, R.layout.safe_item_capture_2)
    }

    override fun convert(helper: BaseViewHolder, item: CaptureE) {
        // substring(0, 10) keeps the first ten characters, and a time shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tvName, item.smart_capture_content)
                .setText(R.id.tvTime, item.smart_capture_time.substring(0, 10))
                .addOnClickListener(R.id.imageView, R.id.tvStatus)
        GlideUtil.display(helper.itemView.context, item.url, helper.getView<ImageView>(R.id.imageView))
    }

}
