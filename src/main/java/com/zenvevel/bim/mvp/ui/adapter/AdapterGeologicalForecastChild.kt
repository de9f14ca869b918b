/*
 * Renders one situation row of a forecast card: the stake range, the inferred and design rock
 * levels, the result and the advice. item.selected only switches the background. Clicks are
 * reported through listener, and nothing here changes selected.
 */
package com.zenvevel.bim.mvp.ui.adapter

import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.bim.R
import com.zenvevel.bim.entity.SituationE
import com.zenvevel.common.base.BaseAdapter

class AdapterGeologicalForecastChild(list: MutableList<SituationE>,
                                     private val unit: String = "",
                                     private val listener: OnChildCallback)
    : BaseAdapter<SituationE>(R.layout.bim_item_geological_forecast_child, list) {


    interface OnChildCallback{
        fun childCallback(position: Int,child: SituationE)
    }
    override fun convert(helper: BaseViewHolder, item: SituationE) {

        helper
            .setText(R.id.tvStake, unit +item.situation_start +"一"+unit+ item.situation_end)
            .setText(R.id.tvInferRockLevel, item.situation_rock_dst)
            .setText(R.id.tvDesignRockLevel, item.situation_rock_src)
            .setText(R.id.tvForecastResult, item.pre_result)
            .setText(R.id.tvForecastSuggestions, item.pre_advice)

        // Both branches set the background because views are recycled; setting only the selected
        // case would leave the gray stroke on a reused row.
        if (item.selected){
            helper.setBackgroundRes(R.id.rlContent,R.drawable.bim_shape_stroke_gray_r8)
        }else{
            helper.setBackgroundColor(R.id.rlContent,ContextCompat.getColor(mContext,R.color.white))
        }
        // layoutPosition is read at click time, so it gives the row's current place. Each bind
        // replaces the previous listener on the reused view.
        helper.getView<RelativeLayout>(R.id.rlContent).setOnClickListener{listener.childCallback(helper.layoutPosition ,item)}
    }
}
