/*
 * Binds each Entity.OaE row into the oa_item_common layout. It fills in the number, type, title,
 * time and status text, and colours the status label from revise_info_state through ApprovalUtil.
 * It also enables or disables the swipe menu and shows or hides the cancel button. The type set by
 * setType is read during each bind.
 */
package com.zenvevel.oa.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ApprovalUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.common.widget.SwipeMenuView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.jess.arms.utils.DataHelper

class AdapterOa : BaseAdapter<Entity.OaE>(R.layout.oa_item_common) {
    /**
     * Only the value 1 enables swiping; the default 0 leaves every row's swipe menu disabled, and
     * a change applies to rows bound afterwards.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: Entity.OaE) {
        helper.getView<SwipeMenuView>(R.id.menu).isSwipeEnable = type == 1
        helper.setText(R.id.tvNumber, item.oa_id.toString())
            .setText(R.id.tvType, item.oa_type_string.defaultValue(""))
            .setText(R.id.tvName, item.oa_title.defaultValue(""))
            .setText(R.id.tvTime, item.oa_sub_time.subString("", 10) )
            .setText(R.id.tvStatus, item.approve_state_string.defaultValue(""))
            .setTextColor(R.id.tvStatus, ApprovalUtil.getApprovalColor(mContext, item.revise_info_state))
            .setBackgroundRes(R.id.tvStatus, ApprovalUtil.getApprovalBac(item.revise_info_state))
            .addOnClickListener(R.id.layoutContent, R.id.btnDel, R.id.btnCancel)
        // Cancel is only offered on the submitter's own items in state 2
        if (item.revise_info_state == 2 && item.oa_sub_account_id_un == DataHelper.getIntergerSF(mContext, "accountId")) {
            // The owner check compares with the accountId stored in shared preferences; when
            // cancel is visible, delete gets a right-edge shape to sit beside it.
            helper.setGone(R.id.btnCancel, true)
                .setBackgroundRes(R.id.btnDel, R.drawable.shape_del_bac_right)
        } else {
            // With cancel gone, delete stands alone and takes the fully rounded red background.
            helper.setGone(R.id.btnCancel, false)
                .setBackgroundRes(R.id.btnDel, R.drawable.shape_red_r16)
        }
    }
}
