/*
 * Binds each camera's name and organisation through defaultValue. It registers the row body and
 * the top button as child-click targets, which the adapter's item-child listener tells apart by
 * view id.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.MonitorE

/** 摄像头列表：点击条目播放，置顶按钮 */
class AdapterVideo : BaseAdapter<MonitorE>(R.layout.safe_item_video) {
    override fun convert(helper: BaseViewHolder, item: MonitorE) {
        helper.setText(R.id.tvName, item.video_name.defaultValue())
                .setText(R.id.tvProject, item.organ.defaultValue())
                .addOnClickListener(R.id.itemContent)
                .addOnClickListener(R.id.btnTop)
    }
}
