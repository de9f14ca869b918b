/*
 * Feeds a list of Entity.MonthEntity to an AdapterView, reusing convertView and recolouring every
 * cell on each getView call.
 */
package com.zenvevel.common.widget.rangeMonthView

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zenvevel.common.R

/**
 * The twelve month cells of one year row; a chosen month (or a range's ends) is highlighted.
 */
class MonthAdapter(private val months: List<Entity.MonthEntity>) : BaseAdapter() {

    override fun getCount() = months.size

    override fun getItem(position: Int) = months[position]

    /**
     * Ids are the positions themselves.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.dialog_month_range_month_item, parent, false)
        val month = months[position]
        view.findViewById<TextView>(R.id.tv_month).run {
            // Shows the month number followed by 月, e.g. 3 becomes "3月".
            text = "${month.month}月"
            // A selected month and both ends of a range share one look.
            val chosen = month.isSel || month.isStart || month.isEnd
            // Both branches set a colour, so a reused cell never keeps an old highlight.
            setBackgroundColor(if (chosen) resources.getColor(R.color.colorPrimary) else Color.TRANSPARENT)
            setTextColor(if (chosen) Color.WHITE else resources.getColor(R.color.color_tv_main))
        }
        return view
    }
}
