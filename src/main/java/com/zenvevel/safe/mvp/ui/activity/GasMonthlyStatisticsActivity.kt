/*
 * Shows one gas's readings for one unit project over a selected month as a line chart, with a row
 * of day-number labels under it. initData reads the gas and project from the intent and works out
 * how many days the month has. It then configures the chart and asks the presenter for data, which
 * answers through updateMonthlyStatistics or updateGasEmpty. The month picker and the gas dialog
 * change date or gas and query again. The chart's dataset is rebuilt when the gas changes and
 * updated in place otherwise, and gasList stays index-aligned with the chart entries so the marker
 * can look up alarm text by index.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.safe.mvp.ui.widget.MyMarkerView
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.R
import com.zenvevel.safe.SymbolsE
import com.zenvevel.safe.di.component.DaggerGasMonthlyStatisticsComponent
import com.zenvevel.safe.di.module.GasMonthlyStatisticsModule
import com.zenvevel.safe.mvp.contract.GasMonthlyStatisticsContract
import com.zenvevel.safe.mvp.presenter.GasMonthlyStatisticsPresenter
import com.zenvevel.safe.mvp.ui.layer.LayerMonth
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jess.arms.di.component.AppComponent

import java.text.ParseException
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.safe_activity_gas_monthly_statistics.*
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

class GasMonthlyStatisticsActivity : IBaseActivity<GasMonthlyStatisticsPresenter>(), GasMonthlyStatisticsContract.View,
    CustomAdapt, MyMarkerView.CallBack, LayerMonth.OnMonthClickListener {

    override fun useTransparentStatusBar(): Boolean {
        return false
    }

    /**
     * The flags hide the navigation and status bars, and immersive sticky lets a swipe reveal them
     * only briefly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.onCreate(savedInstanceState)
    }

    private lateinit var markerView: MyMarkerView
    private var layer: LayerMonth? = null

    /**
     * Days in the selected month; it sets both the number of day labels and the padded sample
     * count (12 per day). It stays 0 until updateMaxDay succeeds.
     */
    private var maxDay = 0
    private var unitProjectId = 0
    /**
     * Holds the plotted samples plus blank padding, in chart x order; getShowContent reads it by
     * entry index.
     */
    private var gasList = mutableListOf<SymbolsE>()
    private var gasTypeList = listOf<String>()
    private var gas = ""
    /**
     * The gas the current chart dataset was built for; updateLineCart rebuilds the dataset when
     * gas differs from it.
     */
    private var preGas = ""
    /**
     * The selected month as "yyyy-MM", sent to the presenter and parsed back in updateMaxDay.
     */
    private var date = ""


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGasMonthlyStatisticsComponent
            .builder()
            .appComponent(appComponent)
            .gasMonthlyStatisticsModule(GasMonthlyStatisticsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_gas_monthly_statistics
    }

    /**
     * markerView is created before initLineChart, which attaches it to the chart. updateMaxDay
     * runs before the query so that padding uses the right day count.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_monthly_statistics))
        date = TimeUtil.getToday("yyyy-MM")
        tvDate.text = date
        gasTypeList = resources.getStringArray(R.array.safe_gas_type).toList()
        gas = intent.getStringExtra("gas") ?: ""
        unitProjectId = intent.getIntExtra("unitProjectId", 0)
        tvGasName.text = gas
        tvMonitorPosition.text = intent.getStringExtra("unitProjectName") ?: ""
        markerView = MyMarkerView(baseContext, gas, "")

        updateMaxDay()
        initLineChart()
        queryMonthlyStatistics()
    }

    /**
     * If mPresenter is null, no request is made and the chart keeps its current state.
     */
    private fun queryMonthlyStatistics() {
        mPresenter?.queryGasDetectSensorRecordDuration(unitProjectId, date, gas)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llDateSelect -> {
                // A new month layer is built on every tap, and the chosen month comes back through
                // onMonthClick.
                layer = LayerMonth(this, this).apply {
                    showMonthLayer()
                }
            }
            R.id.llGasSelect -> {
                // Picking a gas updates the title and the marker's gas, then queries again.
                // Because gas now differs from preGas, the next result rebuilds the dataset with
                // that gas's colours.
                DialogUtil.showSingleLoopDialog(
                        this,
                        getString(R.string.safe_select_gas),
                        gasTypeList
                ) { selStr, selIndex ->
                    gas = selStr
                    tvGasName.text = gas
                    markerView.setGas(selStr)
                    queryMonthlyStatistics()
                }
            }
        }
    }

    override fun onMonthClick(year: Int, month: Int) {
        // The month is zero-padded so the string matches "yyyy-MM", e.g. month 3 becomes "03".
        date = "$year-${String.format(Locale.CHINA, "%02d", month)}"
        tvDate.text = date
        updateMaxDay()
        queryMonthlyStatistics()
    }

    /**
     * Runs once from initData and again on every dataset rebuild, so any setting here is reapplied
     * after removeAllViews.
     */
    private fun initLineChart() {
        chart.axisRight.isEnabled = false
        chart.setScaleEnabled(false)
        chart.setDrawMarkers(true)
        markerView.setChartView(chart)
        markerView.setCallBack(this)
        chart.marker = markerView
        //yLabel
        with(chart.axisLeft) {
            textColor = Color.BLACK
            textSize = 11f
            axisMinimum = 0f
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            setLabelCount(5, true)
        }
        //xLabel
        with(chart.xAxis){
            spaceMin = 0f
            // The x axis is hidden, and day positions are shown by labelView instead of axis
            // labels.
            isEnabled = false
            textColor = Color.BLACK
            textSize = 11f
            axisMinimum = 0f
            setDrawAxisLine(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
        }

        with(chart.legend) {
            form = Legend.LegendForm.NONE
            // A colour value of 0 is fully transparent in ARGB, which together with
            // LegendForm.NONE makes the legend invisible.
            textColor = 0
        }
        val des = Description().apply { isEnabled = false }
        chart.setNoDataText(getString(R.string.default_no_data))
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_tv_aux))
        chart.isScaleYEnabled = false
        chart.description = des
    }

    /**
     * Missing values are read as "0.0". warning stays true unless some sample reaches high_alarm.
     * limitMax is the largest of all samples and high_alarm, so the high alarm line always fits.
     * For example, samples 1.2 and 3.5 with high_alarm 2.0 give warning false and limitMax 3.5.
     */
    override fun updateMonthlyStatistics(entity: GasMonthlyStatisticsE) {
        rlChart.visibility = View.VISIBLE
        llEmpty.visibility = View.GONE
        gasList.clear()
        var warning = true
        val gasDetect = entity.symbols_list
        if (gasDetect != null && gasDetect.isNotEmpty()) {
            gasList.addAll(gasDetect)
            warning =
                run { gasList.all { it.sensor_value.defaultValue("0.0").toFloat() < entity.high_alarm.defaultValue("0.0").toFloat() } }
        }
        var limitMax = 0f
        gasList.forEach {
            if (it.sensor_value.defaultValue("0.0").toFloat() > limitMax) limitMax =
                it.sensor_value.defaultValue("0.0").toFloat()
        }
        if (entity.high_alarm.defaultValue("0.0").toFloat() > limitMax) limitMax =
            entity.high_alarm.defaultValue("0.0").toFloat()

        val gasEntries = mutableListOf<Entry>()
        val xShow = mutableListOf<String>()
        // pad to 12 samples per day of the month
        val emptySize = maxDay * 12 - gasList.size
        repeat(emptySize) {
            gasList.add(SymbolsE())
        }
        gasList.forEachIndexed { index, gasModel ->
            val value = gasModel.sensor_value.defaultValue("0.00").toFloat()
            gasEntries.add(Entry(index.toFloat(), value))
            // Time labels use the HH:mm form of each sample's update_time and are indexed to match
            // the entries.
            xShow.add(TimeUtil.changeTimeFormat(gasModel.update_time, newFormat = "HH:mm"))
        }
        updateChartAttributes(entity.low_alarm, entity.high_alarm, warning, limitMax)

        // The fill and line colour are picked by comparing gas with three localized gas names, and
        // any other gas gets the fourth style.
        val fillResId = when (gas) {
            getString(R.string.safe_gas_6) -> R.drawable.safe_gas_chart1_fill
            getString(R.string.safe_gas_7) -> R.drawable.safe_gas_chart2_fill
            getString(R.string.safe_gas_2) -> R.drawable.safe_gas_chart3_fill
            else -> R.drawable.safe_gas_chart4_fill
        }
        val colorResId = when (gas) {
            getString(R.string.safe_gas_6) -> R.color.chart_color_1
            getString(R.string.safe_gas_7) -> R.color.chart_color_2
            getString(R.string.safe_gas_2) -> R.color.chart_color_3
            else -> R.color.chart_color_4
        }
        updateLineCart(gasEntries, xShow, fillResId, colorResId)
    }

    override fun updateGasEmpty() {
        rlChart.visibility = View.GONE
        llEmpty.visibility = View.VISIBLE
    }

    private fun updateLineCart(gasEntries: MutableList<Entry>, xShow: MutableList<String>, fillResId: Int, colorResId: Int) {
        // A full rebuild happens when the gas changed or no dataset exists yet. Otherwise only the
        // values are swapped, which keeps the existing styling.
        if (preGas != gas || chart.data == null || chart.data.dataSetCount <= 0) {
            // Clearing the child views and re-running initLineChart restores axis and marker setup
            // before the new dataset is attached.
            chart.removeAllViews()
            initLineChart()
            preGas = gas
            val dataSet = LineDataSet(gasEntries, "label1")
            val data = LineData(dataSet)
            with(dataSet) {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
                setDrawCircles(false)
                fillDrawable = resources.getDrawable(fillResId)
                setDrawCircleHole(false)
                setDrawValues(false)
                setDrawFilled(true)
                color = ContextCompat.getColor(this@GasMonthlyStatisticsActivity, colorResId)
                lineWidth = 1.2f
            }
            chart.data = data
        }else{
            val dataSet = chart.data.getDataSetByIndex(0) as LineDataSet
            dataSet.values = gasEntries
            // The data object is notified first so it recomputes its min and max, then the chart
            // recalculates from it.
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        }
        // The formatter is replaced on both paths because the time labels change with every
        // result.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(xShow)
        chart.postInvalidate()
    }

    /**
     * Old limit lines are removed first so repeated queries don't stack them. A low or high line
     * is added only when its string is non-empty, and both share one red dashed style.
     */
    private fun updateChartAttributes(limitLow: String?, limitHigh: String?, warning: Boolean, limitMax: Float) {
        with(chart.axisLeft) {
            removeAllLimitLines()
            // The top of the y axis is pinned to limitMax, while its minimum was fixed at 0 in
            // initLineChart.
            axisMaximum = limitMax
            if (!limitLow.isNullOrEmpty()) {
                val current = limitLow.defaultValue("0.0").toFloat()
                val ll = LimitLine(current).apply {
                    lineColor = Color.RED
                    lineWidth = 1f
                    enableDashedLine(15f, 10f, 0f)
                }
                addLimitLine(ll)
            }
            if (!limitHigh.isNullOrEmpty()) {
                val current = limitHigh.defaultValue("0.0").toFloat()
                val ll = LimitLine(current).apply {
                    lineColor = Color.RED
                    lineWidth = 1f
                    enableDashedLine(15f, 10f, 0f)
                }
                addLimitLine(ll)
            }
        }
    }

    /**
     * The date is parsed to millis, and Calendar gives the month's real length, e.g. 28 or 29 for
     * February depending on the year. On ParseException maxDay keeps its previous value, but the
     * labels are still rebuilt.
     */
    private fun updateMaxDay() {
        try {
            val mills = TimeUtil.getDateMills(date, "yyyy-MM")
            val cal = Calendar.getInstance().apply {
                timeInMillis = mills
            }
            maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        updateLabel()
    }

    /**
     * Adds one centred TextView per day. A width of 0 with weight 1 gives every day an equal share
     * of labelView's width.
     */
    private fun updateLabel() {
        labelView.removeAllViews()
        for (i in 1..maxDay) {
            val textView = TextView(baseContext).let {
                it.text = i.toString()
                it.setTextColor(ContextCompat.getColor(this, R.color.color_tv_main))
                it.gravity = Gravity.CENTER
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                it
            }
            val param = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1f
            }
            labelView.addView(textView, param)
        }
    }


    /**
     * Marker callback: alarm_type "1" and "2" map to the low-alarm and high-alarm labels. Any
     * other type, or an index past the list, shows the normal string.
     */
    override fun getShowContent(index: Int): String {
        return if (gasList.size > index) {
            when (gasList[index].alarm_type) {
                "1" -> "低报警"
                "2" -> "高报警"
                else -> getString(R.string.normal)
            }
        } else {
            getString(R.string.normal)
        }
    }

    /**
     * Auto-sizing is turned off for this screen, but getResources still converts density itself.
     */
    override fun useAutoSize(): Boolean {
        return false
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 750f
    }

    /**
     * The density is converted on every resources lookup, using a 750 design size based on height
     * (false), so views inflated here measure against that size.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 750f, false)
        return super.getResources()
    }
}
