/*
 * Binds menu entries held as Quadruple values. first is the icon's drawable resource and second is
 * the label, while third and fourth are not used for display here.
 */
package com.zenvevel.oam.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.oam.R

class AdapterMain : BaseAdapter<Quadruple<Int, String, String, PermissionOperateUtil.ModuleParentEng?>>(R.layout.oam_item_main) {

    override fun convert(helper: BaseViewHolder, item: Quadruple<Int, String, String, PermissionOperateUtil.ModuleParentEng?>) {


        helper.setText(R.id.name, item.second)
            .setImageResource(R.id.icon, item.first)
    }
}
