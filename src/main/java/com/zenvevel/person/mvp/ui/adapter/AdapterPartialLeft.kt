/*
 * Binds level-2 build nodes to the left list and highlights each node whose selected flag is true.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.PartialNode
import com.zenvevel.person.R

class AdapterPartialLeft : BaseAdapter<PartialNode>(R.layout.person_item_partial_left) {

    override fun convert(helper: BaseViewHolder, item: PartialNode) {
        helper.setText(R.id.tvName, item.project_build_name)
        // Reset on every bind, so after recycling only nodes with selected true look highlighted.
        helper.getView<android.view.View>(R.id.tvName).isSelected = item.selected
    }
}
