/*
 * Shows three grouped bar charts that compare material quantities for a selected project and
 * month. initData reads the starting project, sets the month to the current one, configures each
 * chart and requests data. Picking another project or month updates the shared projectId or month
 * label and requests again. The presenter answers through updateData, which redraws all three
 * charts from the same list, each comparing a different field against month_fact. The three
 * buttons open AnalysisExcelActivity with a type number and the month label.
 */
package com.zenvevel.material.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.chart.CustomXAxisRenderer
import com.zenvevel.common.widget.chart.MyBarChart
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerMaterialAnalysisComponent
import com.zenvevel.material.di.module.MaterialAnalysisModule
import com.zenvevel.material.mvp.contract.MaterialAnalysisContract
import com.zenvevel.material.mvp.presenter.MaterialAnalysisPresenter
import com.zenvevel.material.mvp.ui.MaterialBarMarkerView
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_material_analysis.*

class MaterialAnalysisActivity : IBaseActivity<MaterialAnalysisPresenter>(),
    MaterialAnalysisContract.View {

    // Selected project id, sent with every data request; it is replaced in initData and in the
    // project dialog callback.
    private var projectId = 0

    override fun hideNavigationBar(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialAnalysisComponent
            .builder()
            .appComponent(appComponent)
            .materialAnalysisModule(MaterialAnalysisModule(this))
            .build()
            .inject(this)
    }

    // initView only returns the layout resource id for this screen.
    override fun initView(savedInstanceState: Bundle?) = R.layout.material_activity_material_analysis

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("材料分析")
        // initProjectOption fills the project views and returns the id, so the first request
        // already uses that project.
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, btnProject, projectArrow)
        // The month label in yyyy-MM form is the month sent to the presenter and to the export
        // screens.
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        // Charts are configured before loadListData, so data arriving later lands on charts that
        // already have their axes, renderer and marker; each type string matches the one
        // updateData later uses for the same chart.
        initBarChart(chart1, "设计")
        initBarChart(chart2, "出库")
        initBarChart(chart3, "库存")
        loadListData()

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnProject -> {
                // The callback sets the label and id first, so the reload uses the new project.
                ProjectUtil.showDialog(this, this) { name, id ->
                    tvProject.text = name; projectId = id; loadListData()
                }
            }
            R.id.btnMonth -> {
                // Only the formatted time text is used; it replaces the month label and triggers a
                // reload.
                DialogUtil.showDatePickerDialog2(this, DatePickerDialog2.OnDateSelectedListener { _, _, timeText ->
                    tvMonth.text = timeText; loadListData()
                })
            }
            // The three export buttons differ only in the type extra (1, 2 or 3); the month is
            // read from the label at click time.
            R.id.btn1 -> {
                launchActivity(Intent(this, AnalysisExcelActivity::class.java).apply {
                    putExtra("type", 1)
                    putExtra("month", tvMonth.text.toString())
                })
            }
            R.id.btn2 -> {
                launchActivity(Intent(this, AnalysisExcelActivity::class.java).apply {
                    putExtra("type", 2)
                    putExtra("month", tvMonth.text.toString())
                })
            }
            R.id.btn3 -> {
                launchActivity(Intent(this, AnalysisExcelActivity::class.java).apply {
                    putExtra("type", 3)
                    putExtra("month", tvMonth.text.toString())
                })
            }
        }
    }

    private fun loadListData() {
        // The request carries a fixed 0, the month text with defaultValue("") applied, and the
        // current projectId.
        mPresenter?.getData(Request.MaterialSavingR(0, tvMonth.text.toString().defaultValue(""), projectId))
    }

    // Bar colours for the difference, reference and actual data sets, in the order updateBarChart
    // creates them.
    private val color1 = Color.parseColor("#67e6fd")
    private val color2 = Color.parseColor("#5a5efd")
    private val color3 = Color.parseColor("#fd5571")

    // Sets only appearance and touch behaviour; data is attached later by updateBarChart, and type
    // is handed to the marker view.
    private fun initBarChart(chartView: MyBarChart, type: String = "") {
        //不显示右轴
        chartView.axisRight.isEnabled = false

        chartView.axisLeft.apply {
            setDrawAxisLine(false)
            enableGridDashedLine(10f, 10f, 0f) //虚线
            setDrawLabels(true)
            axisMinimum = 0f
            textColor = ContextCompat.getColor(baseContext, R.color.color_tv_main)
            textSize = 12f
            // The true flag forces exactly six evenly spaced labels on the left axis.
            setLabelCount(6, true)
        }

        //X轴初始化
        chartView.xAxis.apply {
            setDrawAxisLine(true)
            setDrawGridLines(false)
            setDrawLabels(true)
            axisLineColor = Color.BLACK
            position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 keeps x labels on whole steps, matching one step per group of bars.
            granularity = 1f
            textColor = ContextCompat.getColor(baseContext, R.color.color_tv_main)
            textSize = 12f
            // Labels are rotated because every group is labelled with its nameSpec text.
            labelRotationAngle = 45f
        }

        //隐藏BarChart的legend
        chartView.legend.isEnabled = false
        //设置无数据时的文本
        chartView.setNoDataText(getString(R.string.default_no_data))
        chartView.setNoDataTextColor(ContextCompat.getColor(baseContext, R.color.color_tv_hint))
        //不显示BarChart 的描述
        val description = Description()
        description.isEnabled = false
        chartView.description = description
        //不能缩放
        chartView.setScaleEnabled(false)
        chartView.setPinchZoom(false)
        //点击高亮
        chartView.setTouchEnabled(true)
        //可拖拽
        chartView.isDragEnabled = true
        //x轴 - 每个标签highlight显示
        chartView.setHighlightPerTapEnabled(true)
        // Replaces the default x-axis label renderer with the custom one, using the left axis
        // transformer.
        chartView.setXAxisRenderer(
            CustomXAxisRenderer(chartView.viewPortHandler, chartView.xAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT))
        )
        // The marker is shown when a bar is highlighted by a tap and receives the chart type.
        val mv = MaterialBarMarkerView(this, type)
        mv.setChartView(chartView) //绑定
        chartView.marker = mv //添加
    }

    //添加数据集
    private fun addBarDataSet(dataP: List<BarEntry>, color: Int, label: String): BarDataSet {
        val lineDataSet = BarDataSet(dataP, label)
        lineDataSet.color = color
        lineDataSet.setDrawValues(false) //是否显示柱子上面的数字
        // Highlighting must stay on for taps to bring up the marker view.
        lineDataSet.isHighlightEnabled = true //是否支持高亮效果
        return lineDataSet
    }

    // Each row gives three entries at x = index: the reference minus month_fact, the reference,
    // and month_fact. The reference is month_plan for "设计", month_outbound for "出库" and
    // month_statistics for any other type; for example, month_plan 120 and month_fact 100 give 20,
    // 120 and 100.
    private fun updateBarChart(chartView: MyBarChart, list: List<Entity.MaterialSavingE>, type: String) {
        val data1 = ArrayList<BarEntry>()
        val data2 = ArrayList<BarEntry>()
        val data3 = ArrayList<BarEntry>()
        val xDatas = ArrayList<String>()
        list.forEachIndexed { index, it ->
            val d1: Float
            val d2: Float
            val d3: Float
            when (type) {
                "设计" -> {
                    d1 = it.month_plan - it.month_fact
                    d2 = it.month_plan
                    d3 = it.month_fact
                }
                "出库" -> {
                    d1 = it.month_outbound - it.month_fact
                    d2 = it.month_outbound
                    d3 = it.month_fact
                }
                else -> {
                    d1 = it.month_statistics - it.month_fact
                    d2 = it.month_statistics
                    d3 = it.month_fact
                }
            }
            data1.add(BarEntry(index.toFloat(), d1))
            data2.add(BarEntry(index.toFloat(), d2))
            data3.add(BarEntry(index.toFloat(), d3))
            // Labels are collected in the same index order as the entries.
            xDatas.add(it.nameSpec)
        }
        val data = chartView.data
        // The three data sets are created only once; later calls replace their values by position
        // 0, 1 and 2, which depends on that first creation order.
        if (data == null || data.dataSetCount <= 0) {
            val set1 = addBarDataSet(data1, color1, "节操用量")
            val set2 = addBarDataSet(data2, color2, type)
            val set3 = addBarDataSet(data3, color3, "实际用量")
            val bardata = BarData(set1, set2, set3)
            chartView.setData(bardata)
        } else {
            val set1 = data.getDataSetByIndex(0) as BarDataSet // 获取第一个柱
            set1.values = data1 // 更新数据
            val set2 = data.getDataSetByIndex(1) as BarDataSet // 获取第二个柱
            set2.values = data2 // 更新数据
            val set3 = data.getDataSetByIndex(2) as BarDataSet // 获取第三个柱
            set3.values = data3 // 更新数据
            data.notifyDataChanged() // 数据更新了
            chartView.notifyDataSetChanged() // 更新Chart显示
        }
        // 少于6组时不缩放，否则按组数放大
        val scaleX = if (xDatas.size < 6) 1f else scaleNum(xDatas.size)
        // x轴至少按5组排布
        val alignX = if (xDatas.size >= 5) xDatas.size else 5

        val groupSpace = 0.25f    //柱状图组之间的间距
        val barSpace = 0.05f    //每条柱状图的间距
        val barWidth = 0.2f
        // (0.2+0.05) * 3 + 0.25 = 1.0f
        val barData = chartView.barData
        //设置柱子宽度
        barData.barWidth = barWidth
        chartView.xAxis.axisMinimum = 0f
        //组宽度(组间距、柱子间距)
        val groupWidth = barData.getGroupWidth(groupSpace, barSpace)
        // The group width is (0.2 + 0.05) × 3 + 0.25 = 1.0, so the axis spans one unit per group;
        // 8 rows give a maximum of 8, while 3 rows still give 5.
        chartView.xAxis.axisMaximum = 0 + groupWidth * alignX
        // A new matrix replaces the current zoom with only the x scale, for example 2.0 for 10
        // rows, so half the groups are visible and dragging shows the rest.
        chartView.viewPortHandler.refresh(Matrix().apply {
            postScale(scaleX, 1f)
        }, chartView, false)
        //设置x轴坐标值的个数
        chartView.xAxis.setLabelCount(alignX, false)
        //解决第一个柱子不显示在Y轴位置问题，让局部都居中显示
        chartView.xAxis.setCenterAxisLabels(true)
        // Grouping starts at x = 0 and spreads the three bars of each group across one unit.
        val skip = 0f
        val xAxis = chartView.xAxis
        // Axis positions are turned into nameSpec labels through the index list.
        xAxis.valueFormatter = IndexAxisValueFormatter(xDatas)
        //起始点、组间距、柱子间距
        chartView.groupBars(skip, groupSpace, barSpace)

        //刷新
        chartView.postInvalidate()
    }

    // The same list drives all three charts; only the type string changes which field is used as
    // the reference.
    override fun updateData(data: List<Entity.MaterialSavingE>) {
        updateBarChart(chart1, data, "设计")
        updateBarChart(chart2, data, "出库")
        updateBarChart(chart3, data, "库存")

    }

    // With the default of 0.2, 6 groups give a scale of 1.2 and 15 groups give 3.0; the caller
    // uses it only from 6 groups up.
    private fun scaleNum(xCount: Int, scalePercent: Float = 0.2f): Float {
        return xCount * scalePercent
    }

}
