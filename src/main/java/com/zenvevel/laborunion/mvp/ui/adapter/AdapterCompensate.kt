/*
 * Binds Entity.SignTakeE records into labor_item_compensate rows, splitting only on whether type
 * is 1. Type 1 shows the sending date, compensation type and proportion. Any other type reuses the
 * tvType slot for the approval state, with a badge picked by revise_info_state, under the
 * submission date.
 */
package com.zenvevel.laborunion.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R

class AdapterCompensate : BaseAdapter<Entity.SignTakeE>(R.layout.labor_item_compensate) {

    var hide: Boolean = true
    var type = 1

    override fun convert(helper: BaseViewHolder, item: Entity.SignTakeE) {

        // Any value other than 1 counts as process mode; e.g. type 2, 3 or 4 all take the
        // submission-date branch.
        val isProcess = type != 1
        when {
            !isProcess -> {
                helper.setText(R.id.date, "发放日期：")
                    .setText(R.id.tvDate, item.subsidy_send_time.defaultValue(""))
                    .setText(R.id.tvType, item.subsidy_compensation_type_string.defaultValue("- -"))
                    .setText(R.id.tvRate, item.subsidy_proportion.defaultValue(""))
            }
            else -> {
                helper.setText(R.id.date, "申请日期：")
                    .setText(R.id.tvDate, item.subsidy_sub_time.defaultValue(""))
                    .setText(R.id.tvType, item.approve_state_string.defaultValue("- -"))
                    .setBackgroundRes(R.id.tvType, when (item.revise_info_state) {
                        3 -> R.mipmap.lable_person_list_blue
                        4 -> R.mipmap.lable_person_list_red
                        5 -> R.mipmap.lable_person_list_grew
                        else  -> R.mipmap.lable_person_list_yellow
                    })
            }
        }
        // setGone receives true only for type 1, so layoutRate, which holds the proportion, is
        // visible in that list and gone in process mode.
        helper.setGone(R.id.layoutRate, type == 1)
            .setText(R.id.tvName, item.subsidy_name.defaultValue("- -"))
            .setText(R.id.tvOffice, item.subsidy_job.defaultValue("- -"))
            .setText(R.id.tvOrgan, item.organ_area_name.defaultValue(""))
            .setText(R.id.tvNumber, hidePhonePiece(item.subsidy_tel, hide))

    }
}
