/*
 * Binds search hits to a row showing the account name, styled by StringUtil.matcherKeyword, and
 * the organ.
 */
package com.zenvevel.person.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.R

/**
 * Search results, the searched keyword marked in the name.
 */
class AdapterSearch : BaseAdapter<PersonE>(R.layout.person_item_search) {

    override fun convert(helper: BaseViewHolder, item: PersonE) {
        // The highlight colour is read from the row view's context on every bind and passed, with
        // keyword and the name, to matcherKeyword.
        helper.setText(R.id.tvName, StringUtil.matcherKeyword(keyword.defaultValue(), item.account_name.defaultValue(),
                helper.itemView.context.resources.getColor(R.color.color_theme)))
                .setText(R.id.tvPart, item.organ.defaultValue())
    }
}
