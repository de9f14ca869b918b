/*
 * Binds each module entry to an item_main_activity row, setting its name, icon resource and an
 * unread-count badge.
 */
package com.zenvevel.zt18.mvp.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.zt18.R

class AdapterMain(data: List<Any>) : BaseAdapter<Any>(R.layout.item_main_activity, data) {

    /**
     * Every item must be this Quadruple type, because any other object fails the cast with
     * ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        convert(holder, item as Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>)
    }

    protected fun convert(helper: BaseViewHolder, item: Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>) {
        // Counts above 99 are capped, so 150 shows as 99+ and 7 shows as 7. The badge is visible
        // only when the count is above zero and is gone otherwise.
        val unread = if (item.fifth > 99) "99+" else item.fifth.toString()
        helper.setText(R.id.tvModuleName, item.first)
                .setImageResource(R.id.iconModule, item.second)
                .setText(R.id.tvNewsCount, unread)
                .setGone(R.id.tvNewsCount, item.fifth > 0)
    }

}
