/*
 * Binds each module entry to the same item_main_activity row used by the home list, but sets only
 * the name and icon and leaves the badge untouched.
 */
package com.zenvevel.zt18.mvp.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.zt18.R

class AdapterSecond(data: List<Any>) : BaseAdapter<Any>(R.layout.item_main_activity, data) {

    /**
     * Items must be this Quadruple type, and any other object fails the cast.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        convert(holder, item as Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>)
    }

    protected fun convert(helper: BaseViewHolder, item: Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>) {
        helper.setText(R.id.tvModuleName, item.first)
                .setImageResource(R.id.iconModule, item.second)
    }

}
