/*
 * Shows a building part's progress as a circular gauge with its name as the hint, plus plan and
 * actual lengths and a start and end stake, each stake prefixed with mUnit through addPrefix.
 * convert reads mUnit only while a row binds.
 */
package com.zenvevel.bim.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.bim.R
import com.zenvevel.bim.entity.BuildPartE
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.CircleProgress1 as CircleProgress

class AdapterLayerProgress : BaseAdapter<BuildPartE>(R.layout.bim_layer_item_progress) {

    /**
     * Prefix used until setUnit is called. setUnit does not rebind rows already shown, so it
     * should come before the data is set.
     */
    private var mUnit = "K"

    override fun convert(helper: BaseViewHolder, item: BuildPartE) {
        helper.getView<CircleProgress>(R.id.progressPercent).apply {
            setHint(defaultValue(item.build_part))
            setValue(item.part_build_percent.toFloat())
        }

        helper.setText(R.id.tvPlan, item.month_plan_length)
            .setText(R.id.tvActual, item.daily_detail_pile_length)
            .setText(R.id.tvStart, item.daily_detail_pile_start.addPrefix(mUnit))
            .setText(R.id.tvEnd, item.daily_detail_pile_end.addPrefix(mUnit))
    }

    fun setUnit(unit:String){
      this.mUnit = unit
    }


}
