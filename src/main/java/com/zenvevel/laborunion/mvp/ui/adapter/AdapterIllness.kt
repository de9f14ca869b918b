/*
 * Binds Entity.SignTakeE records into labor_item_illness rows. Type 1 shows only the sending date,
 * and any other type shows the submission date plus an approval badge. The shared name, job, organ
 * area and phone fields are set last for every row.
 */
package com.zenvevel.laborunion.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R

class AdapterIllness : BaseAdapter<Entity.SignTakeE>(R.layout.labor_item_illness) {

    var hide: Boolean = true
    var type = 1

    override fun convert(helper: BaseViewHolder, item: Entity.SignTakeE) {

        val isProcess = type != 1
        when {
            !isProcess -> {
                // Status text and badge are left unset here because tvStatus is hidden for type 1
                // below.
                helper.setText(R.id.date, "发放日期")
                    .setText(R.id.tvDate, item.subsidy_send_time.defaultValue(""))

            }
            else -> {
                helper.setText(R.id.date, "申请日期")
                    .setText(R.id.tvDate, item.subsidy_sub_time.defaultValue(""))
                    .setText(R.id.tvStatus, item.approve_state_string.defaultValue("— —"))
                    .setBackgroundRes(R.id.tvStatus, when (item.revise_info_state) {
                        3 -> R.mipmap.lable_person_list_blue
                        4 -> R.mipmap.lable_person_list_red
                        5 -> R.mipmap.lable_person_list_grew
                        else  -> R.mipmap.lable_person_list_yellow
                    })
            }
        }
        // setGone gets true for every type but 1, so tvStatus is shown only in process mode,
        // matching the branch that fills it.
        helper.setGone(R.id.tvStatus, type != 1)
            .setText(R.id.tvName, item.subsidy_name.defaultValue("- -"))
            .setText(R.id.tvOffice, item.subsidy_job.defaultValue("- -"))
            .setText(R.id.tvOrgan, item.organ_area_name.defaultValue(""))
            .setText(R.id.tvNumber, hidePhonePiece(item.subsidy_tel, hide))

    }
}
