/*
 * Fills each person row with the name (defaultValue "— —"), the organ and job joined by a hyphen,
 * and the rb view's selected state taken from checked.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PersonE

class AdapterPersonChoose : BaseAdapter<PersonE>(R.layout.item_person_choose) {

    override fun convert(helper: BaseViewHolder, item: PersonE) {
        helper.setText(R.id.tvName, item.account_name.defaultValue("— —"))
            .setText(R.id.tvDuty, "${item.organ.defaultValue("")}-${item.account_job.defaultValue("")}")
        // Set on every bind, true or false, so a reused row never keeps another person's state.
        helper.getView<android.view.View>(R.id.rb).isSelected = item.checked
    }
}
