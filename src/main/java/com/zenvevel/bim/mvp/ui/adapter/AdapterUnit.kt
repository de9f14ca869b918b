/*
 * Lists unit projects by a single name field chosen by mType. A value of 1 shows unit_proj_name,
 * and any other value shows temp_building_name.
 */
package com.zenvevel.bim.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.bim.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.TunnelUnitProjectE

class AdapterUnit : BaseAdapter<TunnelUnitProjectE>(R.layout.bim_item_unity_project) {

    private var mType = 1 //1:施工段 2：临建设施

    override fun convert(helper: BaseViewHolder, item: TunnelUnitProjectE) {


        helper.setText(R.id.tvUnityProjectName, if (mType == 1) item.unit_proj_name else item.temp_building_name)
    }

    /**
     * Does not refresh rows already bound; only rows bound afterwards use the new type.
     */
    fun setType(type:Int){
        this.mType = type
    }



}
