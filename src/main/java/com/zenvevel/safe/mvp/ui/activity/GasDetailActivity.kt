/*
 * Shows one day of sensor readings for one gas at one monitoring position as a line chart, and
 * lets the user pick another day from a calendar layer. initData reads the intent extras, sets up
 * the chart and asks the presenter for today's records. The presenter answers through updateGas or
 * updateGasEmpty, which redraw the chart with its alarm limit lines or show the empty state.
 * Picking a day calls onDayClick, which queries again, while month changes in the layer lead to
 * replies that mark the days holding data. gasList is shared by updateGas and the marker callback
 * getShowContent, so marker labels follow the last day loaded.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.mvp.ui.widget.MyMarkerView
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener
import com.zenvevel.safe.GasE
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.GasReportRecordE
import com.zenvevel.safe.R
import com.zenvevel.safe.SymbolsE
import com.zenvevel.safe.di.component.DaggerGasDetailComponent
import com.zenvevel.safe.di.module.GasDetailModule
import com.zenvevel.safe.mvp.contract.GasDetailContract
import com.zenvevel.safe.mvp.presenter.GasDetailPresenter
import com.zenvevel.safe.mvp.ui.layer.LayerDate
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jess.arms.di.component.AppComponent

import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.safe_activity_gas_detail.*
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 气体详情
 */
class GasDetailActivity : IBaseActivity<GasDetailPresenter>(), GasDetailContract.View, CustomAdapt, MyMarkerView.CallBack, OnDayClickListener, LayerDate.OnMonthChangeListener {
    /**
     * Stays null until the date row is first clicked, so refreshDate calls made before then do
     * nothing.
     */
    private var layer: LayerDate? = null

    private lateinit var mCalendar: Calendar
    private var unitProjectId: Int = 0
    /**
     * Indices match chart x values, because updateGas uses each reading's list position as its x;
     * getShowContent relies on this.
     */
    private val gasList = ArrayList<SymbolsE>()  //气体数据列表
    private var gas: String = ""
    private var gasUnit: String = ""
    private var date: String = ""
    /**
     * Both hold resource ids, a drawable for the fill and a color for the line; initData replaces
     * them with intent extras.
     */
    private var fillColor = R.drawable.safe_gas_chart1_fill
    private var lineColor = R.color.chart_color_1
    private val gasDataList: MutableList<SymbolsE> = ArrayList() //月度气体数据

    override fun onCreate(savedInstanceState: Bundle?) { //全屏并隐藏导航栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.onCreate(savedInstanceState)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGasDetailComponent
                .builder()
                .appComponent(appComponent)
                .gasDetailModule(GasDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_gas_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_daily_statistics))
        //默认显示当天日期
        mCalendar = Calendar.getInstance()
        date = TimeUtil.getToday()
        tvDate.text = date
        // Falls back to 0 when the extra is missing; gas and gasUnit fall back to an empty string
        // and are passed to the presenter and the marker.
        unitProjectId = intent.getIntExtra("unitProjectId", 0)
        gas = intent.getStringExtra("gas") ?: ""
        gasUnit = intent.getStringExtra("gasUnit") ?: ""
        fillColor = intent.getIntExtra("fillColor", R.drawable.safe_gas_chart1_fill)
        lineColor = intent.getIntExtra("lineColor", R.color.chart_color_1)
        tvMonitorPosition.text = intent.getStringExtra("unitProjectName") ?: ""
        tvGasName.text = intent.getStringExtra("gasName") ?: ""
        // Must run after gas and gasUnit are read, since MyMarkerView receives them when it is
        // built.
        initLineChart(chart)
        mPresenter?.queryGasDetectSensorRecord(unitProjectId, date, gas)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlDateSelect -> {
                // Each click builds a new layer and replaces the old reference; this activity
                // receives both the day clicks and the month changes.
                layer = LayerDate(this, this, this).apply { showDateLayer() }
            }
        }
    }

    private fun initLineChart(chart: LineChart) {
        //去除右边y轴的值与线
        chart.axisRight.isEnabled = false
        //禁止缩放，true允许
        chart.setScaleYEnabled(false)
        //显示
        chart.setDrawMarkers(true)
        //自定义MarkerView 显示值
        val markerView = MyMarkerView(baseContext, this@GasDetailActivity.gas, this@GasDetailActivity.gasUnit)
        markerView.setChartView(chart)
        markerView.setCallBack(this)
        chart.marker = markerView

        val leftAxis = chart.axisLeft.apply {
            textColor = Color.BLACK                 //左侧数字颜色
            textSize = 11f                          //左侧数字大小
            axisMinimum = 0f                        //设置左侧最小值
            setDrawAxisLine(true)                   //设置左侧坐标轴
            setDrawGridLines(true)                  //设置左侧网格显示
            setDrawLabels(true)
            setLabelCount(5, true)
        }

        val xAxis = chart.xAxis.apply {
            textColor = Color.BLACK      //X轴数字颜色
            textSize = 11f                    //X轴数字大小
            axisMinimum = 0f                        //设置X轴最小值
            setDrawAxisLine(true)                   //设置X轴坐标轴
            setDrawGridLines(false)                 //设置X轴网格
            setDrawLabels(true)                     //设置X轴标签
            position = XAxis.XAxisPosition.BOTTOM
            // A step of 1 keeps labels on whole-number x values, which are the indices
            // IndexAxisValueFormatter maps to times.
            granularity = 1f
        }

        //获取底部标签说明
        chart.legend.apply {
            form = Legend.LegendForm.NONE //底部的文字标题的形状
            // A color value of 0 is fully transparent, so the legend text "label1" is not visible.
            textColor = 0                 //底部的文字标题颜色
        }

        //描述文字
        chart.description = Description().apply {
            isEnabled = false
        }

        //无数据显示，必须要
        chart.setNoDataText("暂无数据")
        chart.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_tv_aux))

        chart.setScaleYEnabled(false);
    }

    private fun updateLineCart(values: List<Entry>, xShow: List<String>, color: Int, colorText: Int) {
        // When a data set already exists, only its values are swapped and the chart is notified,
        // so styling from the first draw (fill, line color) is kept.
        if (chart.data != null && (chart.data as LineData).dataSetCount > 0) {
            (chart.data as LineData).getDataSetByIndex(0).let { s ->
                (s as LineDataSet).values = values
            }
            (chart.data as LineData).notifyDataChanged()
            chart.notifyDataSetChanged()
        } else { //如果没有设置数据
            val data = LineDataSet(values, "label1").also {
                //设置具体属性
                it.mode = LineDataSet.Mode.CUBIC_BEZIER                 //四段线滤波，平滑
                it.setCubicIntensity(0.2f)                              //线弯曲的弧度
                it.setDrawCircles(false)                                //数据上的操作点是否为圆点
                // Here color is a drawable resource id, used as the area fill under the line.
                it.fillDrawable = resources.getDrawable(color)          //背景色
                it.setDrawCircleHole(false)                             //节点是否有 空心圆
                it.setDrawValues(false)                                 //取消对数值的显示
                it.setDrawFilled(true)                                  //设置显示背景色
                it.color = ContextCompat.getColor(this, colorText)      //线的颜色
                it.lineWidth = 1.2f                                     //线宽
            }.let {
                //设置数据
                LineData(it)
            }
            //显示
            chart.data = data
        }
        //x轴显示值
        (chart.xAxis).apply {
            // Maps x index i to xShow[i]; for example, the entry at x = 2 is labelled with the
            // third reading's HH:mm time.
            valueFormatter = IndexAxisValueFormatter(xShow)
        }
        //刷新表格内容
        chart.postInvalidate()
    }

    override fun updateGas(entity: GasE) {
        chart.visibility = View.VISIBLE
        ivEmpty.visibility = View.GONE
        tvEmpty.visibility = View.GONE
        gasList.clear()
        // Stays true when the list is null or empty; otherwise true only if no reading reaches
        // high_alarm.
        var gasAlarm = true

        entity.symbols_list?.let {
            if (it.isNotEmpty()) {
                // Example: high_alarm "25" with readings 10 and 18 keeps gasAlarm true, so the y
                // axis is fixed at 0..25; a reading of 30 makes it false and the maximum fits the
                // data.
                gasList.addAll(it)
                //是否所有值都低于高报警值
                gasAlarm = !gasList.any { it.sensor_value.defaultValue("0.0").toFloat() >= entity.high_alarm.defaultValue("0.0").toFloat() }
            }
        }

        var i: Int
        // x is the reading's position in gasList, not its time, so the spacing is even whatever
        // the gaps between readings.
        val values = ArrayList<Entry>().apply {
            i = 0
            gasList.forEach {
                //柱状图中Entry的最基本类型:x,y轴上的坐标
                this.add(Entry(i.toFloat(), it.sensor_value.defaultValue("0.0").toFloat()))
                i++
            }
        }

        val xShow = ArrayList<String>().apply {
            gasList.forEach {
                this.add(TimeUtil.changeTimeFormat(it.update_time, newFormat = "HH:mm"))
            }
        }

        // Axis limits are applied before the data is pushed, so both show up in the one redraw.
        updateChartAttributes(entity.low_alarm, entity.high_alarm, gasAlarm)
        updateLineCart(values, xShow, fillColor, lineColor)
    }

    override fun updateGasEmpty() {
        chart.visibility = View.GONE
        ivEmpty.visibility = View.VISIBLE
        tvEmpty.visibility = View.VISIBLE
    }

    override fun updateGasReportRecord(list: List<GasReportRecordE>) {
        val highLightDateList: MutableList<Int> = ArrayList()
        list.forEach {
            val temp = it.update_time
            if (!temp.isNullOrBlank()) {
                // Each record's date becomes a day of month; repeated days are added again, not
                // merged.
                highLightDateList.add(changeDateFormat(temp))
            }
        }
        layer?.refreshDate(highLightDateList)
    }

    /*时间格式转换 yyyy-MM-dd  →  dd*/
    private fun changeDateFormat(date: String): Int {
        // parseInt throws if the converted text is not a number.
        val dateTime = TimeUtil.changeTimeFormat(date, "yyyy-MM-dd", "dd")
        return Integer.parseInt(dateTime)
    }

    override fun updateMonthlyStatistics(entity: GasMonthlyStatisticsE) {
        // Cleared first, so a null or empty list leaves it empty and returns before refreshDate,
        // keeping the old highlights.
        gasDataList.clear()
        entity.symbols_list?.let {
            if (it.isEmpty()) {
                return
            }
        } ?: kotlin.run {
            return
        }

        gasDataList.addAll(entity.symbols_list!!)

        val highLightDateList: MutableList<Int> = ArrayList() //每个月的某一天里数据存在的列表

        //共多少天
        var temp = gasDataList.size / 12
        // Rounds size/12 up to get the number of days checked, assuming twelve records per day;
        // e.g. 62 records give 5 remainder 2, so days 1 to 6.
        if (gasDataList.size % 12 > 0) {
            temp += 1
        }

        val list = ArrayList<SymbolsE>()
        // For this gas a reading counts as data when it is not exactly 20.7; for every other gas
        // it must be greater than 0.
        if (gas == "氧气") {
            gasDataList.forEach {
                if (NumberUtil.strToFloat(it.sensor_value) != 20.7f) {
                    list.add(it)
                }
            }

            for (i in 1..temp) {
                // any stops at the first match, so each day is added at most once.
                list.any {
                    // The day is read from update_time in full date-time form and compared to i.
                    if (i == TimeUtil.changeTimeFormat(it.update_time, "yyyy-MM-dd HH:mm:ss", "dd").toInt() && NumberUtil.strToFloat(it.sensor_value) != 20.7f) {
                        highLightDateList.add(i)
                        return@any true
                    }
                    return@any false
                }
            }
        } else {
            gasDataList.forEach {
                if (NumberUtil.strToFloat(it.sensor_value) > 0f) {
                    list.add(it)
                }
            }

            for (i in 1..temp) {
                //这一天内 有值   就添加进去
                list.any {
                    if (i == TimeUtil.changeTimeFormat(it.update_time, "yyyy-MM-dd HH:mm:ss", "dd").toInt() && NumberUtil.strToFloat(it.sensor_value) > 0f) {
                        highLightDateList.add(i)
                        return@any true
                    }
                    return@any false
                }
            }
        }

        // Days outside 1..temp are never highlighted, even when records exist for them.
        layer?.refreshDate(highLightDateList)
    }

    /**
     * 高报警值、低报警值设置
     * setMaxValue 为true时 将高报警值设置为y轴最大值
     * limitLow低报警值  不为空  设置为限定分割线
     * limitHigh高报警值  不为空  设置为限定分割线
     */
    private fun updateChartAttributes(limitLow: String?, limitHigh: String?, setMaxValue: Boolean) {
        // Old lines are removed first so repeated updateGas calls do not stack them.
        val leftAxis = chart.axisLeft.apply {
            removeAllLimitLines()
            //设置当前柱级最大值
            if (setMaxValue) {
                // With setMaxValue the high alarm becomes the y-axis top, so the high limit line
                // sits on the upper edge.
                axisMaximum = limitHigh.defaultValue("0.0").toFloat()
            } else {
                // Otherwise the chart works out the maximum from the data, so readings above the
                // alarm stay visible.
                resetAxisMaximum()
            }

            // A limit line is drawn only for a non-empty value; low and high lines share the same
            // red dashed style.
            if (!limitLow.isNullOrEmpty()) {
                val value = limitLow.defaultValue("0.0").toFloat()
                LimitLine(value).apply {
                    lineColor = Color.RED                       //限定线颜色
                    lineWidth = 1f                              //限定线宽度
                    enableDashedLine(15f, 10f, 0f)       //虚线  数字：线的长度，xx空白，偏移
                    addLimitLine(this)
                }
            }

            if (!limitHigh.isNullOrEmpty()) {
                val value = limitHigh.defaultValue("0.0").toFloat()
                LimitLine(value).apply {
                    lineColor = Color.RED                       //限定线颜色
                    lineWidth = 1f                              //限定线宽度
                    enableDashedLine(15f, 10f, 0f)       //虚线  数字：线的长度，xx空白，偏移
                    addLimitLine(this)
                }
            }
        }
    }

    /**
     * index comes from the marker and is matched to gasList by position; alarm_type "1" is low,
     * "2" is high, and an out-of-range index reads as normal.
     */
    override fun getShowContent(index: Int): String {
        if (gasList.size > index) {
            return when (gasList[index].alarm_type) {
                "1" -> "低报警"
                "2" -> "高报警"
                else -> getString(R.string.normal)
            }
        }
        return getString(R.string.normal)
    }

    override fun onDayClick(year: Int, month: Int, day: Int) {
        layer?.hideDateLayer()
        // Month and day are zero-padded, so year, month 3, day 5 give "year-03-05", the same form
        // TimeUtil.getToday is compared against.
        date = "$year-${String.format(Locale.CHINA, "%02d", month)}-${String.format(Locale.CHINA, "%02d", day)}"
        // A day after today is rejected with a toast, and neither the label nor the query is
        // updated.
        if (TimeUtil.bigger(date, TimeUtil.getToday())) {
            ToastUtil.show(this, getString(R.string.safe_please_select_valid_date))
            return
        }
        tvDate.text = date
        mPresenter?.queryGasDetectSensorRecord(unitProjectId, date, gas)
    }

    override fun onMonthChange(dateStr: String) {
        // Uses the date string supplied by the layer, with the same unit project and gas as the
        // daily query.
        mPresenter?.queryGasDetectSensorRecordDate(unitProjectId, dateStr, gas)
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * With isBaseOnWidth false, the layout is scaled to a 750 dp design height.
     */
    override fun getSizeInDp(): Float {
        return 750f
    }

    override fun useTransparentStatusBar(): Boolean {
        return false
    }

    override fun useAutoSize(): Boolean {
        return false
    }

    override fun getResources(): Resources {
        // Density is converted on every call, so views and the chart all get the height-based
        // scaling.
        AutoSizeCompat.autoConvertDensity(super.getResources(), sizeInDp.toFloat(), isBaseOnWidth)
        return super.getResources()
    }
}
