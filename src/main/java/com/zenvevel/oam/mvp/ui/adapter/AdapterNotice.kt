/*
 * Renders notice rows with the submission time and a bold bracketed title. union_type 1 labels the
 * notice 困难职工 and any other value labels it 金秋助学. The same label also starts the 申请公示 suffix after
 * the applicant's name.
 */
package com.zenvevel.oam.mvp.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.oam.Entity
import com.zenvevel.oam.R

class AdapterNotice : BaseAdapter<Entity.NoticeE>(R.layout.oam_item_notice) {


    override fun convert(helper: BaseViewHolder, item: Entity.NoticeE) {

        val s = if (item.union_type == 1) "困难职工" else "金秋助学"
        val t = Html.fromHtml("<strong>【$s】</strong> ${item.account_name.defaultValue("")}_${s}申请公示")

        // A missing submission time is shown as a dash placeholder.
        helper.setText(R.id.tvTime, item.union_sub_time.defaultValue("— —"))
            .setText(R.id.tvTitle, t)

    }


}
