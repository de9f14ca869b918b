/*
 * Shows a month of four cumulative measurement series for one measuring point as a line chart,
 * with the project, part, point and month chosen through the selector rows. After setup in
 * onLazyLoad, the first project is picked, then updateBwOrCd fills in the first part and the first
 * point, and the chain ends in getData. The text views and organId hold the current selection, and
 * getData reads them to build every data request. Results come back through updateJklc, which
 * draws the series, fixes a symmetric Y range and zooms X so about chartCount points fit on one
 * screen.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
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
import com.zenvevel.projectmanage.Entity
import com.zenvevel.safe.MeasureMarkerView
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerJklcChartComponent
import com.zenvevel.projectmanage.di.module.JklcChartModule
import com.zenvevel.projectmanage.mvp.contract.JklcChartContract
import com.zenvevel.projectmanage.mvp.presenter.JklcChartPresenter
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_jklc_chart.*
import org.simple.eventbus.Subscriber
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

class JklcChartFragment : IBaseFragment<JklcChartPresenter>(), JklcChartContract.View,
    View.OnClickListener {

    /**
     * Number of points to fit on one screen width; used by scaleChart and by the X-axis maximum in
     * updateJklc.
     */
    private val chartCount = 7
    /**
     * Organ id of the selected project, sent with every part, point and data request; set from
     * initProjectOption, the first fetched project or the project dialog.
     */
    private var organId: Int = 0

    /**
     * Runs for events posted with this tag, which needs useEventBus to return true; the type
     * argument is ignored and the chart reloads with the current selection.
     */
    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        getData()
    }

    /**
     * Builds the Dagger component with this fragment passed into the module, then injects this
     * fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcChartComponent
            .builder()
            .appComponent(appComponent)
            .jklcChartModule(JklcChartModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_jklc_chart
    }

    /**
     * Only wires the four selector rows and the no-data text; the chart itself is set up later in
     * onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {
        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
        chartView.setNoDataText(getString(R.string.default_no_data))
        chartView.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.color_tv_hint))
    }

    /**
     * The request takes its month, part and point from the visible text, so the text views must be
     * updated before this is called; order_type is always 1.
     */
    private fun getData() {
        mPresenter?.getData(
            Request.RBwOrCd(
                mo_me_month = tvMonth.text.toString().defaultValue(""),
                mo_me_organ_id_un = organId,
                mo_me_part = tvUnitProject.text.toString().defaultValue(""),
                mo_me_point = tvPointName.text.toString().defaultValue(""),
                order_type = 1
            )
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject -> {
                ProjectUtil.showDialog(
                    requireContext(),
                    this,
                    needAll = false
                ) { organ, organId ->
                    tvProject.text = organ
                    this.organId = organId

                    // Clearing both fields makes the next updateBwOrCd reply auto-select the new
                    // project's first part and then its first point.
                    tvUnitProject.text = ""
                    tvPointName.text = ""
                    mPresenter?.getBwOrCd(2, organId)
                }
            }
            R.id.rlUnitProject -> {
                // A part list needs a project, so the request is not sent without one.
                if (tvProject.text.isBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                // With a part already shown, the reply opens the part dialog; if the part is still
                // blank, it is auto-filled instead.
                mPresenter?.getBwOrCd(2, organId)
            }
            R.id.rlPointName -> {
                if (tvProject.text.isBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                if (tvUnitProject.text.isBlank()) {
                    ToastUtil.show(context, "请选择工程部位")
                    return
                }
                // Type 1 asks for the points of the currently shown part.
                mPresenter?.getBwOrCd(1, organId, tvUnitProject.text.toString().defaultValue(""))
            }
            R.id.rlMonth -> {
                LayerMonth(requireActivity(), object : LayerMonth.OnMonthClickListener {
                    override fun onMonthClick(year: Int, month: Int) {
                        // The month is zero-padded, so month 3 becomes "03" and matches the
                        // "yyyy-MM" form set in onLazyLoad.
                        tvMonth.text = "$year-${String.format(Locale.CHINA, "%02d", month)}"
                        getData()
                    }
                }).showMonthLayer()
            }
        }
    }

    /**
     * initChart runs before any request is sent, so the marker, axes and renderer are in place
     * before updateJklc can run.
     */
    override fun onLazyLoad() {
        organId = ProjectUtil.initProjectOption(requireContext(), tvProject, rlProject, projectArrow)
        initChart()
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        CommonRequestUtils.getProject(requireContext(), this) {
            // An empty project list keeps the organId and project text from initProjectOption, and
            // no part request is made.
            if (it.isNotEmpty()) {
                tvProject.text = it[0].organ
                organId = it[0].organ_id
                mPresenter?.getBwOrCd(2, organId)
            }
        }
    }

    /**
     * Type 2 carries parts and type 1 carries points; a reply auto-fills only when its field is
     * blank and data is non-empty, otherwise it opens a selection dialog, even for an empty list.
     */
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        if (type == 2 && tvUnitProject.text.isBlank() && data.isNotEmpty()) {
            tvUnitProject.text = data[0].mo_me_part
            tvPointName.text = ""
            mPresenter?.getBwOrCd(1, organId, data[0].mo_me_part)
            return
        }
        // The end of the auto-fill chain, which loads the chart for the first part and point.
        if (type == 1 && tvPointName.text.isBlank() && data.isNotEmpty()) {
            tvPointName.text = data[0].mo_me_point
            getData()
            return
        }

        val temp = mutableListOf<String>()
        // Dialog titles ask the user to choose a part or a measuring point.
        val title = if (type == 2) "请选择工程部位" else "请选择测点名称"
        data.forEach {
            if (type == 2) temp.add(it.mo_me_part) else temp.add(it.mo_me_point)
        }
        DialogUtil.showSingleLoopDialog(
            requireContext(),
            title,
            temp
        ) { selStr, _ ->
            if (type == 2) {
                tvUnitProject.text = selStr
                // Clearing the point means the type 1 reply auto-selects that part's first point
                // and reloads again.
                tvPointName.text = ""
                mPresenter?.getBwOrCd(1, organId, selStr)
            } else {
                tvPointName.text = selStr
            }
            // Runs for both types; after a part change it loads once with a blank point before the
            // auto-selected point triggers a second load.
            getData()
        }
    }

    /**
     * Turns off the right axis and pinch scaling, lets a tap highlight show MeasureMarkerView, and
     * installs CustomXAxisRenderer using the left-axis transformer.
     */
    private fun initChart() {
        chartView.axisRight.isEnabled = false      //禁用右侧轴线
        chartView.setScaleEnabled(false)
        chartView.setDrawMarkers(true)
        chartView.setDrawGridBackground(false)

        chartView.isHighlightPerDragEnabled = false
        chartView.isHighlightPerTapEnabled = true  //设置是否可以触摸高亮
        // A plain View call that moves the chart view 20 pixels horizontally.
        chartView.offsetLeftAndRight(20)
        chartView.setDrawMarkers(true)
        val md = MeasureMarkerView(context)
        md.chartView = chartView
        chartView.marker = md

        chartView.axisLeft.run {
            textColor = ContextCompat.getColor(requireContext(), R.color.color_tv_main)
            textSize = 12f
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            // Dashed grid lines with 10-pixel dashes and 10-pixel gaps on the Y axis only.
            enableGridDashedLine(10f, 10f, 0f)
        }

        chartView.xAxis.run {
            textColor = ContextCompat.getColor(requireContext(), R.color.color_tv_main)
            textSize = 12f//设置字体
            setDrawAxisLine(true)
            setDrawGridLines(true)
            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM//X轴的显示位置
            //每1个格显示一个（0,1,2下四个点则只显示0,1,2）,有多余的会在一个点上，然后解决的办法就是滚动频率默认情况下是1,设置成2则回避显示0,2
            granularity = 1f
            setAvoidFirstLastClipping(true)//图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        }
        chartView.legend.isEnabled = false // 图例不显示
        val description = Description()
        description.isEnabled = false
        chartView.description = description
        chartView.setXAxisRenderer(         //设置自定义x轴
            CustomXAxisRenderer(
                chartView.viewPortHandler,
                chartView.xAxis,
                chartView.getTransformer(
                    YAxis.AxisDependency.LEFT
                )
            )
        )
    }

    /**
     * 缩放图表到一屏显示7个点
     */
    private fun scaleChart(dataSize: Int) {
        // The viewport refresh below sets an absolute matrix, so the result depends on dataSize
        // rather than on earlier zoom.
        val scale =
            if (dataSize > chartCount)  //数据大于7 返回网图7个点的缩放值  否则返回原图
                // For example, 14 points give a scale of 2, so about 7 points fit on one screen.
                // Only X is scaled; Y stays at 1.
                dataSize.toFloat() / chartCount
            else 1f

        val matrix = Matrix()
        matrix.postScale(scale, 1f)
        chartView.viewPortHandler.refresh(matrix, chartView, false)
        chartView.postInvalidate()
    }

    /**
     * Returns early when there are no results and the chart has never had data, so the no-data
     * text stays.
     */
    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        if (data.result.isNullOrEmpty() && chartView.data == null) return
        chartView.clear()

        val lineData = if (chartView.data == null) LineData() else chartView.data
        val xList = mutableListOf<String>()
        var maxY = 0f
        val totalXList = mutableListOf<Entry>()
        val totalYList = mutableListOf<Entry>()
        val totalTList = mutableListOf<Entry>()
        val totalHList = mutableListOf<Entry>()
        // Order is X, Y, T, H, the same as the addLine calls, so lists[i] matches data set i.
        val lists = arrayListOf(totalXList, totalYList, totalTList, totalHList)
        // Each record is placed at x = index, and its time label goes into xList at the same index
        // for the axis formatter.
        data.result.forEachIndexed { index, jklcE ->
            xList.add(jklcE.mo_me_time.defaultValue(""))
            // The largest absolute value across all four series, so a single symmetric range
            // covers negative readings too.
            maxY = maxOf(
                maxY,
                abs(jklcE.mo_me_total_x.defaultValue("0").toFloat()),
                abs(jklcE.mo_me_total_y.defaultValue("0").toFloat()),
                abs(jklcE.mo_me_total_z.defaultValue("0").toFloat()),
                abs(jklcE.mo_me_total_m.defaultValue("0").toFloat())
            )
            val xEntry = Entry(index.toFloat(), jklcE.mo_me_total_x.defaultValue("0").toFloat())
            totalXList.add(xEntry)
            val yEntry = Entry(index.toFloat(), jklcE.mo_me_total_y.defaultValue("0").toFloat())
            totalYList.add(yEntry)
            // The T series takes mo_me_total_m and the H series takes mo_me_total_z.
            val tEntry = Entry(index.toFloat(), jklcE.mo_me_total_m.defaultValue("0").toFloat())
            totalTList.add(tEntry)
            val hEntry = Entry(index.toFloat(), jklcE.mo_me_total_z.defaultValue("0").toFloat())
            totalHList.add(hEntry)
        }

        //Y轴 Max fixed
        val fixedMax = maxY.toInt()
        val powMax =
            10.0.pow((fixedMax.toString().length - 1).toDouble()).toInt()
        // Rounds up to the next step of the leading digit: maxY 347.6 gives fixedMax 347, powMax
        // 100 and 400, so the axis spans -400 to 400; an exact 300 still becomes 400, and maxY 0
        // gives -1 to 1.
        val fixedDay: Float = ((fixedMax / powMax + 1) * powMax).toFloat()
        chartView.axisLeft.axisMaximum = fixedDay
        chartView.axisLeft.axisMinimum = -fixedDay

        if (chartView.data == null) {
            addLine(lineData, Color.parseColor("#5a5efd"), totalXList.toList())
            addLine(lineData, Color.parseColor("#fd5571"), totalYList.toList())
            addLine(lineData, Color.parseColor("#67e6fd"), totalTList.toList())
            addLine(lineData, Color.parseColor("#fdb855"), totalHList.toList())
            chartView.data = lineData
        } else {
            for (i in 0 until chartView.data.dataSetCount) {
                ((chartView.data as LineData).getDataSetByIndex(i) as LineDataSet).values = lists[i]
            }
            (chartView.data as LineData).notifyDataChanged()
            chartView.notifyDataSetChanged()
        }

        val totalCount = data.result.size
        // With fewer than 7 points the axis still spans 0 to 7, so 3 points sit at the left; with
        // 14 points the maximum is 13.5, half a step past the last index 13.
        chartView.xAxis.axisMaximum =
            (
                    if (totalCount < chartCount) chartCount.toFloat()
                    else totalCount - 0.5f
                    )
        // Labels are looked up in xList by X value, which is the record index.
        chartView.xAxis.valueFormatter = StringAxisValueFormatter(xList)
        chartView.postInvalidate()
        // Zooming runs after the axis range is set, so the scale works on the final range.
        scaleChart(totalCount)
    }

    /**
     * One data set per series with an empty label, which is not shown because the legend is
     * disabled; values are not drawn, and the circles and the line share one color.
     */
    private fun addLine(lineData: LineData, color: Int, data: List<Entry>) {
        val lineDataSet = LineDataSet(data, "")
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.circleColor = color//圆点颜色
        lineDataSet.setDrawCircleHole(false)//只保留外圈颜色
        lineDataSet.setDrawValues(false)//数值显示
        lineDataSet.valueFormatter = object : ValueFormatter() {//自定义数值显示格式
            override fun getFormattedValue(value: Float): String {
                return value.toString()
            }
        }
        lineDataSet.valueTextSize = 12f
        lineDataSet.color = color
        lineDataSet.lineWidth = 1.2f//设置线宽
        lineData.addDataSet(lineDataSet)
    }

    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * Creates the fragment with no arguments; all selection state is filled in after
         * onLazyLoad runs.
         */
        fun newInstance() = JklcChartFragment()
    }

}
