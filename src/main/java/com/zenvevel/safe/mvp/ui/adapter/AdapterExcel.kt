/*
 * Renders each measurement record as one table row: the date and the sequence text, then the x/y/z
 * values, the dif group (x, y, m, z) and the total group (x, y, m, z), and finally the weather.
 * Each measurement cell goes through setText, which also colours the text. The edit and delete
 * buttons are registered as child clicks, and the edit button's visibility follows the flag set
 * through setIsProject.
 */
package com.zenvevel.safe.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.isFs
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R

class AdapterExcel : BaseAdapter<Entity.JklcE>(R.layout.safe_item_jklc_excel) {

    /**
     * Read on every bind, so a change after rows are shown only takes effect once the adapter is
     * notified to rebind.
     */
    private var isProjectLevel = false

    fun setIsProject(isProjectLevel: Boolean) {
        this.isProjectLevel = isProjectLevel
    }

    override fun convert(helper: BaseViewHolder, item: Entity.JklcE) {
        // setGone with true shows the view, so the edit button appears only when isProjectLevel is
        // true, while the delete button is always present.
        helper.addOnClickListener(R.id.btnEdit, R.id.btnDel)
                .setGone(R.id.btnEdit, isProjectLevel)
                .setText(R.id.tvDate, item.mo_me_time.defaultValue(""))
                .setText(R.id.tvIndex, item.mo_me_seq_string.defaultValue(""))
        setText(helper, R.id.tvX1, item.mo_me_x.defaultValue(""))
        setText(helper, R.id.tvY1, item.mo_me_y.defaultValue(""))
        setText(helper, R.id.tvZ1, item.mo_me_z.defaultValue(""))

        setText(helper, R.id.tvX2, item.mo_me_dif_x.defaultValue(""))
        setText(helper, R.id.tvY2, item.mo_me_dif_y.defaultValue(""))
        setText(helper, R.id.tvWY2, item.mo_me_dif_m.defaultValue(""))
        setText(helper, R.id.tvCJ2, item.mo_me_dif_z.defaultValue(""))

        setText(helper, R.id.tvX3, item.mo_me_total_x.defaultValue(""))
        setText(helper, R.id.tvY3, item.mo_me_total_y.defaultValue(""))
        setText(helper, R.id.tvWY3, item.mo_me_total_m.defaultValue(""))
        setText(helper, R.id.tvCJ3, item.mo_me_total_z.defaultValue(""))

        setText(helper, R.id.tvWeather, item.mo_me_weather.defaultValue(""))

    }

    /**
     * Values for which isFs() returns true get color_tv_mark_red and all others get color_tv_aux;
     * the empty strings produced by defaultValue("") go through the same check.
     */
    private fun setText(helper: BaseViewHolder, tv: Int, value: String) {
        helper.setText(tv, value)
                .setTextColor(tv, ContextCompat.getColor(mContext, if (value.isFs()) R.color.color_tv_mark_red else R.color.color_tv_aux))
    }
}
