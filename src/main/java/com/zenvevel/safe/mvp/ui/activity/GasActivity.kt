/*
 * Shows gas detection charts for one tunnel unit project for the current day. On start it asks the
 * presenter for the project list. The first non-empty result selects the project at position 0,
 * shows its name and requests that day's sensor records. Each record delivered to updateGas
 * becomes a GasChartView in layoutContain, while an empty result shows the empty layout instead.
 * unitProjectId and the monitor-position text hold the current selection: the picker changes them,
 * and both launched screens receive them.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.safe.GasE
import com.zenvevel.safe.R
import com.zenvevel.safe.SymbolsE
import com.zenvevel.safe.di.component.DaggerGasComponent
import com.zenvevel.safe.di.module.GasModule
import com.zenvevel.safe.mvp.contract.GasContract
import com.zenvevel.safe.mvp.presenter.GasPresenter
import com.zenvevel.safe.mvp.ui.widget.GasChartView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_gas.*

class GasActivity : IBaseActivity<GasPresenter>(), GasContract.View, GasChartView.OnChartClickListener {

    // Set after the first project list load; later loads open the picker instead
    private var showProjectDialog = false
    // Stays 0 until a project is selected; it is sent with every sensor query and to both launched
    // activities.
    private var unitProjectId = 0
    // Read in parallel with lineColors, so each chart gets the fill and line colour at the same
    // index.
    private val fillColors = listOf(R.drawable.safe_gas_chart1_fill,
            R.drawable.safe_gas_chart2_fill,
            R.drawable.safe_gas_chart3_fill,
            R.drawable.safe_gas_chart4_fill)
    private val lineColors = listOf(R.color.chart_color_1,
            R.color.chart_color_2,
            R.color.chart_color_3,
            R.color.chart_color_4)
    // Set to today in initWidget and not changed afterwards, so every sensor query here asks for
    // today's records.
    private var date: String = ""
    // Project-level accounts query with the stored project organ id. Every other account passes 0.
    // Read on first use: the preferences need the activity's context, which a field initialiser
    // runs before.
    private val organId: Int by lazy { if (ProjectUtil.isProjectLevel(this))
        DataHelper.getIntergerSF(this, "ProjectOrganIdUnion") else 0 }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGasComponent.builder()
                .appComponent(appComponent)
                .gasModule(GasModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_gas
    }

    // initWidget runs before the query, so date is already set when a response triggers
    // queryGasDetectSensorRecord.
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_gas_detection))

        initWidget()

        mPresenter?.queryTunnelUnitProject(organId)
    }

    private fun initWidget() {
        tvRight.text = getString(R.string.safe_monthly_statistics)
        tvRight.setOnClickListener {
            launchActivity(Intent(this, GasMonthlyStatisticsActivity::class.java)
                    .putExtra("unitProjectId", unitProjectId)
                    .putExtra("unitProjectName", tvMonitorPosition.text.toString())
                    .putExtra("gas", getString(R.string.safe_gas_6)))
        }

        date = TimeUtil.getToday()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlPrjSelect -> {
                // With no names loaded yet, for example after an empty first response, tapping the
                // selector repeats the query instead of opening an empty picker.
                if (mPresenter?.unitProjectNameList.isNullOrEmpty()) {
                    mPresenter?.queryTunnelUnitProject(organId)
                } else {
                    showProjectDialog()
                }
            }
        }
    }

    override fun updateTunnelUnitProject(list: List<TunnelUnitProjectE>) {
        // After the first selection, a reload started from the selector lands here and opens the
        // picker, so the current choice is not reset to the first project.
        if (showProjectDialog) {
            showProjectDialog()
        } else if (!mPresenter?.unitProjectNameList.isNullOrEmpty()) {
            // Falls back to 0 when there is no presenter.
            unitProjectId = mPresenter?.getUnitProjectId(0) ?: 0
            tvMonitorPosition.text = mPresenter?.unitProjectNameList?.get(0) ?: ""
            showProjectDialog = true

            mPresenter?.queryGasDetectSensorRecord(unitProjectId, date)
        }
    }

    override fun updateGas(list: List<GasE>) {
        layoutEmpty.visibility = View.GONE
        scrollView.visibility = View.VISIBLE

        // Removes the previous project's charts so that a new result replaces them instead of
        // being appended below.
        if (layoutContain.childCount > 0) {
            layoutContain.removeAllViews()
        }
        list.forEachIndexed { index, bean ->
            val gas = bean.sensor_name
            val gasName = bean.gasName
            val highAlarm = bean.high_alarm
            val lowAlarm = bean.low_alarm
            val dataList = bean.symbols_list

            // index % 4 cycles through the four colour pairs, so the fifth chart (index 4) reuses
            // the first chart's colours.
            val fillColor = fillColors[index % 4]
            val lineColor = lineColors[index % 4]

            addView(gas, gasName, highAlarm, lowAlarm, dataList, fillColor, lineColor)
        }
    }

    override fun updateGasEmpty() {
        layoutEmpty.visibility = View.VISIBLE
        scrollView.visibility = View.GONE
    }

    private fun addView(gas: String, gasName: String, highAlarm: String, lowAlarm: String,
                        list: List<SymbolsE>, fillColor: Int = R.drawable.safe_gas_chart1_fill,
                        lineColor: Int = R.color.chart_color_1) {
        val chart = GasChartView(this)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each chart takes the full width and its own
        // height.
        chart.layoutParams = ViewGroup.LayoutParams(-1, -2)
        chart.updateGasChart(gas, gasName, highAlarm, lowAlarm, list, fillColor, lineColor)
        chart.setOnChartClickListener(this)
        layoutContain.addView(chart)
    }

    // The tapped chart's colours are passed on so that the detail screen draws the gas in the same
    // colours.
    override fun onChartClick(gas: String, gasName: String, fillColor: Int, lineColor: Int) {
        launchActivity(Intent(this, GasDetailActivity::class.java)
                .putExtra("unitProjectId", unitProjectId)
                .putExtra("unitProjectName", tvMonitorPosition.text.toString())
                .putExtra("gas", gas)
                .putExtra("gasName", gasName)
                .putExtra("gasUnit", getUnit(gasName))
                .putExtra("fillColor", fillColor)
                .putExtra("lineColor", lineColor))
    }

    // Unit is the text inside the last parentheses of the gas name
    private fun getUnit(name: String): String {
        // For example, for "CH4(%)" the last "(" is at 3 and the last ")" is at 5, so substring(4,
        // 5) gives "%". A name without "(" yields an empty unit.
        return if (name.isNotEmpty() && name.contains("("))
            name.substring(name.lastIndexOf("(") + 1, name.lastIndexOf(")")) else ""
    }

    private fun showProjectDialog() {
        DialogUtil.showSinglePickDialog(this,
                getString(R.string.safe_select_monitor_location),
                mPresenter?.unitProjectNameList ?: emptyList(),
                object: DialogUtil.OnItemSelectedListener{
                    override fun onItemSelected(selStr: String, position: Int) {
                        // position indexes the same name list the picker shows, so the id and the
                        // displayed name refer to the same project.
                        unitProjectId = mPresenter?.getUnitProjectId(position) ?: 0
                        tvMonitorPosition.text = selStr

                        mPresenter?.queryGasDetectSensorRecord(unitProjectId, date)
                    }
                })
    }

}
