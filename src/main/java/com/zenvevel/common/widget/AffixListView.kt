package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A detail screen's attachment rows (videos), listed top to bottom inside the page's scrolling.
 */
class AffixListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    fun setData(adapter: RecyclerView.Adapter<*>) {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
        this.adapter = adapter
    }
}
