/*
 * Binds documents into the document item layout, with the name, organ and submit time defaulted
 * when null and the type text produced by the item's getTypeStr using the adapter context.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R

class AdapterDocument : BaseAdapter<Entity.DocumentE>(R.layout.safe_item_document) {
    override fun convert(helper: BaseViewHolder, item: Entity.DocumentE) {
        helper.setText(R.id.tvTitle, item.document_name.defaultValue())
                .setText(R.id.tvProject, item.organ.defaultValue())
                .setText(R.id.tvType, item.getTypeStr(mContext))
                .setText(R.id.tvDate, item.document_sub_time.defaultValue())
    }
}
