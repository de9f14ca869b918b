/*
 * Shows a centered dialog, 60% of the screen wide, that holds a paging calendar with a month title
 * and left, right and close buttons. When the layer binds its views, it attaches a pager listener
 * that stores the shown year and month, updates the title and passes a year-month string to
 * monthChangeListener. Day taps go straight to the supplied listener. calendarView is set only in
 * bindData, so refreshDate and the arrow buttons depend on the dialog having been shown once.
 */
package com.zenvevel.safe.mvp.ui.layer

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.widget.calendarview.CalendarView
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener
import com.zenvevel.common.widget.calendarview.listener.OnPagerChangeListener
import com.zenvevel.safe.R

import java.util.Locale

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class LayerDate(aty: FragmentActivity, internal val listener: OnDayClickListener, internal val monthChangeListener: OnMonthChangeListener) {
    private val layer: Layer

    private lateinit var calendarView: CalendarView

    /**
     * Year and month of the page last reported by the calendar; they stay 0 until the first page
     * change.
     */
    internal var year: Int = 0
    internal var month: Int = 0

    init {
        val view = LayoutInflater.from(aty).inflate(R.layout.safe_dialog_date, null, false)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the width is then replaced by 60% of the
        // screen width, so a 1080 px screen gives 648 px.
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
                    @SuppressLint("SetTextI18n")
                    override fun bindData(layer: Layer) {
                        // This is the only place calendarView is assigned.
                        calendarView = layer.getView(R.id.calendarView)
                        val tvMonth = layer.getView<TextView>(R.id.tvMonth)
                        calendarView
                                .setOnPagerChangeListener(object : OnPagerChangeListener {
                                    override fun onPagerChanged(date: IntArray) {
                                        year = date[0]
                                        month = date[1]
                                        // The month is zero-padded to two digits, so month 3 shows
                                        // as "03" here and in the string sent to the listener.
                                        tvMonth.text = "${date[0]}年${String.format(Locale.CHINA, "%02d", date[1])}月"
                                        monthChangeListener.onMonthChange("${date[0]}-${String.format(Locale.CHINA, "%02d", date[1])}")
                                    }
                                })

                        calendarView.setOnDayClickListener(listener)

                        // Both listeners are attached before init, so any callback raised during
                        // init reaches them.
                        calendarView.init()
                    }
                })
                .onClickToDismiss(R.id.btnClose)
                .onClick(Layer.OnClickListener { layer, view ->
                    when (view.id) {
                        R.id.btnLeft -> {
                            // Paging this way triggers onPagerChanged, which updates the title and
                            // notifies monthChangeListener.
                            calendarView.lastMonth()
                        }
                        R.id.btnRight -> {
                            calendarView.nextMonth()
                        }
                    }
                }, R.id.btnLeft, R.id.btnRight)
    }

    fun showDateLayer() {
        layer.show()
    }

    fun hideDateLayer() {
        // Only dismisses when the layer is currently shown, so calling this on a closed dialog
        // does nothing.
        if (layer.isShow)
            layer.dismiss()
    }

    fun refreshDate(list: List<Int>) {
        // Passes the list and the blue oval drawable to the calendar; calendarView must already be
        // bound.
        calendarView.refreshDateBean2(list, R.drawable.oval_blue)
    }

    interface OnMonthChangeListener {
        fun onMonthChange(dateStr: String)
    }
}
