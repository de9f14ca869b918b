package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A text field that also offers the values last handed to setNewData as suggestions while typing.
 */
class AutoCompleteEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {

    init {
        threshold = 1
    }

    fun setNewData(list: List<String>) {
        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, list.distinct()))
    }
}
