/*
 * Binds a message row: title, content and time each pass through defaultValue with an empty
 * default, the unread dot shows only while msg_state is 1, and the content area and delete button
 * report child clicks.
 */
package com.zenvevel.msgcenter.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.msgcenter.R

/**
 * A message: title, content and time, a dot while unread, and its delete button.
 */
class AdapterMsg : BaseAdapter<MsgE>(R.layout.msg_item_msg) {
    override fun convert(helper: BaseViewHolder, item: MsgE) {
        helper.setText(R.id.tvTitle, item.msg_title.defaultValue(""))
            .setText(R.id.tvContent, item.msg_content.defaultValue(""))
            .setText(R.id.tvTime, item.msg_time.defaultValue(""))
            .setGone(R.id.ivUnread, item.msg_state == 1)
            .addOnClickListener(R.id.layoutContent, R.id.btnDel)
    }
}
