/*
 * Binds briefing records into the shared common item layout, with the name, organ and time
 * defaulted when null and the date label set inline as a literal rather than from resources.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CommunicationE

class AdapterCommunication : BaseAdapter<CommunicationE>(R.layout.safe_item_common) {
    override fun convert(helper: BaseViewHolder, item: CommunicationE) {
        helper.setText(R.id.tvTitle, item.communicate_name.defaultValue())
                .setText(R.id.tvProject, item.organ.defaultValue())
                .setText(R.id.tvDate, item.communicate_time.defaultValue())
                .setText(R.id.tvDateDesc,"交底时间：")
    }
}
