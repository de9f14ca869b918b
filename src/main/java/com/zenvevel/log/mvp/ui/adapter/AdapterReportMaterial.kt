/*
 * Lets the user enter a daily dosage for each material in a report form and writes the typed text
 * back into the bound item. The adapter itself is the TextWatcher and is shared by all rows. Focus
 * decides which EditText it listens to, and curPos says which item receives the text.
 */
package com.zenvevel.log.mvp.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.log.R
import com.zenvevel.log.entity.MaterialInfoE

class AdapterReportMaterial : BaseAdapter<MaterialInfoE>(R.layout.log_item_report_progress_material),
    TextWatcher {
    /**
     * Index of the item whose field last gained focus; it stays -1 until a field is focused, and
     * the watcher is attached only on focus.
     */
    private var curPos = -1
    override fun convert(helper: BaseViewHolder, item: MaterialInfoE) {
        // The remark appears only when the switch is 1; values go in as they are, with no fallback
        // for missing ones.
        helper.setText(
            R.id.tvMaterialName,
            if (item.material_management_lining_remake_switch == 1)
                "${item.material_name}(${item.material_spec}/${item.material_management_lining_remarks})"
            else
                "${item.material_name}(${item.material_spec})"
        )
            .setText(R.id.etValue, item.daily_dosage)
            .setText(R.id.tvUnit, item.material_unit)
            .addOnClickListener(R.id.ivDeleteMaterial)
        val etValue = helper.getView<EditText>(R.id.etValue)
        etValue.tag = helper.layoutPosition
        // The focused field writes its input back into the item at curPos
        etValue.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                val editText = v as EditText
                // curPos is recorded before the watcher is attached, so the shared watcher writes
                // into this row's item.
                if (hasFocus) {
                    curPos = helper.layoutPosition
                    editText.addTextChangedListener(this)
                } else {
                    // Detaching on focus loss keeps the watcher on one field at a time, so text
                    // typed in another row cannot overwrite this item.
                    editText.removeTextChangedListener(this)
                }
            }
    }

    override fun afterTextChanged(editable: Editable?) {
        val item = data[curPos] as MaterialInfoE
        val value = editable.toString()
        // Input is trimmed before it is stored, so " 15 " is saved as "15".
        item.daily_dosage = value.trim()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
