/*
 * Binds Entity.SignTakeE records into labor_item_aid rows. The date label, date field and status
 * badge change with type, while name, job, organ area and phone are filled the same way for every
 * row. Callers set type and hide before the list is bound, since rows already on screen keep their
 * old text until they are rebound.
 */
package com.zenvevel.laborunion.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R

class AdapterAid : BaseAdapter<Entity.SignTakeE>(R.layout.labor_item_aid) {

    /**
     * Passed with subsidy_tel to hidePhonePiece for every row.
     */
    var hide: Boolean = true
    /**
     * Selects the branch in convert. 2 and 3 show the submission time and approval state, 4 shows
     * the sending time with a label derived from subsidy_state, and any other value, including the
     * default 1, shows the sending time with the hard level.
     */
    var type = 1

    override fun convert(helper: BaseViewHolder, item: Entity.SignTakeE) {
        when (type) {
            2, 3 -> helper.setText(R.id.date, "申请日期：")
                .setText(R.id.tvDate, item.subsidy_sub_time.defaultValue(""))
                .setText(R.id.tvStatus, item.approve_state_string.defaultValue("— —"))
                .setBackgroundRes(R.id.tvStatus, when (item.revise_info_state) {
                    3 -> R.mipmap.lable_person_list_blue
                    4 -> R.mipmap.lable_person_list_red
                    5 -> R.mipmap.lable_person_list_grew
                    else  -> R.mipmap.lable_person_list_yellow
                })
            // subsidy_state picks both text and badge; e.g. 4 gives 已退回 on grey, 5 gives 公示通过 on
            // blue, and unknown values fall back to 待提出 on yellow.
            4 -> helper.setText(R.id.date, "发放时间：")
                .setText(R.id.tvDate, item.subsidy_send_time.defaultValue(""))
                .setText(R.id.tvStatus, when (item.subsidy_state) {
                    3 -> "已提出"
                    4 -> "已退回"
                    5 -> "公示通过"
                    else -> "待提出"
                })
                .setBackgroundRes(R.id.tvStatus, when (item.subsidy_state) {
                    3 -> R.mipmap.lable_person_list_blue
                    4 -> R.mipmap.lable_person_list_grew
                    5 -> R.mipmap.lable_person_list_blue
                    else  -> R.mipmap.lable_person_list_yellow
                })
            else -> helper.setText(R.id.date, "发放时间：")
                .setText(R.id.tvDate, item.subsidy_send_time.defaultValue(""))
                .setText(R.id.tvStatus, item.subsidy_hard_level_string.defaultValue("— —"))
                .setBackgroundRes(R.id.tvStatus, when (item.subsidy_hard_level) {
                    1 -> R.mipmap.lable_person_list_red
                    2 -> R.mipmap.lable_person_list_yellow
                    else  -> R.mipmap.lable_person_list_blue
                })
        }
        helper.setText(R.id.tvName, item.subsidy_name.defaultValue("- -"))
            .setText(R.id.tvOffice, item.subsidy_job.defaultValue("- -"))
            .setText(R.id.tvOrgan, item.organ_area_name.defaultValue(""))
            .setText(R.id.tvNumber, hidePhonePiece(item.subsidy_tel, hide))

    }
}
