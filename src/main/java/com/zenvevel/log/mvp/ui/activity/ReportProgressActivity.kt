/*
 * Reports a new day of tunnel construction progress, or edits an existing one. On start it reads
 * the intent extras. In edit mode (pageType 1) it first asks the presenter for the stored log, and
 * updateEditLog then runs the same part-and-material query that a new report uses, so both paths
 * end in updateBuildPart. That method fills the rock-change list and adds one ItemDailyProgress
 * view per build part. Picker and keyboard results are routed through shared fields (curPosition
 * for the rock-change row, mIndex for the part view, stakeTag and mRockDialogType for the target
 * field), so every callback sets them before opening its dialog. Submission sends only complete
 * entries to the presenter, and on success the screen posts refresh events and closes after two
 * seconds.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerReportProgressComponent
import com.zenvevel.log.di.module.ReportProgressModule
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.LiningTypeE
import com.zenvevel.log.entity.LogReportEvent
import com.zenvevel.log.entity.MaterialListE
import com.zenvevel.log.entity.NewStakeInfoE
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockAlter
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.ShouldBuildPart
import com.zenvevel.log.entity.SupportMethodE
import com.zenvevel.log.mvp.contract.ReportProgressContract
import com.zenvevel.log.mvp.presenter.ReportProgressPresenter
import com.zenvevel.log.mvp.ui.LayerKeyboard
import com.zenvevel.log.mvp.ui.adapter.AdapterReportRockChange
import com.zenvevel.log.mvp.ui.widget.ItemDailyProgress
import com.zenvevel.log.request.BuildDetail
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.log_activity_report_progress.*

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Layer

class ReportProgressActivity : IBaseActivity<ReportProgressPresenter>(), ReportProgressContract.View, BaseQuickAdapter.OnItemChildClickListener,
    LayerKeyboard.CallBack, ItemDailyProgress.DailyProgressCallBack {
    /**
     * Filled by Dagger in setupActivityComponent, which has to run before initWidget attaches this
     * adapter to listLevel.
     */
    @Inject
    lateinit var adapterReportRockChange: AdapterReportRockChange

    /**
     * Build part type of the part whose stakes are being corrected. It is set in onCorrectStake
     * and sent with the judged-pile query when the correction dialog is confirmed.
     */
    private var mBuildPartType: Int = 0

    private var pageType: Int = 0//0：上传进度，1：修改进度
    private var areaId: Int = 0
    private var mDailyBuildId: Int = 0
    private var subProjectId: Int = 0
    private var unitProjectId: Int = 0
    /**
     * Tag of the ItemDailyProgress view that picker, material and stake results are written back
     * to. addView sets each tag to the view's position in buildPartLayout, so this value is also
     * used directly as the getChildAt index.
     */
    private var mIndex: Int = 0

    private var editBuildPart: List<ShouldBuildPart> = emptyList()
    /**
     * Rock changes of the log being edited. updateBuildPart loads them into the adapter, or adds a
     * single blank row when this list is empty.
     */
    private var editRockAlter: List<RockAlter> = emptyList()

    /**
     * Views of the stake-correction dialog, rebound each time the dialog opens. onDetermine writes
     * keyboard values into them when stakeTag is 3 or 4.
     */
    private var tvStakeStart: TextView? = null
    private var tvStakeEnd: TextView? = null

    private var stakeTag = 1//1:tvStakeStart 2:tvStakeEnd 3:纠正弹窗开始桩号 4:纠正弹窗结束桩号
    /**
     * Adapter position of the rock-change row clicked last. It stays -1 until a row is clicked,
     * and showRockLevelDialog and onDetermine index adapter data with it.
     */
    private var curPosition = -1
    private var mDate: String = ""
    private var mMinValue: Float = 0f        //范围值
    private var mMaxValue: Float = 0f        //范围值
    private var mStakeMin = ""      //开始桩号
    private var mStakeMax = ""      //结束桩号
    private var mUnit: String = ""           //单位
    private var mSubUnitType = 1       //区间类型
    private lateinit var layerKeyboard: LayerKeyboard//数字键盘
    private var itemDailyProgress: ItemDailyProgress? = null
    private var lastEntity: RockAlter? = null
    /**
     * Target of the next rock-level pick: 1 is the original level of the current row, 2 its new
     * level, 3 the part view at mIndex. It is kept so that updateRockLevel can reopen the picker
     * with the right target after a fetch.
     */
    private var mRockDialogType = 3


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportProgressComponent
            .builder()
            .appComponent(appComponent)
            .reportProgressModule(ReportProgressModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.log_activity_report_progress
    }

    override fun initData(savedInstanceState: Bundle?) {
        initWidget()
    }

    /**
     * The keyboard is created before either presenter query is sent, because updateBuildPart
     * reaches setOtherValue, which calls into layerKeyboard.
     */
    private fun initWidget() {
        btnRight.setOnClickListener { submit() }
        layerKeyboard = LayerKeyboard(this, this)
        listLevel.layoutManager = LinearLayoutManager(this)
        adapterReportRockChange.setOnItemChildClickListener(this)
        listLevel.adapter = adapterReportRockChange

        pageType = intent.getIntExtra("pageType", 0)
        areaId = intent.getIntExtra("areaId", 0)
        // Edit mode takes the ids, date and rock changes from the serialized DailyProgressE. It
        // loads the stored log first, and the part query follows from updateEditLog.
        if (pageType == 1) {
            val dailyProgressE = intent.getSerializableExtra("dailyProgressE") as DailyProgressE
            title = String.format(getString(R.string.log_progress_modify), dailyProgressE.sub_unit_name)
            mDailyBuildId = dailyProgressE.daily_build_id
            subProjectId = dailyProgressE.sub_unit_id
            unitProjectId = dailyProgressE.unit_proj_id_union
            mDate = dailyProgressE.daily_build_date
            editBuildPart = dailyProgressE.build_details
            editRockAlter = dailyProgressE.rock_alters
            mPresenter?.queryTunnelInnerDailyBuild(mDailyBuildId)
        } else {
            title = String.format(getString(R.string.log_progress_report), intent.getStringExtra("subProjectName"))
            subProjectId = intent.getIntExtra("subProjectId", 0)
            unitProjectId = intent.getIntExtra("unitProjectId", 0)
            // New report mode requires the date extra; if it is missing, the non-null assertion
            // throws here.
            mDate = intent.getStringExtra("date")!!
            mPresenter?.queryTunnelBuildPartAndMaterial(subProjectId, unitProjectId, mDate)
        }
    }


    /**
     * Adds a blank rock-change row only when the last row already has both stakes and both rock
     * levels filled. If the list is empty, the first row is added without any check.
     */
    fun btnClick(view: View) {
        if (view.id == R.id.btnAddRockChange) {
            if (adapterReportRockChange.data.isNotEmpty()) {
                lastEntity = adapterReportRockChange.data[adapterReportRockChange.data.size - 1]
                if (lastEntity != null) {
                    if (lastEntity!!.rock_alter_pile_end!!.isEmpty()) {
                        ToastUtil.show(this, getString(R.string.please_input_full_info))
                        return
                    }
                    if (lastEntity!!.rock_alter_pile_start!!.isEmpty()) {
                        ToastUtil.show(this, getString(R.string.please_input_full_info))
                        return
                    }
                    if (lastEntity!!.rock_alter_dst!!.isEmpty()) {
                        ToastUtil.show(this, getString(R.string.please_input_full_info))
                        return
                    }
                    if (lastEntity!!.rock_alter_src!!.isEmpty()) {
                        ToastUtil.show(this, getString(R.string.please_input_full_info))
                        return
                    }
                }
            }
            adapterReportRockChange.addData(RockAlter())
            // The post defers the scroll until the new row has been laid out, so the view can
            // reach the true bottom.
            scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        }
    }

    /**
     * The clicked position is stored first because every dialog opened from here writes its result
     * back through curPosition.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        curPosition = position
        when (view?.id) {
            R.id.tvStakeStart -> {//岩性变化段开始桩号
                stakeTag = 1
                showStakeInputDialog()
            }
            R.id.tvStakeEnd -> {//岩性变化段结束桩号
                stakeTag = 2
                showStakeInputDialog()
            }
            R.id.tvRockLevelOld -> {//原岩级别
                mRockDialogType = 1
                val tempList1: List<String>? = mPresenter?.rockLevelStrList
                // When the presenter has no cached levels, they are fetched instead, and
                // updateRockLevel opens the picker using the mRockDialogType set above.
                if (tempList1.isNullOrEmpty())
                    mPresenter?.queryTunnelRockType()
                else showRockLevelDialog(1)
            }
            R.id.tvRockLevelNew -> {//新岩级别
                mRockDialogType = 2
                val tempList2: List<String>? = mPresenter?.rockLevelStrList
                if (tempList2.isNullOrEmpty())
                    mPresenter?.queryTunnelRockType()
                else showRockLevelDialog(2)
            }
            R.id.btnDeleteRock -> {//删除岩性变化项
                // Removing the only row replaces it with a blank RockAlter, so the list always
                // keeps one editable row.
                if (adapterReportRockChange.data.size == 1) {
                    adapterReportRockChange.remove(position)
                    adapterReportRockChange.addData(RockAlter())
                } else adapterReportRockChange.remove(position)
            }
        }
    }

    /**
     * Requires at least one part view. Only parts whose data reports isComplete are sent, and the
     * same filter applies to rock-change rows, so incomplete entries are dropped without a
     * warning. For example, with three parts of which one is complete, a list of one BuildDetail
     * is uploaded.
     */
    private fun submit() {
        if (buildPartLayout.childCount == 0) {
            ToastUtil.show(this, getString(R.string.log_please_upload_part))
            return
        }
        val list = ArrayList<BuildDetail>()
        for (i in 0 until buildPartLayout.childCount) {
            val item = buildPartLayout.getChildAt(i) as ItemDailyProgress
            val data = item.getData()
            if (data.isComplete()) list.add(data)
        }
        if (list.isEmpty()) {
            ToastUtil.show(this, getString(R.string.please_complete_one))
            return
        }

        val rockAlters = ArrayList<RockAlter>()
        for (item in adapterReportRockChange.data) {
            if (item.isComplete()) rockAlters.add(item)
        }
        // mDailyBuildId stays 0 for a new report. pageType tells the presenter whether this is an
        // upload (0) or a modification (1).
        mPresenter?.uploadTunnelDailyBuild(subProjectId, mDate, list, rockAlters, mDailyBuildId, pageType)
    }

    //设置范围
    private fun setOtherValue(subUnitType: Int, pileStart: String, pileEnd: String, prefix: String) {
        // Keeps the sub-unit stake range both as strings, for the keyboard, and as parsed floats,
        // for the range check in onDetermine. This must run before addView, because addView copies
        // mUnit, mSubUnitType, mMinValue and mMaxValue into each part view.
        mSubUnitType = subUnitType
        mStakeMin = pileStart
        mStakeMax = pileEnd
        mUnit = prefix
        mMinValue = NumberUtil.getValueFormString(mStakeMin)
        mMaxValue = NumberUtil.getValueFormString(mStakeMax)
        layerKeyboard.setPrefix(mUnit)
        layerKeyboard.setScope(mStakeMin, mStakeMax)
    }

    override fun updateBuildPart(list: List<ShouldBuildPart>, reportProgressPartE: ReportProgressPartE) {
        setOtherValue(reportProgressPartE.sub_unit_type, reportProgressPartE.sub_unit_pile_start,
            reportProgressPartE.sub_unit_pile_end, reportProgressPartE.unit_proj_pile_prefix)
        adapterReportRockChange.setUnit(mUnit)
        // A new report starts with one blank rock-change row.
        if (pageType == 0) {
            adapterReportRockChange.addData(RockAlter())
        } else {
            // For each stored detail, its fields are copied onto every should-build part with the
            // same build_part_type, and that part is marked pageType 1. Parts with no matching
            // detail keep the values returned by the query.
            val editLog = mPresenter?.getEditLog()
            if (editLog != null) {
                for (detail in editLog.build_details) {
                    for (shouldBuild in list) {
                        if (detail.build_part_type == shouldBuild.build_part_type) {
                            shouldBuild.build_part = detail.build_part
                            shouldBuild.build_part_type = detail.build_part_type
                            shouldBuild.daily_build_rock = detail.daily_build_rock
                            shouldBuild.daily_build_support = detail.daily_build_support
                            shouldBuild.daily_detail_id = detail.daily_detail_id
                            shouldBuild.daily_detail_part_type = detail.daily_detail_part_type
                            shouldBuild.daily_detail_pile_end = detail.daily_detail_pile_end
                            shouldBuild.daily_detail_pile_length = detail.daily_detail_pile_length
                            shouldBuild.daily_detail_pile_start = detail.daily_detail_pile_start
                            shouldBuild.part_build_length = detail.part_build_length
                            // The new stake fields start out equal to the stored stakes, so an
                            // unchanged edit resubmits the same range.
                            shouldBuild.new_pile_start = detail.daily_detail_pile_start
                            shouldBuild.new_pile_end = detail.daily_detail_pile_end
                            shouldBuild.materials = detail.materials
                            shouldBuild.pageType = 1//修改
                        }
                    }
                }
            }
            if (editRockAlter.isNullOrEmpty()) adapterReportRockChange.addData(RockAlter())//添加空项
            else adapterReportRockChange.addData(editRockAlter)
        }

        // The index passed here becomes the view's tag, which later equals its child index in
        // buildPartLayout.
        for (i in list.indices) {
            addView(list[i], i)
        }
    }

    override fun updateRockLevel(list: List<RockLevelE>) {
        // A freshly loaded rock-level list opens the picker with the type of the last request.
        showRockLevelDialog(mRockDialogType)
    }

    /**
     * Runs after the support-method list is fetched and opens the picker for the part view at
     * mIndex.
     */
    override fun updateSupportMethod(list: List<SupportMethodE>) {
        showSupportMethodDialog()
    }

    override fun updateLiningType(list: List<LiningTypeE>) {
        showLiningTypeDialog()
    }

    /**
     * Reads the presenter's cached material list rather than the argument, and gives it to the
     * part view at mIndex, which requested it through updateMaterialList(tag, …).
     */
    override fun updateMaterialList(list: List<MaterialListE>) {
        val materialList = mPresenter?.materialList
        if (materialList != null) {
            itemDailyProgress = buildPartLayout.getChildAt(mIndex) as ItemDailyProgress
            itemDailyProgress?.setMaterialList(materialList)
        }
    }

    /**
     * Applies the result of the judged-pile query to the part whose stakes were corrected. The
     * lining type is taken from the first material, or is an empty string when there are no
     * materials.
     */
    override fun updateNewStakeInfo(newStakeInfoE: NewStakeInfoE) {
        val materials = newStakeInfoE.materials
        val liningType = if (!materials.isNullOrEmpty())
            materials[0].material_management_lining_type
        else
            ""
        itemDailyProgress = buildPartLayout.getChildAt(mIndex) as ItemDailyProgress
        itemDailyProgress?.setRockLevel(newStakeInfoE.rock)
        itemDailyProgress?.setLiningType(liningType)
        itemDailyProgress?.setMaterialList(if (materials.isNullOrEmpty()) emptyList() else materials)
    }

    /**
     * Once the stored log is loaded, this runs the part query so that updateBuildPart can merge
     * getEditLog into the parts.
     */
    override fun updateEditLog(list: List<DailyProgressE>) {
        mPresenter?.queryTunnelBuildPartAndMaterial(subProjectId, unitProjectId, mDate)
    }

    override fun uploadSuccess() {
        // The first event carries the area and whether this was a new report (pageType 0). The
        // second asks the home screen to refresh its progress.
        EventBus.getDefault().post(LogReportEvent(areaId, pageType == 0), "update_progress_list")
        EventBus.getDefault().post(1, "update_home_progress")
        val layer = DialogUtil.showSuccess(this, null, "")
        layer.show()
        timer = RxTimer()
        // Closes the success layer and finishes the activity 2000 ms after it is shown.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                layer.dismiss()
                killMyself()
            }
        })
    }

    /**
     * The target is fixed by the type passed in when the picker opens. Callers open it only when
     * the cached list is non-empty, or right after it has been fetched.
     */
    private fun showRockLevelDialog(type: Int) {
        DialogUtil.showSinglePickerDialog(this, getString(R.string.log_select_rock_level), mPresenter?.rockLevelStrList!!,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    when (type) {
                        1 -> {
                            adapterReportRockChange.data[curPosition].rock_alter_src = selStr
                            adapterReportRockChange.notifyItemChanged(curPosition)
                        }
                        2 -> {
                            adapterReportRockChange.data[curPosition].rock_alter_dst = selStr
                            adapterReportRockChange.notifyItemChanged(curPosition)
                        }
                        3 -> {
                            itemDailyProgress = buildPartLayout.getChildAt(mIndex) as ItemDailyProgress
                            itemDailyProgress?.setRockLevel(selStr)
                        }
                    }
                }
            })
    }

    /**
     * The selection goes to the part view at mIndex, which is looked up again at selection time.
     */
    private fun showSupportMethodDialog() {
        DialogUtil.showSinglePickerDialog(this, getString(R.string.log_select_support_method), mPresenter?.supportMethodStrList!!, object : DialogUtil.OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                itemDailyProgress = buildPartLayout.getChildAt(mIndex) as ItemDailyProgress
                itemDailyProgress?.setSupportMethod(selStr)

            }
        })
    }

    private fun showLiningTypeDialog() {
        DialogUtil.showSinglePickerDialog(this, getString(R.string.log_select_lining_type),
            mPresenter?.liningTypeList!!, object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    itemDailyProgress = buildPartLayout.getChildAt(mIndex) as ItemDailyProgress
                    itemDailyProgress?.setLiningType(selStr)
                }
            })
    }

    /**
     * On confirm, both stakes are required. They are written into the part view at mIndex, and
     * then the presenter judges the pile from the start stake and mBuildPartType; its answer
     * arrives in updateNewStakeInfo. The close button clears both fields.
     */
    private fun showStakeCorrectDialog() {
        DialogUtil.showCustomDialog1(this, R.layout.log_dialog_stake_correct, object : Layer.DataBinder {
            override fun bindData(dialog: Layer) {
                val tvUnit1 = dialog.getView<TextView>(R.id.tvUnit1)
                tvUnit1.text = mUnit
                val tvUnit2 = dialog.getView<TextView>(R.id.tvUnit2)
                tvUnit2.text = mUnit
                tvStakeStart = dialog.getView<TextView>(R.id.tvStakeStart)
                tvStakeEnd = dialog.getView<TextView>(R.id.tvStakeEnd)
                tvStakeStart?.setOnClickListener {
                    stakeTag = 3
                    showStakeInputDialog()
                }
                tvStakeEnd?.setOnClickListener {
                    stakeTag = 4
                    showStakeInputDialog()
                }
                dialog.getView<TextView>(R.id.btnDetermine).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Blank or still-unset fields both count as missing, since the views may
                        // be null.
                        if (tvStakeStart?.text.isNullOrBlank() || tvStakeEnd?.text.isNullOrBlank()) {
                            ToastUtil.show(baseContext, "请输入桩号")
                            return
                        }
                        itemDailyProgress = buildPartLayout.getChildAt(mIndex) as ItemDailyProgress
                        itemDailyProgress?.setStake(tvStakeStart?.text.toString(), tvStakeEnd?.text.toString())

                        mPresenter?.queryTunnelJudgedPile(tvStakeStart?.text.toString(), mBuildPartType, subProjectId)
                        dialog.dismiss()
                    }
                })
            }
        }, 0f, true, true, 0, null, R.id.btnClose, Layer.OnClickListener { _, _ ->
            tvStakeStart?.text = ""
            tvStakeEnd?.text = ""
        })
    }

    private fun showStakeInputDialog() {
        layerKeyboard.showLayer()
    }

    /**
     * Parses the keyboard value and rejects it, with a tip, when NumberUtil.atScope finds it
     * outside mMinValue to mMaxValue. Otherwise stakeTag decides whether it goes to the current
     * rock-change row or to the correction dialog.
     */
    override fun onDetermine(stakeValue: String) {
        val stakeVal = NumberUtil.getValueFormString(stakeValue)
        if (!NumberUtil.atScope(stakeVal, mMinValue, mMaxValue)) {
            showMessage(R.string.log_report_tips4)
            return
        }
        when (stakeTag) {
            1 -> {
                adapterReportRockChange.data[curPosition].rock_alter_pile_start = stakeValue
                adapterReportRockChange.notifyItemChanged(curPosition)
            }
            2 -> {
                adapterReportRockChange.data[curPosition].rock_alter_pile_end = stakeValue
                adapterReportRockChange.notifyItemChanged(curPosition)
            }
            3 -> tvStakeStart?.text = stakeValue
            4 -> tvStakeEnd?.text = stakeValue
        }
    }

    /**
     * Each part view is built with the current unit and range, tagged with its index, and reports
     * back to this activity through DailyProgressCallBack.
     */
    private fun addView(item: ShouldBuildPart, index: Int) {
        val itemDaily = ItemDailyProgress(this)
        itemDaily.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemDaily.setOtherValue(mUnit, mSubUnitType, mMinValue, mMaxValue)
        itemDaily.setData(item)
        itemDaily.tag = index
        itemDaily.setDailyProgressCallBack(this)
        buildPartLayout.addView(itemDaily)
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    /**
     * Remembers which part view and build part type the correction applies to before opening the
     * dialog.
     */
    override fun onCorrectStake(tag: Int, buildPartType: Int) {
        mIndex = tag
        mBuildPartType = buildPartType
        showStakeCorrectDialog()
    }

    /**
     * Uses the same cache-or-fetch pattern as the rock-change row. It sets target 3 so the pick
     * lands on the part view at mIndex.
     */
    override fun onRockLevelSelect(tag: Int) {
        mIndex = tag
        mRockDialogType = 3
        val list = mPresenter?.rockLevelStrList
        if (list.isNullOrEmpty()) mPresenter?.queryTunnelRockType()
        else showRockLevelDialog(3)
    }

    /**
     * Fetches support methods when none are cached. updateSupportMethod then opens the picker.
     */
    override fun onSupportMethodSelect(tag: Int) {
        mIndex = tag
        val list = mPresenter?.supportMethodStrList
        if (list.isNullOrEmpty()) mPresenter?.queryTunnelSupport()
        else showSupportMethodDialog()
    }

    /**
     * Fetches lining types when none are cached. updateLiningType then opens the picker.
     */
    override fun onLiningTypeSelect(tag: Int) {
        mIndex = tag
        val list = mPresenter?.liningTypeList
        if (list.isNullOrEmpty()) mPresenter?.queryTunnelLining()
        else showLiningTypeDialog()
    }

    /**
     * Only starts the material query. The result arrives in the single-argument
     * updateMaterialList, which uses the mIndex stored here.
     */
    override fun updateMaterialList(tag: Int, liningType: String, buildPartType: Int) {
        mIndex = tag
        mPresenter?.queryMaterialList(liningType, buildPartType)
    }
}
