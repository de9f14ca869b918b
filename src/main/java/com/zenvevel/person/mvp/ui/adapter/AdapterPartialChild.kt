/*
 * Binds build items to the shared child row layout, with btnContent reported as a child click and
 * the check image following item.checked.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.person.R

class AdapterPartialChild : BaseAdapter<PartialChildE>(R.layout.person_item_partial_child) {

    override fun convert(helper: BaseViewHolder, item: PartialChildE) {
        helper.setText(R.id.tvName, item.project_build_id.toString())
                .addOnClickListener(R.id.btnContent)
        // Set on every bind, so a recycled row never keeps the check state of the item it showed
        // before.
        helper.getView<android.view.View>(R.id.imgCheck).isSelected = item.checked
    }
}
