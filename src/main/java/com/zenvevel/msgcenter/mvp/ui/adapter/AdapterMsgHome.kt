/*
 * Binds a message type row: the icon from MsgHomeE.getIcon, the name and the unread count. setGone
 * shows the count view only when msg_new_counts is above 0, so a type with no new messages shows
 * no count.
 */
package com.zenvevel.msgcenter.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.msgcenter.R
import com.zenvevel.msgcenter.entity.MsgHomeE

/**
 * A message type: its icon, name and unread count (hidden at 0).
 */
class AdapterMsgHome : BaseAdapter<MsgHomeE>(R.layout.msg_item_home) {
    override fun convert(helper: BaseViewHolder, item: MsgHomeE) {
        helper.setImageResource(R.id.ivIcon, item.getIcon())
            .setText(R.id.tvName, item.module_chn)
            .setText(R.id.tvCount, item.msg_new_counts.toString())
            .setGone(R.id.tvCount, item.msg_new_counts > 0)
    }
}
