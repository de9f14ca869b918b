/*
 * Binds each approval record to one list row: step name, remark and time text, a signature image
 * loaded from the record's URL through GlideUtil, and an operation description built from the
 * numeric state and account names. All binding happens in convert, once per bound row.
 */
package com.zenvevel.common.widget.approvalprocessrecord

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.ApprovalRecord2

class AdapterApprovalRecord :
    BaseAdapter<ApprovalRecord2>(R.layout.item_approval_process_record) {
    override fun convert(helper: BaseViewHolder, item: ApprovalRecord2) {
        helper.setText(R.id.tvStepName, defaultValue(item.revise_record_name, ""))
            .setText(R.id.tvApprovalRemark, defaultValue(item.revise_record_remark, ""))
            .setText(R.id.tvApprovalTime, defaultValue(item.revise_record_time, ""))

        GlideUtil.display(
            mContext,
            item.sign_url,
            helper.getView<ImageView>(R.id.imgApprovalSign),
            0
        )

        // The state code picks the description text, and any code outside 1 to 10 leaves the
        // description empty.
        val operateDesc = when (item.revise_record_state) {
            1 -> {
                "发起流程\n提交给${item.accountNames}"
            }
            2 -> {
                "编辑申请\n提交给${item.accountNames}"
            }
            3 -> {
                "主动撤销审批"
            }
            4 -> {
                // States 4, 9 and 10 add the recipient line only when accountNames has non-blank
                // text. For example, state 4 with names "A" gives "通过", a newline, then "提交给：A",
                // while null or blank names give "通过" alone.
                if (item.accountNames.isNullOrBlank()) "通过"
                else "通过\n提交给：${item.accountNames}"
            }
            5 -> {
                "通过\n流程结束"
            }
            6 -> {
                "不通过\n流程结束"
            }
            7 -> {
                "抄送\n抄送给：${item.accountNames}"
            }
            8 -> {
                "委托\n委托给：${item.accountNames}"
            }
            9 -> {
                if (item.accountNames.isNullOrBlank()) "公示"
                else "公示\n提交给：${item.accountNames}"
            }
            10 -> {
                if (item.accountNames.isNullOrBlank()) "有异议"
                else "有异议\n提交给：${item.accountNames}"
            }
            else -> ""
        }

        helper.setText(R.id.tvOperateDesc, operateDesc)
    }
}
