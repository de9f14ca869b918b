/*
 * Shows a centered dialog, 60% of the screen wide, that lists the months of one year in a
 * four-column grid. Each time the layer binds, it resets the year to the current calendar year and
 * builds the grid through notifyData. The left button steps back a year, and the right button
 * steps forward but stops at the current year. Tapping a cell reports the year and the 1-based
 * month to the listener, then closes the dialog.
 */
package com.zenvevel.safe.mvp.ui.layer

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.GasMonthE
import com.zenvevel.safe.mvp.ui.adapter.AdapterMonthlyStatistics

import java.util.Calendar

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class LayerMonth(aty: FragmentActivity, internal val listener: OnMonthClickListener) {
    private val layer: Layer

    private var month: Int = 1
    internal var year: Int = 0
    internal lateinit var adapterMonthlyStatistics: AdapterMonthlyStatistics
    /**
     * Assigned in bindData; the year buttons use it, so they only work after binding.
     */
    internal lateinit var tvYear: TextView

    init {
        val view = LayoutInflater.from(aty).inflate(R.layout.safe_dialog_monthly, null, false)

        view.layoutParams = ViewGroup.LayoutParams(-1, -2).apply {
            width = (DeviceUtil.getScreenWidth(aty) * 0.6f).toInt()
        }

        layer = AnyLayer.dialog(aty)
                .contentView(view)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.CENTER)
                .bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val recyclerView = layer.getView<RecyclerView>(R.id.listView)
                        tvYear = layer.getView(R.id.tvYear)
                        // Every bind starts from the current year, so any year paged to earlier is
                        // dropped.
                        year = Calendar.getInstance().get(Calendar.YEAR)
                        tvYear.text = year.toString()
                        adapterMonthlyStatistics = AdapterMonthlyStatistics()
                        // The position is 0-based, so the first cell reports month 1 and the
                        // twelfth reports month 12.
                        adapterMonthlyStatistics.setOnItemClickListener { adapter, view, position ->
                            listener.onMonthClick(year, position + 1)
                            layer.dismiss()
                        }
                        recyclerView.layoutManager = GridLayoutManager(aty, 4)
                        recyclerView.adapter = adapterMonthlyStatistics
                        notifyData()

                    }
                })
                .onClickToDismiss(R.id.btnClose)
                .onClick(Layer.OnClickListener { layer, view ->
                    when (view.id) {
                        R.id.btnLeft -> {
                            year--
                            tvYear.text = year.toString()
                            notifyData()
                        }
                        R.id.btnRight -> {
                            // Forward paging is blocked at the current year, so future years never
                            // appear.
                            if (year == Calendar.getInstance().get(Calendar.YEAR)) {
                                return@OnClickListener
                            }
                            year++
                            tvYear.text = year.toString()
                            notifyData()
                        }
                    }
                }, R.id.btnLeft, R.id.btnRight)
    }

    /**
     * Rebuilds the grid for the shown year; adapterMonthlyStatistics must already be set by
     * bindData.
     */
    internal fun notifyData() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)//月是0~11
        // Sets the year before reading the maximum, so the month count reflects the shown year.
        calendar.set(Calendar.YEAR, year)
        val maxMonth = calendar.getActualMaximum(Calendar.MONTH)
        val list = mutableListOf<GasMonthE>()
        for (i in 0..maxMonth) {
            // In the current year the list stops at today's month: if currentMonth is 4, items 0
            // to 4 are added, giving five cells. Past years get every month, which is twelve.
            if (year == currentYear && i > currentMonth) break
            list.add(GasMonthE(false))
            if (i == maxMonth) break
        }
        // Every entry is a fresh GasMonthE(false), and the list replaces the adapter's previous
        // data.
        adapterMonthlyStatistics.setNewData(list)
    }

    fun showMonthLayer() {
        layer.show()
    }

    interface OnMonthClickListener {
        fun onMonthClick(year: Int, month: Int)
    }
}
