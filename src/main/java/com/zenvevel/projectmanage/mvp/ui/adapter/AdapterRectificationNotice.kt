/*
 * Binds each rectification notice into a list row that shows its title, organisation and submit
 * date, a status badge, and one of two regions (rlNotice or llReplyAndNotice). The reply state and
 * the stored accountId decide which region appears and what btnReplyDetail says. Taps on rlNotice
 * and on both buttons go to the adapter's child-click listener, so the hosting screen tells them
 * apart by view id.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.jess.arms.utils.DataHelper

class AdapterRectificationNotice : BaseAdapter<Entity.RectificationNotifyE>(R.layout.pm_item_rectification_notice) {
    override fun convert(helper: BaseViewHolder, item: Entity.RectificationNotifyE) {
        helper.setText(R.id.tvTitle, item.rectify_notice_file_name.defaultValue())
                .setText(R.id.tvProject, item.organ.defaultValue())
                .setText(R.id.tvDate, TimeUtil.timeFormatToOther(item.rectify_notice_sub_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
                .addOnClickListener(R.id.rlNotice, R.id.btnNotifyDetail, R.id.btnReplyDetail)

        // Only state 2 counts as rectified; every other value, including unknown ones, gets the
        // pending text, colour and background.
        if (item.rectify_notice_reply_state == 2) {
            helper.setText(R.id.tvStatus, R.string.status_rectified)
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_blue_r25)
        } else {
            helper.setText(R.id.tvStatus, R.string.status_rectification)
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_yellow_r25)
        }

        // An unreplied notice shows rlNotice and hides the button row by default, because
        // setGone(id, true) makes a view visible and false removes it.
        if (item.rectify_notice_reply_state!=2) {
            helper
                    .setGone(R.id.rlNotice, true)
                    .setGone(R.id.llReplyAndNotice, false)
            // Only the responsible account may start the rectification
            if (item.principal_account_id == DataHelper.getIntergerSF(mContext, "accountId") && item.principal_account_id>0) {
                // Requiring an id above zero means a notice whose principal id is zero or negative
                // never gets the button row, even if the stored accountId is equal to it.
                helper
                        .setGone(R.id.rlNotice, false)
                        .setGone(R.id.llReplyAndNotice, true)
                        .setText(R.id.btnReplyDetail, "去整改")
            }
        }else{
            // A replied notice shows the button row to every account, and btnReplyDetail gets the
            // other label.
            helper .setGone(R.id.rlNotice, false)
                    .setGone(R.id.llReplyAndNotice, true)
                    .setText(R.id.btnReplyDetail, "回复单")
        }
    }
}
