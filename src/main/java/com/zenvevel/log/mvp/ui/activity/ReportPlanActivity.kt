/*
 * Lets the user report a new monthly construction plan for a sub-unit, or modify an existing one,
 * as a list of build-part rows. initData reads the mode and ids from the intent and asks the
 * presenter for the date's build parts. updateBuildPart stores the sub-unit's stake range and
 * unit, merges any saved plan details into the fetched parts, and adds one ItemMonthlyPlan row per
 * part. A row's correction callback opens a stake dialog whose fields are filled through
 * LayerKeyboard and range-checked in onDetermine. submit sends only the complete rows;
 * uploadSuccess posts a list-refresh event and closes the screen after a short delay.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerReportPlanComponent
import com.zenvevel.log.di.module.ReportPlanModule
import com.zenvevel.log.entity.LogReportEvent
import com.zenvevel.log.entity.MonthPlanDetailE
import com.zenvevel.log.entity.MonthlyPlanE
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.mvp.contract.ReportPlanContract
import com.zenvevel.log.mvp.presenter.ReportPlanPresenter
import com.zenvevel.log.mvp.ui.LayerKeyboard
import com.zenvevel.log.mvp.ui.widget.ItemMonthlyPlan
import com.zenvevel.log.request.BuildDetailMonthlyPlan
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Layer

class ReportPlanActivity : IBaseActivity<ReportPlanPresenter>(), ReportPlanContract.View, LayerKeyboard.CallBack, ItemMonthlyPlan.ItemMonthlyPlanCallBack {
    private var subProjectId: Int = 0
    private var monthlyPlanId: Int = 0
    private var pageType: Int = 0   //0 上报 ，1 修改
    private var areaId: Int = 0
    private lateinit var layerKeyboard: LayerKeyboard

    private var tvStakeStart: TextView? = null
    private var tvStakeEnd: TextView? = null
    /**
     * Child index in buildPartLayout of the row whose stakes are being corrected; set by
     * onCorrectStake and read when the correction dialog is confirmed.
     */
    private var mIndex: Int = 0

    /**
     * Saved plan details from the intent in modify mode, kept until the build-part response
     * arrives so they can be merged in.
     */
    private var editBuildPart: List<MonthPlanDetailE> = listOf()

    private var mDate = ""
    private var mStakeMin = ""
    private var mStakeMax = ""
    private var mMinValue = 0f
    private var mMaxValue = 0f
    private var mUnit = ""
    /**
     * Selects which dialog field onDetermine writes: 3 is the start stake, 4 the end stake; at its
     * initial 1, a confirmed value is not written anywhere.
     */
    private var stakeTag = 1
    private var curPosition = -1
    private var mSubUnitType = 1

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportPlanComponent
                .builder()
                .appComponent(appComponent)
                .reportPlanModule(ReportPlanModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.log_activity_report_plan

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        initWidget()
    }

    private fun initWidget() {
        layerKeyboard = LayerKeyboard(this, this)
        findViewById<TextView>(R.id.btnRight).setOnClickListener { submit() }
        findViewById<TextView>(R.id.tvRockLevel).setOnClickListener {//岩石类别
            // Rock types load lazily: the first tap only starts the query, and updateRockLevel
            // opens the picker once the presenter has the strings.
            if (mPresenter?.rockLevelStrList.isNullOrEmpty()) {
                mPresenter?.queryTunnelRockType()
            } else {
                showRockLevelDialog()
            }
        }
        pageType = intent.getIntExtra("pageType", 0)
        areaId = intent.getIntExtra("areaId", 0)

        if (pageType == 1) {
            // The cast throws if a modify-mode caller omits this extra, just as the non-null
            // assertion below throws when a report-mode caller omits "date".
            val monthlyPlanE = intent.getSerializableExtra("monthlyPlanE") as MonthlyPlanE
            title = String.format(getString(R.string.log_monthly_plan_modify), monthlyPlanE.sub_unit_name)
            mDate = monthlyPlanE.month_plan_month
            subProjectId = monthlyPlanE.sub_unit_id
            monthlyPlanId = monthlyPlanE.month_plan_id
            findViewById<EditText>(R.id.etTemp).setText(monthlyPlanE.month_plan_temp)
            editBuildPart = monthlyPlanE.month_plan_details
        } else {
            subProjectId = intent.getIntExtra("subProjectId", 0)
            mDate = intent.getStringExtra("date")!!
            title = String.format(getString(R.string.log_monthly_plan_report), intent.getStringExtra("subProjectName"))
        }
        // Both modes fetch the parts for the same sub-unit and month; in modify mode editBuildPart
        // is already set, so the response can be merged.
        mPresenter?.queryTunnelDateBuildPart(subProjectId, mDate)

    }

    private fun submit() {
        val buildPartLayout = findViewById<LinearLayout>(R.id.buildPartLayout)
        // An empty layout means no parts were loaded or added yet, so there is nothing to submit.
        if (buildPartLayout.childCount == 0) {
            ToastUtil.show(this, getString(R.string.log_please_upload_part))
            return
        }
        val list = arrayListOf<BuildDetailMonthlyPlan>()
        (0 until buildPartLayout.childCount).forEach {
            // Rows whose data is not complete are skipped without a message; only a fully empty
            // result is reported to the user.
            if ((buildPartLayout.getChildAt(it) as ItemMonthlyPlan).getData().isComplete()) {
                list.add((buildPartLayout.getChildAt(it) as ItemMonthlyPlan).getData())
            }
        }
        if (list.isEmpty()) {
            ToastUtil.show(this, getString(R.string.please_complete_one))
            return
        }
        mPresenter?.run {
            // monthlyPlanId stays 0 and pageType 0 in report mode, so the presenter receives the
            // mode alongside the id.
            uploadTunnelDailyBuild(subProjectId, mDate, findViewById<EditText>(R.id.etTemp).text.toString().trim(), list, monthlyPlanId, pageType)
        }

    }

    /**
     * Must run before any row is added, since addView passes these unit, type and range values to
     * each row.
     */
    private fun setOtherValue(type: Int, stakeSt: String, stakeEnd: String, unit: String) {
        mSubUnitType = type
        mStakeMin = stakeSt
        mStakeMax = stakeEnd
        mUnit = unit
        mMinValue = NumberUtil.getValueFormString(mStakeMin)
        mMaxValue = NumberUtil.getValueFormString(mStakeMax)

        // The keyboard gets the same prefix and range bounds that onDetermine later uses to check
        // its input.
        layerKeyboard.setPrefix(mUnit)
        layerKeyboard.setScope(mStakeMin, mStakeMax)
    }

    override fun updateBuildPart(list: List<MonthPlanDetailE>, entity: ReportProgressPartE) {
        setOtherValue(entity.sub_unit_type, entity.sub_unit_pile_start, entity.sub_unit_pile_end, entity.unit_proj_pile_prefix)

        // Each saved detail is matched to fetched parts by build_part_type; fetched parts with no
        // saved match keep their own values and pageType. If two saved details share a type, the
        // later one wins.
        if (pageType == 1) {
            editBuildPart.forEach { item_edit ->
                list.forEach { item_part ->
                    if (item_edit.build_part_type == item_part.build_part_type) {
                        item_part.build_part = item_edit.build_part
                        item_part.build_part_type = item_edit.build_part_type

                        item_part.month_plan_detail_id = item_edit.month_plan_detail_id
                        item_part.month_plan_detail_part_type = item_edit.month_plan_detail_part_type
                        item_part.month_plan_detail_pile_end = item_edit.month_plan_detail_pile_end
                        item_part.month_plan_detail_pile_length = item_edit.month_plan_detail_pile_length
                        item_part.month_plan_detail_pile_start = item_edit.month_plan_detail_pile_start

                        // The new start and end stakes are seeded from the saved range, so a
                        // modified row opens showing the stakes already on record.
                        item_part.new_pile_start = item_edit.month_plan_detail_pile_start
                        item_part.new_pile_end = item_edit.month_plan_detail_pile_end

                        item_part.month_plan_id_union = item_edit.month_plan_id_union
                        item_part.pageType = 1

                    }
                }
            }
        }

        // The row's tag is its position in the list, which is also its child index, since rows are
        // appended in list order.
        list.forEachIndexed { index, it ->
            addView(it, index)
        }
    }

    /**
     * The list argument is not used; showRockLevelDialog reads the strings held by the presenter.
     */
    override fun updateRockLevel(list: List<RockLevelE>) {
        showRockLevelDialog()
    }

    private fun showRockLevelDialog() {
        DialogUtil.showSinglePickerDialog(this, getString(R.string.log_select_rock_level), mPresenter?.rockLevelStrList!!,
                object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selectedStr: String, position: Int) {
                        findViewById<TextView>(R.id.tvRockLevel).text = selectedStr
                    }
                })
    }

    private fun showStakeCorrectDialog() {
        DialogUtil.showCustomDialog1(this, R.layout.log_dialog_stake_correct,
                Layer.DataBinder { layer ->
                    layer.getView<TextView>(R.id.tvUnit1).text = mUnit
                    layer.getView<TextView>(R.id.tvUnit2).text = mUnit
                    // The dialog's stake views are kept in fields so onDetermine, called back from
                    // the keyboard, can write into them.
                    tvStakeStart = layer.getView<TextView>(R.id.tvStakeStart)
                    tvStakeEnd = layer.getView<TextView>(R.id.tvStakeEnd)
                    tvStakeStart?.setOnClickListener { //起始桩号
                        stakeTag = 3
                        showStakeInputDialog()
                    }

                    tvStakeEnd?.setOnClickListener {
                        stakeTag = 4
                        showStakeInputDialog()
                    }

                    layer.getView<TextView>(R.id.btnDetermine).setOnClickListener {
                        // Relies on mIndex being the child index: each row's tag is its list
                        // position and buildPartLayout holds only these rows, so the two line up.
                        val itemLayout = findViewById<LinearLayout>(R.id.buildPartLayout).getChildAt(mIndex) as ItemMonthlyPlan
                        // The text is taken as shown, including an empty string if a field was
                        // never filled.
                        itemLayout.setStake(tvStakeStart?.text.toString(), tvStakeEnd?.text.toString())
                        layer.dismiss()
                    }

                }, 0f, true, true, 0, null, R.id.btnClose,
                Layer.OnClickListener { layer, view ->
                    tvStakeStart?.text = ""
                    // Closing clears both fields, so the next correction dialog does not show
                    // stale stake values.
                    tvStakeEnd?.text = ""

                }
        )
    }

    internal fun showStakeInputDialog() {
        layerKeyboard.showLayer()
    }

    override fun uploadSuccess() {
        // The boolean is true only for a new report (pageType 0); subscribers to
        // "update_monthly_plan_list" also receive the area id.
        EventBus.getDefault().post(LogReportEvent(areaId, if (pageType == 0) true else false), "update_monthly_plan_list")
        val successLayer = DialogUtil.showSuccess(this, null, "")
        successLayer.show()
        timer = RxTimer()
        // After 2000 ms the success layer is dismissed and the activity finishes, giving the user
        // time to see the confirmation.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                successLayer.dismiss()
                killMyself()
            }
        })
    }

    override fun onDetermine(stakeValue: String) {
        // Both the typed value and the stored bounds go through the same NumberUtil conversion
        // before comparison. With a range of 100 to 500, an entry of 600 shows the tip and leaves
        // both fields unchanged.
        val value = NumberUtil.getValueFormString(stakeValue)
        if (!NumberUtil.atScope(value, mMinValue, mMaxValue)) {
            showMessage(R.string.log_report_tips4)
            return
        }
        // Other stakeTag values fall through, so a valid value is dropped unless a dialog field
        // was tapped first.
        when (stakeTag) {
            3 -> tvStakeStart?.text = stakeValue
            4 -> tvStakeEnd?.text = stakeValue
        }
    }

    private fun addView(item: MonthPlanDetailE, tag: Int) {
        val itemView = ItemMonthlyPlan(this)
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every row gets the same unit, sub-unit type and stake bounds taken from the last
        // setOtherValue call.
        itemView.setOtherValue(mUnit, mSubUnitType, mMinValue, mMaxValue)
        itemView.setData(item)
        itemView.setTag(tag)
        itemView.setItemMonthlyPlanCallBack(this)
        findViewById<LinearLayout>(R.id.buildPartLayout).addView(itemView)
    }

    /**
     * The row's tag becomes mIndex, which the dialog's confirm button uses to find the row to
     * update.
     */
    override fun onCorrectStake(tag: Int) {
        mIndex = tag
        showStakeCorrectDialog()
    }
}
