/*
 * Shows each search hit as a single label in which the current keyword is marked through
 * StringUtil.matcherKeyword.
 */
package com.zenvevel.material.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity.MaterialNodeE
import com.zenvevel.material.R

class AdapterSearch : BaseAdapter<MaterialNodeE>(R.layout.material_item_search_layout) {
    override fun convert(helper: BaseViewHolder, item: MaterialNodeE) {
        // The label follows the tree adapter's rule: the name for type-10 materials, nameSpecUnit
        // for every other type.
        helper.setText(R.id.tvName, StringUtil.matcherKeyword(keyword, if (item.material_type == 10) defaultValue(item.material_name) else item.nameSpecUnit))
    }
}
