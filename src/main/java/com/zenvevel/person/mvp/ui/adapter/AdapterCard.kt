/*
 * Binds each CardE to one certificate row showing its name, code and end date.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.person.R
import com.zenvevel.person.entity.CardE

class AdapterCard : BaseAdapter<CardE>(R.layout.person_item_card) {

    /**
     * btnManage and btnDel are registered as child clicks, so the hosting screen tells manage from
     * delete by view id.
     */
    override fun convert(helper: BaseViewHolder, item: CardE) {
        helper.setText(R.id.tvName, item.worker_credentials_name.defaultValue())
                .setText(R.id.tvCode, item.worker_credentials_code.defaultValue())
                .setText(R.id.tvTime, item.worker_credentials_end_time.defaultValue())
                .addOnClickListener(R.id.btnManage, R.id.btnDel)
    }
}
