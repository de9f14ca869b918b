package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PicSelUtil

/**
 * The videos a form attaches, one row per file, and a last row that records a new one. The last
 * row is a blank entry, which the upload skips.
 */
class AdapterVideo : BaseAdapter<String>(R.layout.common_item_video) {

    private var activity: Activity? = null

    fun addFooter(activity: Activity) {
        this.activity = activity
        setNewData(mutableListOf(""))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val videos = PicSelUtil.parseIntent(requestCode, resultCode, data, 21111) ?: return
        val list = this.data.toMutableList()
        list.addAll(if (activity == null) list.size else list.size - 1, videos)
        setNewData(list)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvVideoName, if (item.isEmpty()) "+" else item.substringAfterLast('/'))
        helper.itemView.setOnClickListener {
            activity?.let { if (item.isEmpty()) PicSelUtil.takeVideo(it, 15) else PicSelUtil.previewVideo(it, item) }
        }
    }
}
