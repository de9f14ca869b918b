/*
 * Renders approval records as a rich-text title and a status line. The title puts the module label
 * from getModuleName in bold brackets, followed by the approval title and the current time. The
 * status line shows a fixed ending text for states 3, 4 and 5. Any other state names the pending
 * step and its handlers.
 */
package com.zenvevel.oam.mvp.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oam.Entity
import com.zenvevel.oam.R

class AdapterApply : BaseAdapter<Entity.ApprovalInfoE>(R.layout.oam_item_apply) {


    override fun convert(helper: BaseViewHolder, item: Entity.ApprovalInfoE) {

        // Html.fromHtml parses the whole string, so any markup inside the title field is
        // interpreted as well.
        val t = Html.fromHtml("<strong>【${getModuleName(item.revise_info_accessory_module)}】</strong> " +
                "${item.approve_revise_info_title.defaultValue("")}_${item.revise_info_now_time}")

        // Any other state, for example 1, reads as pending at revise_info_now_name, handled by
        // accountNames.
        val s = when (item.revise_info_state) {
            3 -> "处理完成，流程结束"
            4 -> "未通过，流程结束"
            5 -> "撤销申请，流程结束"
            else -> "待${item.revise_info_now_name}-${item.accountNames}处理"
        }

        helper.setText(R.id.tvDesc, s)
            .setText(R.id.tvTitle, t)
    }


    /**
     * The map is rebuilt on every call. An unknown module key returns an empty string, which
     * leaves the title showing empty brackets 【】.
     */
    private fun getModuleName(module: String): String {
        val m = mutableMapOf<String, String>()
        m[ModuleParentEng.WorkerLeave.key] = "人员请假"
        m[ModuleParentEng.StaffPunchCancelLeave.key] = "人员销假"
        m[ModuleParentEng.StaffMobilize.key] = "人员调动"
        m[ModuleParentEng.UnionPartyHardWorker.key] = "困难职工"
        m[ModuleParentEng.UnionPartySubsidyStudy.key] = "金秋助学"
        m[ModuleParentEng.UnionPartySubsidyCompensate.key] = "补偿申请"
        m[ModuleParentEng.UnionPartySubsidySick.key] = "生病住院慰问"
        m[ModuleParentEng.UnionPartyPersonnelDevelop.key] = "入党申请"
        m[ModuleParentEng.OAManageOA.key] = "项目OA"

        return m[module] ?: ""
    }


}
