/*
 * Ignores each String item and fills every row of the common_2 layout with the same literal title,
 * project, inspector, date and type, so only the number of rows depends on the data.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.safe.R

class AdapterHideTrouble : BaseAdapter<String>(R.layout.safe_item_common_2) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvTitle, "示例工程局示例公司巡检")
                .setText(R.id.tvProject, "示例工程局")
                .setText(R.id.tvInspector, "某某")
                .setText(R.id.tvDate, "2020-06-09")
                .setText(R.id.tvType, "重大隐患")
    }
}
