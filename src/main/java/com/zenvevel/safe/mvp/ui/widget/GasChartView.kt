/*
 * Shows one gas sensor's readings over time as a filled line chart with a title, and reports taps
 * on the chart or title to a listener. Callers push data through updateGasChart, which stores the
 * gas identity and colours, turns each reading into a point and a time label, and chooses whether
 * the high alarm caps the y axis. It then redraws the alarm limit lines and loads the points,
 * either into a fresh data set or into the one already on the chart. Taps on the chart or the
 * title hand back whatever updateGasChart last stored.
 */
package com.zenvevel.safe.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenvevel.common.config.interfaces.MyChartGestureListener
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.SymbolsE
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import kotlinx.android.synthetic.main.safe_gas_chart_view.view.*
import java.math.BigDecimal

class GasChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val mContext: Context = context

    /**
     * These four fields hold what the last updateGasChart call received; until it runs, a tap
     * reports these defaults.
     */
    private var gas = ""
    private var gasName = ""
    private var fillColor = R.drawable.safe_gas_chart1_fill
    private var lineColor = R.color.chart_color_1

    private var chartClickListener: OnChartClickListener? = null

    init {
        inflate(context, R.layout.safe_gas_chart_view, this)

        initLineChart()


        // Single taps are routed here rather than highlighting a point, because per-tap
        // highlighting is turned off in initLineChart.
        gasChart.setOnChartGestureListener(object : MyChartGestureListener() {
            override fun onChartSingleTapped(me: MotionEvent?) {
                chartClickListener?.onChartClick(gas, gasName, fillColor, lineColor)
            }
        })

        tvGas.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvGas -> {
                chartClickListener?.onChartClick(gas, gasName, fillColor, lineColor)
            }
        }

    }

    /**
     * Runs once from init, after inflation, so the axis, legend and no-data settings are in place
     * before any data arrives.
     */
    private fun initLineChart() {

        //不展示右轴
        gasChart.axisRight.isEnabled = false
        gasChart.setScaleEnabled(false)

        //默认轴线相关属性
        gasChart.axisLeft.apply {
            textColor = Color.BLACK
            textSize = 11f
            axisLineColor = Color.BLACK
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            // The y axis always starts at zero; its top comes from updateChartAttributes.
            axisMinimum = 0f
            setLabelCount(5, false)
            isGranularityEnabled = true
            granularity = 0.5f
        }

        gasChart.xAxis.apply {
            textColor = Color.BLACK
            textSize = 11f
            axisMinimum = 0f
            axisLineColor = Color.BLACK
            setDrawAxisLine(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            // A granularity of 1 keeps x labels on whole indices, so each label lines up with
            // exactly one entry of xShow.
            granularity = 1f
        }

        //不展示图例
        gasChart.legend.apply {
            // Hiding the legend form and text keeps the fixed "label1" data set name off screen.
            form = Legend.LegendForm.NONE
            textColor = Color.TRANSPARENT
        }

        //不展示描述
        val description = Description()
        description.isEnabled = false

        gasChart.apply {
            setNoDataText(mContext.getString(R.string.default_no_data))
            setNoDataTextColor(ContextCompat.getColor(mContext, R.color.color_tv_aux))
            setScaleYEnabled(false)
            setDescription(description)
            setHighlightPerTapEnabled(false)
        }
    }

    /**
     * Expects list and xShow to have the same length, with entry i at x = i, so
     * IndexAxisValueFormatter shows xShow[i] under point i.
     */
    private fun updateLineCart(list: ArrayList<Entry>, xShow: List<String>, fill: Int, lineColor: Int) {
        //set data
        val lineData: LineData
        // When a data set already exists its values, fill and line color are replaced in place.
        if (gasChart.data != null && gasChart.data.dataSetCount > 0) {
            val lineDataSet = gasChart.data.getDataSetByIndex(0) as LineDataSet
            lineDataSet.values = list
            lineDataSet.fillDrawable = resources.getDrawable(fill)
            lineDataSet.color = ContextCompat.getColor(mContext, lineColor)
            gasChart.data.notifyDataChanged()
            gasChart.notifyDataSetChanged()
        } else {
            //set1为一条线
            val set1 = LineDataSet(list, "label1")
            lineData = LineData(set1)

            set1.apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
                setDrawCircles(false)
                fillDrawable = resources.getDrawable(fill)
                setDrawCircleHole(false)
                setDrawValues(false)
                setDrawFilled(true)//draw graph under
                color = ContextCompat.getColor(mContext, lineColor)
                lineWidth = 1.2f
            }
            gasChart.data = lineData
        }

        gasChart.xAxis.valueFormatter = IndexAxisValueFormatter(xShow)

        gasChart.postInvalidate()
    }

    /**
     * Must run on each update: it clears old limit lines first, so alarm lines from an earlier
     * call do not pile up.
     */
    private fun updateChartAttributes(limitLow: String, limitHigh: String, setMaxValue: Boolean) {
        val leftAxis = gasChart.axisLeft
        leftAxis.removeAllLimitLines()

        if (setMaxValue) {
            // The high alarm text is parsed through BigDecimal, with "0.0" as the fallback passed
            // to defaultValue, and becomes the fixed y-axis maximum.
            val high = BigDecimal(defaultValue(limitHigh, "0.0"))
            leftAxis.axisMaximum = high.toFloat()
        } else {
            // With no cap, the chart sizes the y axis to fit the data again.
            leftAxis.resetAxisMaximum()
        }

        // Each alarm threshold that is given draws its own red dashed line (15 on, 10 off). If
        // both are empty, the axis shows no limit lines.
        if (limitLow.isNotEmpty()) {
            val limitH = defaultValue(limitLow, "0.0")
            val value = limitH.toFloat()
            val ll1 = LimitLine(value)
            ll1.lineColor = Color.RED
            ll1.lineWidth = 1f
            ll1.enableDashedLine(15f, 10f, 0f)
            leftAxis.addLimitLine(ll1)
        }

        if (limitHigh.isNotEmpty()) {
            val limitH = defaultValue(limitHigh, "0.0")
            val value = limitH.toFloat()
            val ll1 = LimitLine(value)
            ll1.lineColor = Color.RED
            ll1.lineWidth = 1f
            ll1.enableDashedLine(15f, 10f, 0f)
            leftAxis.addLimitLine(ll1)
        }
    }

    /**
     * fillColor is a drawable resource and lineColor a colour resource. Both are stored so that
     * tap callbacks can pass them on.
     */
    fun updateGasChart(
        gas: String,
        gasName: String,
        highAlarm: String,
        lowAlarm: String,
        list: List<SymbolsE>?,
        @DrawableRes fillColor: Int = R.drawable.safe_gas_chart1_fill,
        @ColorRes lineColor: Int = R.color.chart_color_1
    ) {
        this.gas = gas
        this.gasName = gasName
        this.fillColor = fillColor
        this.lineColor = lineColor

        val yVals = arrayListOf<Entry>()
        val xShow = arrayListOf<String>()
        // A null list leaves both lists empty. A sensor_value that is not numeric makes toFloat
        // throw.
        list?.forEachIndexed { index, symbolsE ->
            val s = defaultValue(symbolsE.sensor_value, "0.0").toFloat()
            yVals.add(Entry(index.toFloat(), s))
            // Only the hour and minute of update_time are shown under each point.
            xShow.add(TimeUtil.changeTimeFormat(symbolsE.update_time, newFormat = "HH:mm"))
        }

        // Cap the y axis at the high alarm only while no value reaches it
        val setMaxValue = list == null || !list.any {
            defaultValue(it.sensor_value, "0.0").toFloat() >= defaultValue(highAlarm, "0.0").toFloat()
        }

        tvGas.text = gasName

        // Limit lines and the axis maximum are set before the data is loaded.
        updateChartAttributes(lowAlarm, highAlarm, setMaxValue)

        updateLineCart(yVals, xShow, fillColor, lineColor)
    }

    fun setOnChartClickListener(listener: OnChartClickListener) {
        chartClickListener = listener
    }

    /**
     * Receives the gas, name and colours from the last update, so a listener can open a larger
     * view of the same chart.
     */
    interface OnChartClickListener {
        fun onChartClick(gas: String, gasName: String, fillColor: Int, lineColor: Int)
    }
}
