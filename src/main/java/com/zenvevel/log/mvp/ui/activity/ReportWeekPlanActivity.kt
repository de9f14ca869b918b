/*
 * Screen for reporting a new weekly plan or editing an existing one for a tunnel sub-unit.
 * initWidget reads the intent, creates the stake keyboard and asks the presenter for build parts.
 * The presenter's updateBuildPart callback sets the stake range, merges any saved details and adds
 * one ItemWeekPlan row per part. A row's correction request opens a stake dialog whose start and
 * end fields open the keyboard, and onDetermine writes values that fall inside the range. submit
 * sends the complete rows, and uploadSuccess posts an event and closes the screen after two
 * seconds.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.view.View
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
import com.zenvevel.log.di.component.DaggerReportWeekPlanComponent
import com.zenvevel.log.di.module.ReportWeekPlanModule
import com.zenvevel.log.entity.LogReportEvent
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.WeekInfoE
import com.zenvevel.log.entity.WeekPlanDetailE
import com.zenvevel.log.entity.WeekPlanE
import com.zenvevel.log.mvp.contract.ReportWeekPlanContract
import com.zenvevel.log.mvp.presenter.ReportWeekPlanPresenter
import com.zenvevel.log.mvp.ui.LayerKeyboard
import com.zenvevel.log.mvp.ui.widget.ItemWeekPlan
import com.zenvevel.log.request.BuildDetailWeekPlan
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus
import per.goweii.anylayer.Layer

/**
 * Implements the keyboard callback (onDetermine) and the row callback (onCorrectStake), so the
 * keyboard and each ItemWeekPlan report back to this activity rather than to the presenter.
 */
class ReportWeekPlanActivity : IBaseActivity<ReportWeekPlanPresenter>(), ReportWeekPlanContract.View, LayerKeyboard.CallBack, ItemWeekPlan.ItemWeekPlanCallBack {
    private var areaId: Int = 0
    private lateinit var layerKeyboard: LayerKeyboard
    /**
     * Set from a row's tag in onCorrectStake and used as a child index of buildPartLayout when the
     * stake dialog confirms; addView gives each row its list index as its tag.
     */
    var mIndex: Int = 0//当前操作组件的索引
    /**
     * Both bounds are parsed by NumberUtil in setOtherValue from the sub-unit pile strings, passed
     * to every row, and used by onDetermine to reject keyboard input outside the range.
     */
    private var mMaxValue: Float = 0F//当前桩号方向的实际终值
    private var mMinValue: Float = 0F//当前桩号方向的实际起值

    /**
     * 1 means editing an existing plan read from the intent's WeekPlanE; any other value (default
     * 0) means a new report built from WeekInfoE. The value also goes to the upload call and the
     * success event.
     */
    private var pageType = 0
    private var subProjectId = 0//分部工程
    private var weekPlanId = 0
    /**
     * Filled only in edit mode; updateBuildPart copies these saved details onto the freshly loaded
     * parts that have the same build_part_type.
     */
    private var editBuildPart: List<WeekPlanDetailE> = emptyList()
    private var mDate: String = ""
    private var weekPlanStart = ""
    private var weekPlanEnd = ""
    private var weekPlanOrdinal = ""

    private var mStakeMin: String = ""
    private var mStakeMax: String = ""
    var mUnit = ""
    /**
     * The stake dialog views are reassigned each time the dialog binds, so these point at the most
     * recently shown dialog.
     */
    var tvStakeStart: TextView? = null
    var tvStakeEnd: TextView? = null
    /**
     * 3 targets the start field and 4 the end field; the initial 1 matches neither, so onDetermine
     * writes nothing until a field has been tapped.
     */
    var stakeTag = 1
    private var curPosition = -1
    private var mSubUnitType: Int = 1


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportWeekPlanComponent
                .builder()
                .appComponent(appComponent)
                .reportWeekPlanModule(ReportWeekPlanModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.log_activity_report_plan
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)
        initWidget()
    }

    private fun initWidget() {
        // Must exist before queryTunnelDateBuildPart runs, because updateBuildPart calls setPrefix
        // and setScope on it through setOtherValue.
        layerKeyboard = LayerKeyboard(this, this)
        val submit = findViewById<View>(R.id.btnRight) as TextView
        submit.setOnClickListener { submit() }
        val tvRockLevel = findViewById<View>(R.id.tvRockLevel) as TextView
        tvRockLevel.setOnClickListener {
            // Rock levels load lazily: the first tap queries them and updateRockLevel opens the
            // picker, while later taps reuse the presenter's cached list.
            val rockLevelStr = mPresenter?.rockLevelStrList
            if (rockLevelStr == null || rockLevelStr.isEmpty()) {
                mPresenter?.queryTunnelRockType()
            } else {
                showRockLevelDialog()
            }
        }
        pageType = intent.getIntExtra("pageType", 0)
        areaId = intent.getIntExtra("areaId", 0)
        if (pageType == 1) {
            // The cast fails if the edit intent lacks a WeekPlanE, so callers that pass pageType 1
            // must supply it.
            val weekPlanE = intent.getSerializableExtra("weekPlanE") as WeekPlanE
            title = String.format(getString(R.string.log_week_plan_modify), weekPlanE.sub_unit_name)
            mDate = weekPlanE.week_plan_month
            weekPlanStart = weekPlanE.week_plan_start
            weekPlanEnd = weekPlanE.week_plan_end
            weekPlanOrdinal = weekPlanE.week_plan_ordinal
            subProjectId = weekPlanE.sub_unit_id
            weekPlanId = weekPlanE.week_plan_id

            val etTemp = findViewById<View>(R.id.etTemp) as EditText
            etTemp.setText(weekPlanE.week_plan_temp)
            editBuildPart = weekPlanE.week_plan_details
        } else {
            subProjectId = intent.getIntExtra("subProjectId", 0)
            // The !! throws if a new-report intent has no month extra.
            mDate = intent.getStringExtra("month")!!
            val weekInfoE = intent.getSerializableExtra("weekInfoE") as WeekInfoE
            weekPlanStart = weekInfoE.week_plan_start
            weekPlanEnd = weekInfoE.week_plan_end
            weekPlanOrdinal = weekInfoE.week_plan_ordinal.toString()
            title = String.format(getString(R.string.log_week_plan_report), intent.getStringExtra("subProjectName"))
        }
        // Runs after either branch has set subProjectId and mDate, which this query needs.
        mPresenter?.queryTunnelDateBuildPart(subProjectId, mDate)
    }

    private fun submit() {
        val buildPartLayout = findViewById<View>(R.id.buildPartLayout) as LinearLayout
        if (buildPartLayout.childCount == 0) {
            ToastUtil.show(this, getString(R.string.log_please_upload_part))
            return
        }
        val weekPlanDetails = ArrayList<BuildDetailWeekPlan>()
        for (index in 0 until (findViewById<View>(R.id.buildPartLayout) as LinearLayout).childCount) {
            val itemWeekPlan = (findViewById<View>(R.id.buildPartLayout) as LinearLayout).getChildAt(index) as ItemWeekPlan
            // Incomplete rows are skipped silently. Only when every row is incomplete does the
            // next check stop the upload.
            if (itemWeekPlan.getData().isComplete()) {
                weekPlanDetails.add(itemWeekPlan.getData())
            }
        }
        if (weekPlanDetails.isEmpty()) {
            ToastUtil.show(this, getString(R.string.please_complete_one))
            return
        }
        // weekPlanId stays 0 for new reports and holds the existing id in edit mode.
        mPresenter?.uploadTunnelWeekPlan(subProjectId, (findViewById<View>(R.id.etTemp) as EditText).text.toString().trim(), weekPlanDetails, weekPlanId, mDate, weekPlanStart, weekPlanEnd, weekPlanOrdinal, pageType)
    }

    /**
     * Must run before addView, because each row copies mUnit, mSubUnitType and the parsed bounds
     * when it is created.
     */
    private fun setOtherValue(subUnitType: Int, pileStart: String, pileEnd: String, unit: String) {
        mSubUnitType = subUnitType
        mStakeMin = pileStart
        mStakeMax = pileEnd
        mUnit = unit

        mMinValue = NumberUtil.getValueFormString(mStakeMin)
        mMaxValue = NumberUtil.getValueFormString(mStakeMax)

        layerKeyboard.setPrefix(mUnit)
        layerKeyboard.setScope(mStakeMin, mStakeMax)
    }

    override fun updateBuildPart(list: List<WeekPlanDetailE>, entity: ReportProgressPartE) {
        setOtherValue(entity.sub_unit_type, entity.sub_unit_pile_start, entity.sub_unit_pile_end, entity.unit_proj_pile_prefix)
        if (pageType == 1) {
            for (i in editBuildPart) {
                for (j in list) {
                    // Matching is by build_part_type only. If two saved details share a type, the
                    // later one overwrites the earlier on the same loaded part.
                    if (i.build_part_type == j.build_part_type) {
                        j.build_part = i.build_part
                        j.build_part_type = i.build_part_type
                        j.week_plan_detail_id = i.week_plan_detail_id
                        j.week_plan_detail_part_type = i.week_plan_detail_part_type
                        j.week_plan_detail_pile_end = i.week_plan_detail_pile_end
                        j.week_plan_detail_pile_length = i.week_plan_detail_pile_length
                        j.week_plan_detail_pile_start = i.week_plan_detail_pile_start
                        j.week_plan_id_union = i.week_plan_id_union
                        // The editable new_pile_start and new_pile_end values begin as the saved
                        // start and end, so an edited row shows its previous stakes.
                        j.new_pile_start = i.week_plan_detail_pile_start
                        j.new_pile_end = i.week_plan_detail_pile_end
                        j.pageType = 1
                    }
                }
            }
        }
        // Each row's tag is its position in the list, which onCorrectStake later uses as the child
        // index.
        for (index in list.indices) {
            addView(list[index], index)
        }
    }

    /**
     * The picker reads the presenter's rockLevelStrList, not the list passed in.
     */
    override fun updateRockLevel(list: List<RockLevelE>) {
        showRockLevelDialog()
    }

    private fun showRockLevelDialog() {
        val dialogTitle = getString(R.string.log_select_rock_level)
        // The !! relies on the list being loaded; the click handler and updateRockLevel call this
        // only in that state.
        DialogUtil.showSinglePickerDialog(this, dialogTitle, mPresenter?.rockLevelStrList!!, object : DialogUtil.OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                val tvRockLevel = findViewById<View>(R.id.tvRockLevel) as TextView
                tvRockLevel.text = selStr
            }
        })
    }

    /**
     * On confirm, the texts of both fields are pushed into the row at mIndex via setStake. Closing
     * through btnClose clears both fields instead.
     */
    private fun showStakeCorrectDialog() {
        DialogUtil.showCustomDialog1(this, R.layout.log_dialog_stake_correct, object : Layer.DataBinder {
            override fun bindData(holder: Layer) {
                val tvUnit1 = holder.getView<TextView>(R.id.tvUnit1)
                tvUnit1.text = mUnit
                val tvUnit2 = holder.getView<TextView>(R.id.tvUnit2)
                tvUnit2.text = mUnit

                tvStakeStart = holder.getView(R.id.tvStakeStart)
                tvStakeEnd = holder.getView(R.id.tvStakeEnd)

                // stakeTag is set before the keyboard opens so that onDetermine knows which field
                // the typed value belongs to.
                tvStakeStart?.setOnClickListener {
                    stakeTag = 3
                    showStakeInputDialog()
                }
                tvStakeEnd?.setOnClickListener {
                    stakeTag = 4
                    showStakeInputDialog()
                }

                holder.getView<TextView>(R.id.btnDetermine).setOnClickListener {
                    val itemWeekPlan = (findViewById<View>(R.id.buildPartLayout) as LinearLayout).getChildAt(mIndex) as ItemWeekPlan
                    itemWeekPlan.setStake(tvStakeStart?.text.toString(), tvStakeEnd?.text.toString())
                    holder.dismiss()
                }
            }
        }, 0F, true, true, 0, null, R.id.btnClose, Layer.OnClickListener { _, _ ->
            tvStakeStart?.text = ""
            tvStakeEnd?.text = ""
        })
    }

    internal fun showStakeInputDialog() {
        layerKeyboard.showLayer()
    }

    override fun uploadSuccess() {
        // The second event argument is true only for a new report (pageType 0), which lets list
        // screens tell a new plan from an edited one.
        EventBus.getDefault().post(LogReportEvent(areaId, pageType == 0), "update_week_plan_list")
        val layerSucceed = DialogUtil.showSuccess(this, null, "")
        layerSucceed.show()
        timer = RxTimer()
        // Waits 2 × 1000 = 2000 ms, then dismisses the success layer and finishes the activity.
        timer?.timer((2 * 1000).toLong(), object : RxTimer.IRxNext{
            override fun doNext(time: Long) {
                layerSucceed.dismiss()
                killMyself()
            }
        })
    }

    override fun onDetermine(stakeValue: String) {
        // The keyboard string is parsed by the same NumberUtil routine as the bounds. With bounds
        // 100 and 500, a value parsed as 600 fails atScope and only shows the tips4 message.
        val currentValue = NumberUtil.getValueFormString(stakeValue)
        if (NumberUtil.atScope(currentValue, mMinValue, mMaxValue)) {
            when (stakeTag) {
                3 -> tvStakeStart?.text = stakeValue
                4 -> tvStakeEnd?.text = stakeValue
            }
        } else {
            showMessage(R.string.log_report_tips4)
        }
    }

    /**
     * Rows fill the width with wrapped height and are appended in call order, so child order
     * matches the order of the list passed to updateBuildPart.
     */
    private fun addView(item: WeekPlanDetailE, tag: Int) {
        val itemWeekPlan = ItemWeekPlan(this)
        itemWeekPlan.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemWeekPlan.setOtherValue(mUnit, mSubUnitType, mMinValue, mMaxValue)
        itemWeekPlan.setData(item)
        itemWeekPlan.tag = tag
        itemWeekPlan.setItemWeekPlanCallBack(this)
        (findViewById<View>(R.id.buildPartLayout) as LinearLayout).addView(itemWeekPlan)
    }

    /**
     * tag is the row index set in addView. It is stored before the dialog opens because the
     * dialog's confirm button reads mIndex.
     */
    override fun onCorrectStake(tag: Int) {
        mIndex = tag
        showStakeCorrectDialog()
    }
}
