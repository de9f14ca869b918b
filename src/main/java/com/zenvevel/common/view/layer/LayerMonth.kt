/*
 * The dialog is built once in init and reused by every showMonthLayer call. Its data binder resets
 * year to the current year and refills the grid whenever it runs. The arrow buttons change year
 * and call notifyData. year, tvYear and adapter are state shared by the binder, the click listener
 * and notifyData. notifyData therefore needs tvYear, which only the binder assigns.
 */
package com.zenvevel.common.view.layer

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.DeviceUtil
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.util.Calendar
import java.util.Locale

/**
 * A month picker dialog: a year row (earlier years to the left, up to the current year) over that
 * year's months, up to the current month in the current year. A tapped month is handed on as
 * (year, month 1-12) and closes the dialog.
 */
class LayerMonth(aty: FragmentActivity, internal val listener: OnMonthClickListener) {
    private val layer: Layer
    /**
     * This is only a starting value. The binder sets it again each time it runs, so a reopened
     * dialog starts at the current year.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private val adapter = object : BaseAdapter<Int>(R.layout.dialog_month_range_month_item) {
        override fun convert(helper: BaseViewHolder, item: Int) {
            // Months are shown with two digits, so 3 shows as "03". A fixed locale keeps the digit
            // format independent of device settings.
            helper.setText(R.id.tv_month, String.format(Locale.CHINA, "%02d", item))
        }
    }
    /**
     * Assigned inside the binder. Calling notifyData before the layer has bound would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvYear: TextView

    init {
        val view = LayoutInflater.from(aty).inflate(R.layout.common_dialog_month, null, false)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The width is then set to 60% of the screen,
        // for example 1080px gives 648px.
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
                    tvYear = layer.getView(R.id.tvYear)
                    // year is read at tap time, so the reported year is the one currently shown
                    // after any arrow presses.
                    adapter.setOnItemClickListener { _, _, position ->
                        listener.onMonthClick(year, adapter.data[position])
                        layer.dismiss()
                    }
                    year = Calendar.getInstance().get(Calendar.YEAR)
                    val recyclerView = layer.getView<RecyclerView>(R.id.listView)
                    // Four columns put the 12 months into three rows.
                    recyclerView.layoutManager = GridLayoutManager(aty, 4)
                    recyclerView.adapter = adapter
                    notifyData()
                }
            })
            .onClickToDismiss(R.id.btnClose)
            .onClick(Layer.OnClickListener { _, view ->
                val current = Calendar.getInstance().get(Calendar.YEAR)
                // btnLeft has no lower bound. btnRight only advances while year is before the
                // current year; at the current year, the click just redraws the same months.
                if (view.id == R.id.btnLeft) year--
                else if (year < current) year++
                notifyData()
            }, R.id.btnLeft, R.id.btnRight)
    }

    private fun notifyData() {
        tvYear.text = year.toString()
        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based. In May it returns 4, so last is 5 and the grid shows 01 to
        // 05. Past years show all 12 months.
        val last = if (year == now.get(Calendar.YEAR)) now.get(Calendar.MONTH) + 1 else 12
        adapter.setNewData((1..last).toMutableList())
    }

    fun showMonthLayer() {
        layer.show()
    }

    interface OnMonthClickListener {
        fun onMonthClick(year: Int, month: Int)
    }
}
