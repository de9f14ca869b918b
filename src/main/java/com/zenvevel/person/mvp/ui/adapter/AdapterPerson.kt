/*
 * Binds a PersonE to one person row showing name, job and account. type decides whether the row
 * offers edit and delete buttons or a check mark, and it is fixed when the adapter is built.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.R

/**
 * type 0 browses (edit and delete buttons), 1 and 2 pick people (a check mark instead).
 */
class AdapterPerson(val type: Int = 0) : BaseAdapter<PersonE>(R.layout.person_item_person) {

    override fun convert(helper: BaseViewHolder, item: PersonE) {
        helper.setText(R.id.tvName, item.account_name.defaultValue())
                .setText(R.id.tvDuty, item.account_job.defaultValue())
                .setText(R.id.tvAccount, item.account.defaultValue())
                .setGone(R.id.btnEdit, type == 0)
                .setGone(R.id.btnDel, type == 0)
                .setGone(R.id.imgCheck, type != 0)
                .addOnClickListener(R.id.btnContent, R.id.btnEdit, R.id.btnDel)
        // Set on every bind, so recycled rows never keep a stale check state, even while imgCheck
        // is hidden.
        helper.getView<android.view.View>(R.id.imgCheck).isSelected = item.checked
    }
}
