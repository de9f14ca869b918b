/*
 * Binds Entity.PartyBuildE rows into party_item_common_list_build, filling title, organ, person
 * and release time.
 */
package com.zenvevel.partybuild.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R

class AdapterBuild : BaseAdapter<Entity.PartyBuildE>(R.layout.party_item_common_list_build) {
    override fun convert(helper: BaseViewHolder, item: Entity.PartyBuildE) {
        helper.setText(R.id.tvTitle, defaultValue(item.faction_manage_title, "- -"))
                .setText(R.id.tvProject, defaultValue(item.organ, ""))
                .setText(R.id.tvPerson, defaultValue(item.account_name, ""))
                .setText(R.id.tvTime, item.faction_manage_release_time.subString("", 10))
    }
}
