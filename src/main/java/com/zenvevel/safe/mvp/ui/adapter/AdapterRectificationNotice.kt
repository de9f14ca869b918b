/*
 * Binds a rectification notice: its file name, organisation, submission date, a status tag and
 * which action area appears. State 2 means replied. For any other state, the action row is shown
 * only to the responsible account, which is compared with the id stored under "accountId" through
 * DataHelper.
 */
package com.zenvevel.safe.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.jess.arms.utils.DataHelper

class AdapterRectificationNotice : BaseAdapter<Entity.RectificationNotifyE>(R.layout.safe_item_rectification_notice) {
    override fun convert(helper: BaseViewHolder, item: Entity.RectificationNotifyE) {

        // TimeUtil is given a source pattern that includes the time and a date-only target
        // pattern, so the row shows only the date.
        helper.setText(R.id.tvTitle, defaultValue(item.rectify_notice_file_name))
                .setText(R.id.tvProject, defaultValue(item.organ))
                .setText(R.id.tvDate, TimeUtil.timeFormatToOther(item.rectify_notice_sub_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
                .addOnClickListener(R.id.rlNotice, R.id.btnNotifyDetail, R.id.btnReplyDetail)
        if (item.rectify_notice_reply_state == 2) {
            helper.setText(R.id.tvStatus, R.string.status_rectified).setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_blue_r25)
        } else {
            helper.setText(R.id.tvStatus, R.string.status_rectification).setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_yellow_r25)
        }

        if (item.rectify_notice_reply_state != 2) {
            helper.setGone(R.id.rlNotice, true).setGone(R.id.llReplyAndNotice, false)
            // The > 0 check stops an id of zero or below from matching, even when the stored
            // account id is also zero. A matching user gets the action row with the go-rectify
            // caption instead of the notice area.
            if (item.principal_account_id == DataHelper.getIntergerSF(mContext, "accountId") && item.principal_account_id > 0) {
                helper.setGone(R.id.rlNotice, false)
                        .setGone(R.id.llReplyAndNotice, true)
                        .setText(R.id.btnReplyDetail, "去整改")
            }
        } else {
            helper.setGone(R.id.rlNotice, false).setGone(R.id.llReplyAndNotice, true).setText(R.id.btnReplyDetail, "回复单")
        }
    }
}
