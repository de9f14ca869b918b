/*
 * Binds one daily inspection record to a list row. The hazard type picks both the label background
 * and its caption, and the inspection state decides whether the status tag and rectification row
 * appear or the inspection area does. Taps on the inspection area and on both detail buttons are
 * registered as child clicks, so the hosting screen receives them through the adapter's
 * child-click listener.
 */
package com.zenvevel.safe.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.DailyInspectionE

class AdapterInspection : BaseAdapter<DailyInspectionE>(R.layout.safe_item_inspection) {
    override fun convert(helper: BaseViewHolder, item: DailyInspectionE) {

        // Types 0 and 1 share the blue label with any unrecognised value, so a type of 7 renders
        // like a type of 0. This mapping and the caption mapping below must be changed together.
        val typeBg = when (item.daily_inspection_type) {
            0, 1 -> R.mipmap.lable_person_list_blue
            2 -> R.mipmap.lable_person_list_yellow
            3 -> R.mipmap.lable_person_list_red
            4 -> R.mipmap.lable_person_list_darkred
            else -> R.mipmap.lable_person_list_blue
        }

        val typeName = when (item.daily_inspection_type) {
            0, 1 -> "无隐患"
            2 -> "一般隐患"
            3 -> "较大隐患"
            4 -> "重大隐患"
            else -> "无隐患"
        }

        // In this library, setGone(id, true) makes a view visible and false makes it GONE. States
        // 2, 3 and 4 show the status tag and the action row and hide the inspection area, while
        // any other state does the reverse. Every branch sets all three views because holders are
        // recycled.
        when (item.daily_inspection_state) {
            // Only state 2 captions the button as generating a rectification. States 3 and 4 open
            // rectification details instead, and only state 4 uses the theme colour and the blue
            // background.
            2 -> helper.setGone(R.id.tvStatus, true)
                    .setGone(R.id.llXjAndZg, true)
                    .setGone(R.id.rlXj, false)
                    .setText(R.id.btnZgDetail, "生成整改")
                    .setText(R.id.tvStatus, R.string.status_to_rectify)
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_yellow_r25)
            3 -> helper.setGone(R.id.tvStatus, true)
                    .setGone(R.id.llXjAndZg, true)
                    .setGone(R.id.rlXj, false)
                    .setText(R.id.btnZgDetail, "整改详情")
                    .setText(R.id.tvStatus, R.string.status_rectification)
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_tv_mark_yellow))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_yellow_r25)
            4 -> helper.setGone(R.id.tvStatus, true)
                    .setGone(R.id.llXjAndZg, true)
                    .setGone(R.id.rlXj, false)
                    .setText(R.id.btnZgDetail, "整改详情")
                    .setText(R.id.tvStatus, R.string.status_rectified)
                    .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_theme))
                    .setBackgroundRes(R.id.tvStatus, R.drawable.shape_light_blue_r25)
            else -> helper.setGone(R.id.tvStatus, false)
                    .setGone(R.id.llXjAndZg, false)
                    .setGone(R.id.rlXj, true)
        }

        // The free-text fields go through defaultValue, while the type caption and background come
        // from the two mappings above.
        helper.setText(R.id.tvTitle, defaultValue(item.daily_inspection_content))
                .setText(R.id.tvEducator, defaultValue(item.daily_inspection_account_name))
                .setText(R.id.tvDate, defaultValue(item.daily_inspection_date))
                .setText(R.id.tvProject, defaultValue(item.organ))
                .setText(R.id.tvType, typeName)
                .setBackgroundRes(R.id.tvType, typeBg)

                .addOnClickListener(R.id.rlXj, R.id.btnXjDetail, R.id.btnZgDetail)

    }
}
