/*
 * Binds Entity.HardE records into labor_item_difficult_work rows. convert first fills the date
 * label, date field and tvStatus badge according to type, then fills name, job, organ area and
 * phone the same way for every row. Types 2 and 3 use the submission time and approval state. Type
 * 4 uses the archive number and a status derived from hard_worker_hard_state. Any other value uses
 * the archive number with the hardship type.
 */
package com.zenvevel.laborunion.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.common.util.subString
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R

class AdapterDifficultWork : BaseAdapter<Entity.HardE>(R.layout.labor_item_difficult_work) {

    var hide: Boolean = true
    /**
     * Set by the owner before binding; the default 1 falls into the else branch of convert.
     */
    var type = 1

    override fun convert(helper: BaseViewHolder, item: Entity.HardE) {
        when (type) {
            2, 3 -> helper.setText(R.id.date, "申请日期：")
                .setText(R.id.tvDate, item.hard_worker_sub_time.subString("", 10))
                .setText(R.id.tvStatus, item.approve_state_string.defaultValue("— —"))
                .setBackgroundRes(
                    R.id.tvStatus, when (item.revise_info_state) {
                        3 -> R.mipmap.lable_person_list_blue
                        4 -> R.mipmap.lable_person_list_red
                        5 -> R.mipmap.lable_person_list_grew
                        else  -> R.mipmap.lable_person_list_yellow
                    }
                )

            // Here states 5 and 6 both read 公示通过 on blue, 3 is blue and 4 grey; e.g.
            // hard_worker_hard_state 6 gives 公示通过 on the blue badge.
            4 -> helper.setText(R.id.date, "档案编号：")
                .setText(R.id.tvDate, item.hard_worker_number.defaultValue(""))
                .setText(
                    R.id.tvStatus, when (item.hard_worker_hard_state) {
                        3 -> "已提出"
                        4 -> "已退回"
                        5, 6 -> "公示通过"
                        else -> "待提出"
                    }
                )
                .setBackgroundRes(
                    R.id.tvStatus, when (item.hard_worker_hard_state) {
                        3 -> R.mipmap.lable_person_list_blue
                        4 -> R.mipmap.lable_person_list_grew
                        5, 6 -> R.mipmap.lable_person_list_blue
                        else  -> R.mipmap.lable_person_list_yellow
                    }
                )
            else -> helper.setText(R.id.date, "档案编号：")
                .setText(R.id.tvDate, item.hard_worker_number.defaultValue(""))
                .setText(R.id.tvStatus, item.hard_worker_hard_type_string.defaultValue("— —"))
                .setBackgroundRes(
                    R.id.tvStatus, when (item.hard_worker_hard_type) {
                        // Hardship type 1 gets the red badge, 2 yellow, and every other value,
                        // including unknown ones, blue.
                        1 -> R.mipmap.lable_person_list_red
                        2 -> R.mipmap.lable_person_list_yellow
                        else  -> R.mipmap.lable_person_list_blue
                    }
                )
        }
        helper.setText(R.id.tvName, item.hard_worker_name.defaultValue("- -"))
            .setText(R.id.tvOffice, item.hard_worker_job.defaultValue("- -"))
            .setText(R.id.tvOrgan, item.organ_area_name.defaultValue(""))
            .setText(R.id.tvNumber, hidePhonePiece(item.hard_worker_tel, hide))
    }
}
