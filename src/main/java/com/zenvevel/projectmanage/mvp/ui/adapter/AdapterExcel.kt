/*
 * Renders monitoring rows as a table line with edit and delete buttons, whose clicks go to the
 * adapter's child click listener. setIsProject sets a flag that each later bind reads to show or
 * hide the edit button. Every measurement cell goes through the private setText, which writes the
 * text and chooses the cell's colour from the value.
 */
package com.zenvevel.projectmanage.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.isFs
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R

class AdapterExcel : BaseAdapter<Entity.JklcE>(R.layout.pm_item_jklc_excel) {

    /**
     * False until setIsProject is called, and read on every bind, so rows already on screen keep
     * their old state until they are bound again.
     */
    private var isProjectLevel = false

    fun setIsProject(isProjectLevel: Boolean) {
        this.isProjectLevel = isProjectLevel
    }

    override fun convert(helper: BaseViewHolder, item: Entity.JklcE) {
        // setGone shows the edit button only when isProjectLevel is true and removes it otherwise.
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
     * The colour is set on every bind: red when value.isFs() is true, otherwise the auxiliary
     * colour. Setting it each time stops a recycled cell from keeping an earlier row's red.
     */
    private fun setText(helper: BaseViewHolder, tv: Int, value: String) {
        helper.setText(tv, value)
            .setTextColor(
                tv, ContextCompat.getColor(
                    mContext,
                    if (value.isFs()) R.color.color_tv_mark_red else R.color.color_tv_aux
                )
            )
    }
}
