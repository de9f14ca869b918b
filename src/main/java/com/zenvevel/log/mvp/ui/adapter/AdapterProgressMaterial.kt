/*
 * Shows one material line as a label and a dosage, passing each field through defaultValue with an
 * empty fallback.
 */
package com.zenvevel.log.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.log.R
import com.zenvevel.log.entity.MaterialE

class AdapterProgressMaterial(list: MutableList<MaterialE>) :
    BaseAdapter<MaterialE>(R.layout.log_item_progress_material, list) {
    override fun convert(helper: BaseViewHolder, item: MaterialE) {
        // When the lining remark switch equals 1 the remark joins the spec, so name "Steel", spec
        // "22mm" and remark "arch" give "Steel(22mm/arch)："; otherwise the label is
        // "Steel(22mm)：". Dosage "12" with unit "t" prints as "12t".
        helper.setText(
            R.id.tvMaterialName,
            if (item.material_management_lining_remake_switch == 1)
                "${defaultValue(item.material_name, "")}(${defaultValue(item.material_spec, "")}/${defaultValue(
                    item.material_management_lining_remarks,
                    ""
                )})："
            else
                "${defaultValue(item.material_name, "")}(${defaultValue(item.material_spec, "")})："
        ).setText(R.id.tvMaterialValue, "${defaultValue(item.daily_dosage,"")}${defaultValue(item.material_unit, "")}")
    }
}
