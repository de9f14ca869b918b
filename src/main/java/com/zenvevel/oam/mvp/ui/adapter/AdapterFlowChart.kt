/*
 * Binds each flow-chart process step to a row that shows only its name, with a dash placeholder
 * when the name is absent.
 */
package com.zenvevel.oam.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.ProcessChild2E
import com.zenvevel.oam.R

class AdapterFlowChart : BaseAdapter<ProcessChild2E>(R.layout.oam_item_flow_chart) {


    override fun convert(helper: BaseViewHolder, item: ProcessChild2E) {

        helper.setText(R.id.tvName, item.process_detail_name.defaultValue("— —"))
    }

}
