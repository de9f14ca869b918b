/*
 * Lets the user pick a project, a unit project, a point name and a month, then requests the
 * matching records and draws four series of them on a line chart. Selection is chained: onLazyLoad
 * loads the project list and asks the presenter for parts (type 2). updateBwOrCd fills in the
 * first part and asks for its points (type 1), then fills in the first point and calls getData.
 * The presenter answers that request through updateJklc, which rebuilds the chart. Both organId
 * and the text of the selection views are shared state that every request reads.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.LayerMonth
import com.zenvevel.common.widget.chart.CustomXAxisRenderer
import com.zenvevel.common.widget.chart.StringAxisValueFormatter
import com.zenvevel.safe.Entity
import com.zenvevel.safe.MeasureMarkerView
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerJklcChartComponent
import com.zenvevel.safe.di.module.JklcChartModule
import com.zenvevel.safe.mvp.contract.JklcChartContract
import com.zenvevel.safe.mvp.presenter.JklcChartPresenter
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jess.arms.di.component.AppComponent

import java.util.Locale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

import kotlinx.android.synthetic.main.safe_fragment_jklc_chart.*

import org.simple.eventbus.Subscriber

class JklcChartFragment : IBaseFragment<JklcChartPresenter>(), JklcChartContract.View, View.OnClickListener {

    companion object {
        fun newInstance(): JklcChartFragment {
            return JklcChartFragment()
        }
    }

    /**
     * Set by the project dialog, by initProjectOption and by the first project from getProject;
     * sent with every getBwOrCd and getData request.
     */
    private var organId = 0
    /**
     * How many points one screen of the chart should show; used both for the x-axis maximum and
     * for the horizontal zoom.
     */
    private val chartCount = 7

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcChartComponent.builder().appComponent(appComponent).jklcChartModule(JklcChartModule(this)).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_jklc_chart
    }

    override fun initData(savedInstanceState: Bundle?) {
        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
        chartView.setNoDataText(getString(R.string.default_no_data))
        chartView.setNoDataTextColor(ContextCompat.getColor(context!!, R.color.color_tv_hint))
    }

    /**
     * Builds the query from the current text of the month, unit project and point name views, with
     * "" as the fallback; the page is always 1.
     */
    private fun getData() {
        mPresenter?.getData(Request.RBwOrCd(defaultValue(tvMonth.text.toString(), ""),
                organId, defaultValue(tvUnitProject.text.toString(), ""), defaultValue(tvPointName.text.toString(), ""),
                page = 1))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject -> {
                // Clearing part and point here means the type-2 reply in updateBwOrCd sees a blank
                // part and auto-selects the first one instead of opening a picker.
                ProjectUtil.showDialog(context!!, this, false) { name, _organId ->
                    tvProject.text = name
                    organId = _organId
                    tvUnitProject.text = ""
                    tvPointName.text = ""
                    mPresenter?.getBwOrCd(2, _organId)
                }
            }
            R.id.rlUnitProject -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                // tvUnitProject already has text here if it was filled before, so the reply opens
                // the picker dialog rather than auto-selecting.
                mPresenter?.getBwOrCd(2, organId)
            }
            R.id.rlPointName -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                if (tvUnitProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程部位")
                    return
                }
                // Type 1 lists the points inside the chosen part, so the part name is passed as
                // the filter.
                mPresenter?.getBwOrCd(1, organId, defaultValue(tvUnitProject.text.toString(), ""))
            }
            R.id.rlMonth -> {
                LayerMonth(activity!!,
                        object : LayerMonth.OnMonthClickListener {
                            override fun onMonthClick(year: Int, month: Int) {
                                // Month is zero-padded, e.g. 3 becomes "03", matching the
                                // "yyyy-MM" text set in onLazyLoad.
                                tvMonth.text = "${year}-${String.format(Locale.CHINA, "%02d", month)}"
                                getData()
                            }
                        }).showMonthLayer()
            }
        }
    }

    override fun onLazyLoad() {
        // initChart must run before any updateJklc, since updateJklc relies on the renderer,
        // marker and axis settings made there.
        organId = ProjectUtil.initProjectOption(context!!, tvProject, rlProject, projectArrow)
        initChart()
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        // When the list is non-empty its first project replaces the value from initProjectOption
        // and starts the part/point chain.
        CommonRequestUtils.getProject(context!!, this) {
            if (it.isNotEmpty()) {
                tvProject.text = it[0].organ
                organId = it[0].organ_id
                mPresenter?.getBwOrCd(2, organId)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any event posted with this tag reloads the chart with the current selections; the type
     * argument is not read.
     */
    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        getData()
    }

    /**
     * The two early branches auto-fill only when the matching view is blank and data is non-empty;
     * otherwise, including an empty list, the picker dialog is shown.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        if (type == 2 && tvUnitProject.text.isNullOrBlank() && data.isNotEmpty()) {
            tvUnitProject.text = data[0].mo_me_part
            tvPointName.text = ""
            mPresenter?.getBwOrCd(1, organId, data[0].mo_me_part)
            return
        }
        if (type == 1 && tvPointName.text.isNullOrBlank() && data.isNotEmpty()) {
            tvPointName.text = data[0].mo_me_point
            getData()
            return
        }

        val strList = mutableListOf<String>()
        val dialogTitle = if (type == 2) "请选择工程部位" else "请选择测点名称"
        data.forEach {
            if (type == 2) strList.add(it.mo_me_part)
            else strList.add(it.mo_me_point)
        }

        // Picking a part clears the point and requests its points, and getData also runs at once,
        // so a query with an empty point name is sent before a point is chosen.
        DialogUtil.showSingleLoopDialog(context!!, dialogTitle, strList, onNext = { item: String, position: Int ->
            if (type == 2) {
                tvUnitProject.text = item
                tvPointName.text = ""
                mPresenter?.getBwOrCd(1, organId, item)
            } else {
                tvPointName.text = item
            }
            getData()
        })
    }

    /**
     * Configures the chart once: no right axis, no scaling by gesture, tap highlighting with
     * MeasureMarkerView as the marker, dashed grid, bottom x labels, and no legend or description.
     */
    private fun initChart() {
        //初始化Right轴和图表
        chartView.axisRight.isEnabled = false
        chartView.setScaleEnabled(false)
        chartView.setDrawMarkers(true)
        chartView.setDrawGridBackground(false)
        chartView.isHighlightPerDragEnabled = false
        chartView.isHighlightPerTapEnabled = true
        // This is the View method and shifts the whole chart view 20 pixels horizontally.
        chartView.offsetLeftAndRight(20)
        chartView.setDrawMarkers(true)
        val measureMarkerView = MeasureMarkerView(context)
        measureMarkerView.chartView = chartView
        chartView.marker = measureMarkerView
        //初始化y轴
        chartView.axisLeft.run {
            textColor = ContextCompat.getColor(context!!, R.color.color_tv_main)
            textSize = 12f
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            enableGridDashedLine(10f, 10f, 0f)
        }
        //初始化x轴
        chartView.xAxis.run {
            textColor = ContextCompat.getColor(context!!, R.color.color_tv_main)
            textSize = 12f
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            setAvoidFirstLastClipping(true)
        }
        //图例
        chartView.legend.run {
            isEnabled = false
        }
        val description = Description()
        description.isEnabled = false
        chartView.description = description
        //修改x轴，使其可以正常显示日期
        chartView.setXAxisRenderer(CustomXAxisRenderer(chartView.viewPortHandler,
                chartView.xAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT)))
    }

    /**
     * For example, 14 points give scale 14 / 7 = 2, so half the data is visible; 5 points give
     * scale 1. Refreshing with a fresh Matrix replaces any earlier zoom or pan.
     */
    private fun scaleChart(dataSize: Int) {
        // The refresh sets the zoom outright: stretch so that about chartCount points fit in the view
        val scale = if (dataSize > chartCount) dataSize.toFloat() / chartCount
        else 1f
        val matrix = Matrix()
        matrix.postScale(scale, 1f)
        chartView.viewPortHandler.refresh(matrix, chartView, false)
        chartView.postInvalidate()
    }

    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        // Returns only when there is nothing new and the chart was never filled; a chart that
        // already has data is cleared and redrawn even for an empty result.
        if (data.result.isNullOrEmpty() && chartView.data == null) return
        chartView.clear()
        val lineData = if (chartView.data == null) LineData() else chartView.data
        val xValues = mutableListOf<String>()
        val listAmp = listOf<MutableList<Entry>>(
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf())

        var yMax = 0f
        data.result.forEachIndexed { index, jklcE ->
            xValues.add(defaultValue(jklcE.mo_me_time, ""))
            // yMax ends as the largest absolute value among the four fields of every record; a
            // missing field counts as "0".
            yMax = max(yMax, max(max(abs(defaultValue(jklcE.mo_me_total_x, "0").toFloat()),
                    abs(defaultValue(jklcE.mo_me_total_y, "0").toFloat())),
                    max(abs(defaultValue(jklcE.mo_me_total_z, "0").toFloat()),
                            abs(defaultValue(jklcE.mo_me_total_m, "0").toFloat()))))
            // Each record's index is its x position, so StringAxisValueFormatter can map x back to
            // the matching time in xValues; list order is x, y, m, z.
            listAmp[0].add(Entry(index * 1f, defaultValue(jklcE.mo_me_total_x, "0").toFloat()))
            listAmp[1].add(Entry(index * 1f, defaultValue(jklcE.mo_me_total_y, "0").toFloat()))
            listAmp[2].add(Entry(index * 1f, defaultValue(jklcE.mo_me_total_m, "0").toFloat()))
            listAmp[3].add(Entry(index * 1f, defaultValue(jklcE.mo_me_total_z, "0").toFloat()))
        }

        // Round the largest absolute value up to the next step of its leading digit
        val yMaxStr = yMax.toInt()
        // Worked example: yMax 347.6 gives 347, three digits, unit 100, numMax (3 + 1) * 100 =
        // 400, so the axis spans -400 to 400. A value of exactly 300 still gives 400, and 0 gives
        // unit 1 and numMax 1.
        val unit = 10.0.pow(yMaxStr.toString().length - 1).toInt()
        val numMax = (yMaxStr / unit + 1) * unit
        chartView.axisLeft.axisMaximum = numMax * 1f
        chartView.axisLeft.axisMinimum = numMax * -1f

        if (chartView.data == null) {
            // Datasets are appended in this order, so dataset index i matches listAmp[i] and its
            // color.
            addLine(lineData, Color.parseColor("#5a5efd"), listAmp[0].toList())//x
            addLine(lineData, Color.parseColor("#fd5571"), listAmp[1].toList())//y
            addLine(lineData, Color.parseColor("#67e6fd"), listAmp[2].toList())//m
            addLine(lineData, Color.parseColor("#fdb855"), listAmp[3].toList())//z
            chartView.data = lineData
        } else {
            val size = chartView.data.dataSetCount
            for (i in 0 until size) {
                (chartView.data.getDataSetByIndex(i) as LineDataSet).values = listAmp[i]
            }
            chartView.data.notifyDataChanged()
            chartView.notifyDataSetChanged()
        }
        chartView.xAxis.run {
            // With fewer than chartCount points the axis still runs to 7 so spacing stays as on a
            // full screen, e.g. 3 points give a maximum of 7; otherwise 10 points give 9.5, half a
            // step past the last point.
            axisMaximum = if (xValues.size < chartCount) chartCount * 1f else xValues.size * 1f - 0.5f
            valueFormatter = StringAxisValueFormatter(xValues)
        }
        chartView.postInvalidate()
        // Runs after the axis maximum is set, so the zoom applies to the final x range.
        scaleChart(xValues.size)
    }

    /**
     * Appends one dataset drawn as a horizontal bezier in the given color, with filled circles and
     * value labels turned off; the order of calls sets the dataset index.
     */
    private fun addLine(lineData: LineData, @ColorInt mColor: Int, data: List<Entry>) {
        LineDataSet(data, "").run {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setCircleColor(mColor)
            setDrawCircleHole(false)
            setDrawValues(false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = "$value"
            }
            valueTextSize = 12f
            color = mColor
            lineWidth = 1.2f
            lineData.addDataSet(this)
        }
    }
}
