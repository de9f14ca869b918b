/*
 * Binds DocumentE to pm_item_document. The type label comes from getTypeStr with the adapter's
 * context, and the other fields use defaultValue with no argument.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterDocument : BaseAdapter<Entity.DocumentE>(R.layout.pm_item_document) {
    override fun convert(helper: BaseViewHolder, item: Entity.DocumentE) {
        helper.setText(R.id.tvTitle, item.document_name.defaultValue())
            .setText(R.id.tvProject, item.organ.defaultValue())
            .setText(R.id.tvType, item.getTypeStr(mContext))
            .setText(R.id.tvDate, item.document_sub_time.defaultValue())
    }
}
