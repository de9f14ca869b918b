/*
 * Hosts a Unity player view and trades string commands with the Unity scene, adding a geological
 * forecast side panel and a tunnel progress dialog on top of it. initData reads the intent extras
 * and attaches the player, and unityInitSuccessful sends an init JSON message. After that,
 * handleCommand dispatches Unity's numeric command codes: it stores ids, opens panels or asks the
 * presenter for data. Presenter results come back through the update callbacks, which write into
 * the list adapters and into dialog views held in fields. subProjectId scopes every presenter
 * query, and minDate/maxDate bound the dates the user may pick for daily progress.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.bim.R
import com.zenvevel.bim.di.component.DaggerUnityComponent
import com.zenvevel.bim.di.module.UnityModule
import com.zenvevel.bim.entity.GeologicalForecastE
import com.zenvevel.common.view.Entity.ProgressE
import com.zenvevel.bim.entity.SituationE
import com.zenvevel.bim.entity.TempE
import com.zenvevel.bim.entity.TunnelDailyProgressE
import com.zenvevel.bim.entity.TunnelDurationE
import com.zenvevel.bim.entity.TunnelTotalProgressE
import com.zenvevel.bim.mvp.contract.UnityContract
import com.zenvevel.bim.mvp.presenter.UnityPresenter
import com.zenvevel.bim.mvp.ui.adapter.AdapterGeologicalForecast
import com.zenvevel.bim.mvp.ui.adapter.AdapterLayerProgress
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.CircleProgress1 as CircleProgress
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.io.Serializable

import kotlinx.android.synthetic.main.bim_activity_unity.*

import me.jessyan.autosize.AutoSizeCompat

import org.json.JSONException
import org.json.JSONObject

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class UnityActivity : UnityPlayerActivity<UnityPresenter>(), UnityContract.View,
    AdapterGeologicalForecast.OnChildAdapterCallBak {


    /**
     * Command sent back to Unity when Unity sends "6"; set in initData, or "" when the extra is
     * missing.
     */
    private lateinit var sendCommand: String
    private var id_2: String? = null
    private var unityId = 0
    private var projectId = 0
    private var subProjectId = 0
    /**
     * -1 means no situation is selected, and updateListItem ignores it.
     */
    private var situationId = -1
    private var project_config_gis = ""

    private var adapterGeologicalForecast: AdapterGeologicalForecast? = null

    private var isShow: Boolean = false
    var progressPercent: CircleProgress? = null
    var tvPlan: TextView? = null
    var tvActual: TextView? = null
    var tvStart: TextView? = null
    var tvEnd: TextView? = null
    var tvStartTime: TextView? = null
    var tvEndTime: TextView? = null
    var tvConstructionPeriod: TextView? = null
    var progressAdapter: AdapterLayerProgress? = null
    /**
     * Set when the period chooser is tapped before any periods are loaded, so that
     * updateTunnelDuration opens the chooser instead of resetting to the first period.
     */
    var showTimeDialog = false
    /**
     * Index of the chosen construction period, or -1 before any is chosen; picking the same index
     * again does nothing.
     */
    private var preTimePosition = -1
    //开始时间和结束时间的范围
    var minDate = ""
        /**
         * Both bounds stay empty until a construction period is loaded; an empty bound is treated
         * as no limit by timeComparison.
         */
        private set
    var maxDate = ""
        private set
    /**
     * Last dates taken from the date picker; the daily query itself reads the dates shown in
     * tvStartTime/tvEndTime.
     */
    private var mStartDate = ""
    private var mEndDate = ""

    /**
     * Situation id last highlighted in the forecast list, used to skip repeat highlighting;
     * command "7" resets it to -1.
     */
    private var preSituationId = -1


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUnityComponent.builder()
            .appComponent(appComponent)
            .unityModule(UnityModule(this))
            .build()
            .inject(this)
    }

    /**
     * Scales density to a 1334 design width on every resource lookup; useAutoSize returns false,
     * so scaling happens only here.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), 1334f)
        return super.getResources()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bim_activity_unity
    }

    override fun initData(savedInstanceState: Bundle?) {
        sendCommand = intent.getStringExtra("command") ?: ""
        id_2 = intent.getStringExtra("id")
        // defaultValue("") turns a missing extra into an empty string before it is sent to Unity
        // as config_gis.
        project_config_gis = intent.getStringExtra("project_config_gis").defaultValue("")

        // The Unity player renders inside unityContainer, and focus is requested so it receives
        // input.
        unityContainer.addView(mUnityPlayer)
        mUnityPlayer?.requestFocus()

        adapterGeologicalForecast = AdapterGeologicalForecast().apply {
            this.setOnChildAdapterCallBak(this@UnityActivity)
        }
        //地质预报、超前预报
        forecastList.layoutManager = LinearLayoutManager(this)
        forecastList.adapter = adapterGeologicalForecast

    }

    /**
     * Closes the forecast panel when it is open; otherwise finishes the activity.
     */
    fun btnClick(view: View) {
        if (isShow) showForecastLayout() else killMyself()
    }

    @Throws(JSONException::class)
    override fun unityInitSuccessful() {
        super.unityInitSuccessful()

        // Init payload sent under command "3" once Unity is ready: user id, platform code 4, the
        // GIS config and the permission node id.
        val obj = JSONObject()
        obj.put("userid", DataHelper.getStringSF(baseContext, "UserId"))
        obj.put("platform", 4)
        obj.put("config_gis", project_config_gis)
        obj.put("organ_node", DataHelper.getIntergerSF(this, "permission_node_id"))
        sendMsgToUnity("3", obj.toString(0))
    }

    /**
     * Numeric params are parsed only when made of digits. Branches that touch views run on the UI
     * thread; "2000" and "2004" only store ids.
     */
    override fun handleCommand(command: String, params: String?) {
        AppLog.e("command=$command, params=$params")
        when (command) {
            "6" -> sendMsgToUnity(sendCommand, id_2)
            "7" -> runOnUiThread {
                // Command "7" clears the remembered selection so the next "8003" highlights again,
                // and it closes the forecast panel when params is "8".
                preSituationId = -1
                if (isShow && params == "8") {
                    showForecastLayout()
                }
            }
            "2000" -> {
                if (params != null && TextUtils.isDigitsOnly(params)) unityId = params.toInt()
            }
            "2004" -> {
                if (params != null && TextUtils.isDigitsOnly(params)) projectId = params.toInt()
            }
            "3003" -> runOnUiThread {
                if (params != null && TextUtils.isDigitsOnly(params)) subProjectId = params.toInt()
                // subProjectId is stored before the dialog opens, because the dialog's queries
                // read it.
                showProgressLayer()
            }
            "8001" -> runOnUiThread {
                if (params != null && TextUtils.isDigitsOnly(params)) subProjectId = params.toInt()
                // Loads the forecast list for the sub-project id just received.
                getGeologicalForecast()
            }
            "8003" -> runOnUiThread {
                if (params != null && TextUtils.isDigitsOnly(params)) {
                    // Unity picked a situation, so the matching list row is highlighted.
                    situationId = params.toInt()
                    updateListItem()
                }
            }
            "1004" -> runOnUiThread {
                if (params != null) {
                    // params is parsed as TempE, and a panorama screen opens with its building
                    // name, its url and an empty building list.
                    Gson().fromJson(params, TempE::class.java).apply {
                        launchActivity(
                            Intent(this@UnityActivity, PanoramicActivity::class.java)
                                .putExtra("areaName", this.temp_building_name)
                                .putExtra("url", this.url)
                                .putExtra("tempBuildingList", emptyList<TempE.BuildingE>() as Serializable)
                        )
                    }
                }
                AppLog.i("${params.toString()}")
            }
            "8004" -> {
                // Opens or closes the forecast panel.
                runOnUiThread { showForecastLayout() }
            }
            "2003" -> {
                // Opens the progress dialog for the current subProjectId without changing it.
                runOnUiThread { showProgressLayer() }
            }
        }
    }

    /**
     * Walks every situation of every forecast, clears its flag and selects rows whose id equals
     * situationId. Example: situationId 5 with preSituationId 5 returns at once; if no row has id
     * 5, preSituationId stays as before and the next call loops again.
     */
    private fun updateListItem() {
        if (situationId == -1) return
        if (situationId == preSituationId) return
        adapterGeologicalForecast?.data?.let { data ->
            data.forEach { forecast ->
                forecast.situation_list.forEach {
                    it.selected = false
                    if (situationId == it.gpsituation_id) {
                        it.selected = true
                        preSituationId = it.gpsituation_id
                    }
                }
            }
            adapterGeologicalForecast?.notifyDataSetChanged()
        }
    }

    /**
     * A tapped row is highlighted locally first, then its id is sent to Unity under "8003".
     */
    override fun onChildAdapterItemClick(position: Int, situationE: SituationE) {
        situationId = situationE.gpsituation_id
        updateListItem()
        sendMsgToUnity("8003", situationE.gpsituation_id.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2110 is the request code used when the date picker opens from llStartEnd.
        if (resultCode == Activity.RESULT_OK && requestCode == 2110) {
            val dateError = getString(R.string.bim_tips_1)

            // The picker returns a Pair; equal members mean one day was picked. The range then
            // runs from that day to maxDate, and only the start is checked.
            val p = data?.getSerializableExtra("data") as Pair<*, *>
            mStartDate = p.first.toString()
            if (p.first == p.second) {
                mEndDate = maxDate
                if (timeComparison(mStartDate)) {
                    tvStartTime?.text = mStartDate
                    tvEndTime?.text = mEndDate
                    getTunnelDailyProgress()
                } else {
                    ToastUtil.show(this, dateError)
                }
            } else {
                // With two different dates, both must pass the bounds check before the texts
                // change and daily progress reloads.
                mEndDate = p.second.toString()
                if (timeComparison(mStartDate) && timeComparison(mEndDate)) {
                    tvStartTime?.text = mStartDate
                    tvEndTime?.text = mEndDate
                    getTunnelDailyProgress()
                } else {
                    ToastUtil.show(this, dateError)
                }
            }
        }
    }

    /**
     * Returns true when neither bound is set. Otherwise every present bound is checked with
     * TimeUtil.bigger2, with maxDate as its first argument for the upper bound and time as its
     * first argument for the lower bound.
     */
    private fun timeComparison(time: String): Boolean {
        if (minDate.isNotEmpty() || maxDate.isNotEmpty()) {
            if (minDate.isEmpty()) {
                return TimeUtil.bigger2(maxDate, time)
            } else if (maxDate.isEmpty()) {
                return TimeUtil.bigger2(time, minDate)
            } else {
                if (TimeUtil.bigger2(time, minDate) && TimeUtil.bigger2(maxDate, time)) {
                    return true
                }
            }
        } else return true
        return false
    }

    internal fun getTunnelDuration() {
        mPresenter?.queryTunnelDurationBuildPart(subProjectId)
    }

    /**
     * Reads the dates from the text views, so callers set those texts before calling it.
     */
    private fun getTunnelDailyProgress() {
        mPresenter?.queryDesignativeTunnelDailyAndMonthStat(tvStartTime?.text.toString(), tvEndTime?.text.toString(), subProjectId)
    }

    internal fun getTunnelTotalProgress() {
        mPresenter?.queryTunnelSubUnitProgressStat(subProjectId)
    }

    private fun getGeologicalForecast() {
        mPresenter?.queryGeologyPredict(subProjectId)
    }

    /**
     * The list argument is unused; the periods are read from the presenter. Normally period 0 is
     * selected, its bounds are copied into minDate/maxDate and the texts, and daily progress
     * reloads. If the chooser was waiting for data, the flag is cleared and the chooser opens
     * instead.
     */
    override fun updateTunnelDuration(list: List<TunnelDurationE>) {
        if (!showTimeDialog) {
            preTimePosition = 0
            minDate = mPresenter?.getStartTime(0)!!
            maxDate = mPresenter?.getEndTime(0)!!
            tvConstructionPeriod?.text = mPresenter?.getTimeStrList()?.get(0) ?: ""
            tvStartTime?.text = minDate
            tvEndTime?.text = maxDate
            getTunnelDailyProgress()
        } else {
            showTimeDialog = false
            showConstructionPeriodDialog()
        }
    }

    override fun updateTunnelDailyProgress(tunnelDailyProgressE: TunnelDailyProgressE) {
        // The unit prefix is set before setNewData replaces the list, so rows show the new prefix.
        progressAdapter?.setUnit(tunnelDailyProgressE.unit_proj_pile_prefix)
        progressAdapter?.setNewData(tunnelDailyProgressE.type_list)
    }

    override fun updateTunnelTotalProgress(tunnelTotalProgressE: TunnelTotalProgressE) {
        // The value is the built length divided by the planned length, rounded to 4 decimals and
        // times 100. Example: "30" over "120" gives 0.25, which shows as 25.
        progressPercent?.setValue(
            NumberUtil.getStringDivideValue(tunnelTotalProgressE.daily_detail_pile_length,
                tunnelTotalProgressE.sub_unit_pile_length,
                4) * 100)
        tvPlan?.text = tunnelTotalProgressE.sub_unit_pile_length
        tvActual?.text = tunnelTotalProgressE.daily_detail_pile_length
        // Start and end piles get the unit prefix, and they stay blank when the pile value is
        // empty.
        tvStart?.text = if (tunnelTotalProgressE.sub_unit_pile_start.isEmpty()) "" else
            "${tunnelTotalProgressE.unit_proj_pile_prefix}${tunnelTotalProgressE.sub_unit_pile_start}"
        tvEnd?.text = if (tunnelTotalProgressE.sub_unit_pile_end.isEmpty()) "" else
            "${tunnelTotalProgressE.unit_proj_pile_prefix}${tunnelTotalProgressE.sub_unit_pile_end}"
    }

    override fun updateGeologicalForecast(list: List<GeologicalForecastE>, ext: String) {
        // An empty result shows the empty view; ext is sent to Unity under "8001" only when rows
        // exist.
        if (list.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
            forecastList.visibility = View.GONE
        } else {
            emptyLayout.visibility = View.GONE
            forecastList.visibility = View.VISIBLE
            adapterGeologicalForecast?.setNewData(list)
            sendMsgToUnity("8001", ext)
        }
    }

    /**
     * Toggles the panel, and isShow records which state it is in.
     */
    private fun showForecastLayout() {
        if (isShow) {
            llForecast.visibility = View.GONE
        } else {
            llForecast.visibility = View.VISIBLE
        }
        isShow = !isShow
    }

    /**
     * Builds the progress dialog. Its content is 90% of screen width by 85% of screen height, and
     * it can be closed by touching outside or by the back key.
     */
    private fun showProgressLayer() {
        val context = this
        val popView =
            LayoutInflater.from(context).inflate(R.layout.bim_layer_progress, null, false).apply {
                this.layoutParams = ViewGroup.LayoutParams(-1, -1).apply {
                    width = (DeviceUtil.getScreenWidth(context) * 0.9f).toInt()
                    height = (DeviceUtil.getScreenHeight(context) * 0.85f).toInt()
                }
            }

        AnyLayer.dialog(context)
            .contentView(popView)
            .backgroundColorRes(R.color.color_dialog_background)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .gravity(Gravity.CENTER)
            .contentAnimator(DialogUtil.unifyAnimator)
            .bindData { layer ->
                tvStartTime = layer.getView(R.id.tvStartTime)
                // The dialog's views are kept in fields so the presenter callbacks can fill them
                // while the dialog is shown.
                tvEndTime = layer.getView(R.id.tvEndTime)
                tvConstructionPeriod = layer.getView(R.id.tvConstructionPeriod)
                val llConstructionTime = layer.getView<LinearLayout>(R.id.llConstructionTime)// 施工期
                val llStartEnd = layer.getView<LinearLayout>(R.id.llStartEnd)// 日进度的组合框
                val rlDailyProgress = layer.getView<RelativeLayout>(R.id.rlDailyProgress)
                val llTotalProgress = layer.getView<LinearLayout>(R.id.llTotalProgress)
                val rgProgress = layer.getView<RadioGroup>(R.id.rgProgress)
                progressPercent = layer.getView(R.id.progressPercent)
                tvPlan = layer.getView(R.id.tvPlan)
                tvActual = layer.getView(R.id.tvActual)
                tvStart = layer.getView(R.id.tvStart)
                tvEnd = layer.getView(R.id.tvEnd)
                val proListView = layer.getView<RecyclerView>(R.id.listView)

                // The start and end texts default to TimeUtil.getFirstDate and
                // TimeUtil.getCurrentTime; updateTunnelDuration later replaces them with period
                // 0's bounds.
                tvStartTime?.text = TimeUtil.getFirstDate()
                tvEndTime?.text = TimeUtil.getCurrentTime()

                proListView.layoutManager = LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false)
                progressAdapter = AdapterLayerProgress()
                proListView.adapter = progressAdapter

                // The daily and total panels swap, and the group background changes with the
                // checked tab.
                rgProgress.setOnCheckedChangeListener { _, i ->
                    when (i) {
                        R.id.rbDay -> {
                            rlDailyProgress.visibility = View.VISIBLE
                            llTotalProgress.visibility = View.GONE
                            rgProgress.setBackgroundResource(R.drawable.bg_bim_allprogress_first)
                        }
                        R.id.rbTotal -> {
                            rlDailyProgress.visibility = View.GONE
                            llTotalProgress.visibility = View.VISIBLE
                            rgProgress.setBackgroundResource(R.drawable.bg_bim_allprogress_second)
                        }
                    }
                }

                // If no periods are loaded yet, they are fetched with showTimeDialog set, so the
                // chooser opens when they arrive.
                llConstructionTime.setOnClickListener { //选择施工期
                    if (mPresenter?.getTimeStrList() == null || mPresenter?.getTimeStrList()?.isEmpty() == true) {
                        showTimeDialog = true
                        getTunnelDuration()
                    } else {
                        showConstructionPeriodDialog()
                    }
                }

                // The date picker opens only when at least one bound is known; otherwise a tip is
                // shown.
                llStartEnd.setOnClickListener { //选择日进度时间
                    if (minDate.isEmpty() && maxDate.isEmpty()) {
                        ToastUtil.show(this, getString(R.string.bim_tips_2))
                        return@setOnClickListener
                    }

                    startActivityForResult(Intent(this, DateChooseActivity::class.java), 2110)
                }

                // Every time the dialog opens it asks for the periods, which lead on to daily
                // progress, and for total progress.
                getTunnelDuration()
                getTunnelTotalProgress()
            }
            .onDismissListener(object : Layer.OnDismissListener {
                // The adapter is emptied and dropped, so daily results that arrive after dismissal
                // find a null adapter and are skipped.
                override fun onDismissing(layer: Layer?) {
                    progressAdapter?.data?.clear()
                    progressAdapter = null
                }

                override fun onDismissed(layer: Layer?) {}
            })
            .show()
    }

    //选择施工期
    internal fun showConstructionPeriodDialog() {
        // Period strings come from the presenter and are asserted non-null. A new choice resets
        // the bounds and texts to that period and reloads daily progress.
        DialogUtil.showSinglePickDialog(this, getString(R.string.bim_select_construction_period),
            mPresenter?.getTimeStrList()!!,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    if (preTimePosition == position) return
                    preTimePosition = position
                    tvConstructionPeriod?.text = selStr
                    minDate = mPresenter?.getStartTime(position)!!
                    maxDate = mPresenter?.getEndTime(position)!!
                    tvStartTime?.text = minDate
                    tvEndTime?.text = maxDate
                    getTunnelDailyProgress()
                }
            })
    }

    /**
     * Required by the view contract, and empty here.
     */
    override fun updateProgress(progresses: List<ProgressE>, isAll: Boolean) {

    }

    /**
     * AutoSize's automatic handling is turned off, because getResources converts density itself.
     */
    override fun useAutoSize(): Boolean {
        return false
    }
}
