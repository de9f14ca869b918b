/*
 * Lists the current month and the six before it in a horizontal row and reports the chosen month's
 * year and month (1-12) through OnChooseCallback. A tap on another month moves the adapter's
 * selection and then calls notice, while a tap on the chosen month reports nothing.
 */
package com.zenvevel.common.widget.datechooseview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

/**
 * 月控件: the current month and the six before it, newest first; the first is chosen.
 */
class DateChooseMonthView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val adapter = MonthChooseAdapter()
    private var callback: OnChooseCallback? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        val months = ArrayList<DateBean>()
        val calendar = Calendar.getInstance()
        for (i in 0..6) {
            // Calendar months count from 0, hence the +1, and add(MONTH, -1) also steps the year
            // back from January to December.
            months.add(DateBean(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, 1))
            calendar.add(Calendar.MONTH, -1)
        }
        // Matches the adapter's choosePosition, which starts at 0.
        months[0].isCheck = true
        adapter.setNewData(months)
        adapter.setOnItemClickListener { _, _, position ->
            if (position != adapter.choosePosition) {
                adapter.chooseDate(position)
                notice()
            }
        }
        setAdapter(adapter)
    }

    fun setCallback(callback: OnChooseCallback) {
        this.callback = callback
    }

    /** Reports the chosen month again. */
    fun notice() {
        adapter.data[adapter.choosePosition].let { callback?.onChoose(it.year, it.month) }
    }

    interface OnChooseCallback {
        fun onChoose(year: Int, month: Int)
    }
}
