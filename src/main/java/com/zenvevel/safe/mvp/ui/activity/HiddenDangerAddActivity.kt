/*
 * Runs a form for recording a new hidden-danger check and sending it to the presenter. The
 * project, work section, work team and participants are chosen in a fixed order, each through a
 * chooser screen started from btnClick. Each chooser's result returns through onActivityResult,
 * which stores ids in projectId, sectionId, workTeamId and checkedPersons and updates the matching
 * views. submit validates the views, reads those fields to build the request and hands it to the
 * presenter. When the presenter reports success, submitSuccessful broadcasts a list refresh and
 * closes the screen.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerHiddenDangerAddComponent
import com.zenvevel.safe.di.module.HiddenDangerAddModule
import com.zenvevel.safe.mvp.contract.HiddenDangerAddContract
import com.zenvevel.safe.mvp.presenter.HiddenDangerAddPresenter
import com.jess.arms.di.component.AppComponent

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.safe_activity_hidden_danger_add.*

import org.simple.eventbus.EventBus

class HiddenDangerAddActivity : IBaseActivity<HiddenDangerAddPresenter>(), HiddenDangerAddContract.View {

    /**
     * Id filled by initProjectOption or the project dialog; sent as the project organ id and used
     * as the parent node when choosing a section.
     */
    private var projectId = 0
    private var sectionId = 0
    private var workTeamId = 0
    /**
     * Participants grouped under Int keys, as returned by the person chooser; the chip list in
     * flowLayout is this map flattened in iteration order, and onItemDelClick depends on that
     * order matching.
     */
    private var checkedPersons = hashMapOf<Int, ArrayList<PersonE>>()

    /**
     * Posts tag "update_list_hidden" so that subscribed screens can reload, then dismisses the
     * dialog and finishes after 2000 ms using the inherited timer field.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this,
            tip = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(101, "update_list_hidden")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Only RESULT_OK results are handled. Codes 1013 and 2013 go to the picture list, 2001, 2002
     * and 2004 are the choosers started in btnClick, and every other code is passed to
     * processView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                /*班组参与人员*/
                2004 -> {
                    val hashMap = data?.getSerializableExtra("data")
                            as HashMap<Int, ArrayList<PersonE>>
                    val list = mutableListOf<String>()
                    // Flattens names in the same entry order later used to map a deleted chip back
                    // to its person; a missing account_name becomes an empty chip.
                    for (ls in hashMap.entries) {
                        for (e in ls.value) {
                            list.add(e.account_name.defaultValue(""))
                        }
                    }
                    // The chooser's map replaces the previous selection entirely instead of
                    // merging with it.
                    checkedPersons = hashMap
                    flowLayout.setNewData(list)
                    if (flowLayout.childCount > 0) {
                        flowLayout.visibility = View.VISIBLE
                        tvTipPerson.visibility = View.GONE
                    } else {
                        flowLayout.visibility = View.GONE
                        tvTipPerson.visibility = View.VISIBLE
                    }
                }
                /*选择作业工区*/
                2001 -> data?.getSerializableExtra("data")?.let {
                    val list = it as ArrayList<*>
                    // Only the first selected organ is used, so the section is single-choice here.
                    val modelCheck = list[0] as OrgEntity
                    tvSection.text = modelCheck.node.organ
                    sectionId = modelCheck.node.organ_id
                }
                /*选择作业班组*/
                2002 -> data?.getSerializableExtra("data")?.let {
                    val list = it as ArrayList<*>
                    val modelCheck = list[0] as OrgEntity
                    tvWorkTeam.text = modelCheck.node.organ
                    workTeamId = modelCheck.node.organ_id
                }
                2013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                else -> processView.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /*流式布局删除人*/
    private fun initFlowPerson() {
        flowLayout.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {

            // position is a flat index across all groups. With group sizes [2, 3] and position 3,
            // the first entry gives sum 2 and fails 3 <= 1; the second gives sum 5, passes 3 <= 4,
            // and index = 3 - (5 - 3) = 1.
            override fun onItemDelClick(position: Int, newDataSize: Int) {
                var sum = 0
                for (entry in checkedPersons.entries) {
                    sum += entry.value.size
                    if (position <= sum - 1) {
                        val index = position - (sum - entry.value.size)
                        entry.value.removeAt(index)
                        if (entry.value.isEmpty()) {
                            // Dropping emptied groups lets submit's checkedPersons.isEmpty() check
                            // detect that no participants remain.
                            checkedPersons.remove(entry.key)
                        }
                        // Stopping here is required because the map has just been changed, and
                        // continuing the entries iteration could throw
                        // ConcurrentModificationException.
                        break
                    }
                }
                // Visibility is re-evaluated only once the last chip is gone, switching back to
                // the empty-state hint.
                if (newDataSize == 0) {
                    if (flowLayout.childCount > 0) {
                        flowLayout.visibility = View.VISIBLE
                        tvTipPerson.visibility = View.GONE
                    } else {
                        flowLayout.visibility = View.GONE
                        tvTipPerson.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter
        // into mPresenter.
        DaggerHiddenDangerAddComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .hiddenDangerAddModule(HiddenDangerAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * The base activity inflates the layout id returned here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_hidden_danger_add

    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "新增隐患排查"

        // Sets the initial project on tvProject and returns its id.
        projectId = ProjectUtil.initProjectOption(
            baseContext,
            tvProject,
            tvProject,
            projectArrow,
            false
        )
        // Defaults the check date to today; the date picker can replace it.
        tvDate.text = TimeUtil.getToday()

        initFlowPerson()
        //审批流程
        processView.initView(PermissionOperateUtil.ModuleParentEng.SafeDangerCheck.key, this)
        processView.updateTitle("隐患排查申请")
    }

    /**
     * Each chooser first checks that its parent level has been chosen, so the section is always
     * chosen under a project and the team under a section. Each request code here must match a
     * branch in onActivityResult.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProject -> ProjectUtil.showDialog(this, this, needAll = false) { name, id ->
                projectId = id
                tvProject.text = name
                // Section, team and participants are cleared because all are chosen under the previous project.
                tvSection.text = ""
                tvWorkTeam.text = ""
                checkedPersons = hashMapOf()
                flowLayout.setNewData(mutableListOf<String>())
                flowLayout.visibility = View.GONE
                tvTipPerson.visibility = View.VISIBLE
                sectionId = 0
                workTeamId = 0
            }
            R.id.tvSection -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                // The chosen project id is the parent node, and the result comes back under 2001.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNode", projectId)
                    .putExtra("organType", 50)?.navigation(this,2001)
            }
            R.id.tvWorkTeam    -> {
                if (tvSection.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择作业工区")
                    return
                }
                // Uses the stored sectionId, not the label, as the parent node for team choice;
                // the result returns as 2002.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNode", sectionId)
                    .putExtra("organType", 70)?.navigation(this,2002)
            }
            R.id.btnAddPerson  -> {
                if (tvWorkTeam.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择作业班组")
                    return
                }
                // The current selection is passed in so the chooser can start from it, and the
                // result returns under 2004.
                NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("type", 2)
                    .putExtra("data", checkedPersons)
                    .putExtra("organNode", workTeamId)?.navigation(this,2004)
            }
            R.id.btnTime       -> {
                // One picker fills both start and end time, which is why submit checks only
                // tvStartTime.
                DialogUtil.showTimeRangePick(this, "请选择作业预计时间段") { time1, time2 ->
                    tvStartTime.text = time1
                    tvEndTime.text = time2
                }
            }
            R.id.tvDate        -> {
                DialogUtil.showDatePickerDialog(
                    this,
                    object : DatePickerDialog.OnDateSelectedListener {
                        override fun onDateSelected(ints: IntArray, strings: Array<String?>, s: String) {
                            tvDate.text = s
                        }
                    },
                    needTime = false
                )
            }
            R.id.btnSure       -> {
                submit()
            }
        }
    }

    /**
     * Checks the fields in on-screen order and stops at the first empty one with a toast naming
     * it, so at most one message is shown per attempt.
     */
    private fun submit() {
        if (tvProject.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (tvSection.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择作业工区")
            return
        }
        if (tvWorkTeam.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择作业班组")
            return
        }
        if (tvContent.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入作业内容")
            return
        }
        if (checkedPersons.isEmpty()) {
            ToastUtil.show(baseContext, "请选择班组参与人员")
            return
        }
        if (tvHiddenDanger.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入隐患叙述")
            return
        }
        if (tvCase.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入隐患整改情况")
            return
        }
        if (tvStartTime.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择作业预计时间段")
            return
        }
        // Joins every participant's account_id with commas. For ids 5 and 8 the builder holds
        // "5,8,", and deleteCharAt trims it to "5,8". This step relies on the non-empty
        // participant check above.
        val concatHashMap = java.lang.StringBuilder()
        for (ls in checkedPersons.entries) {
            for (e in ls.value) {
                concatHashMap.append(e.account_id).append(",")
            }
        }
        concatHashMap.deleteCharAt(concatHashMap.length - 1)
        // The participant count is the flattened size of all groups, matching the number of ids in
        // the joined string. The revise id is always 0 here, and the pictures come from
        // pictureList.data2.
        mPresenter?.submit(
            pics = pictureList.data2,
            r = Request.HiddenDangerAddR(
                danger_check_account_num = checkedPersons.values.flatten().size,
                danger_check_area_organ_id_un = sectionId,
                danger_check_content = tvContent.text.toString(),
                danger_check_desc = tvHiddenDanger.text.toString(),
                danger_check_end_time = tvEndTime.text.toString(),
                danger_check_join_account_ids = concatHashMap.toString(),
                danger_check_organ_id_un = projectId,
                danger_check_rectify = tvCase.text.toString(),
                danger_check_revise_id_un = 0,
                danger_check_start_time = tvStartTime.text.toString(),
                danger_check_team_organ_id_un = workTeamId,
                safe_danger_check_time = tvDate.text.toString()
            )
        )
    }

    override fun keyboardEnable(): Boolean = true

}
