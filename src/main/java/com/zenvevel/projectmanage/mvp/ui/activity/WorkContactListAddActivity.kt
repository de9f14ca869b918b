/*
 * Builds a form for adding a work contact record and sends it to the presenter, which gets a
 * success callback. initData fills defaults, wires the delete listeners and asks the presenter for
 * the last record, whose file name and draft prefill the form. Each chooser is launched from
 * btnClick with its own request code, and onActivityResult sends the result back to the matching
 * text view, id field or person map. The three person maps are shared by the picker launches, the
 * tag deletion listeners and submit, so each map must stay in step with the tags its flow layout
 * shows.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerWorkContactListAddComponent
import com.zenvevel.projectmanage.di.module.WorkContactListAddModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactListAddContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactListAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pm_activity_work_contact_list_add.*
import org.simple.eventbus.EventBus

class WorkContactListAddActivity : IBaseActivity<WorkContactListAddPresenter>(), WorkContactListAddContract.View {
    /**
     * Must run before the presenter is used, because mPresenter is filled by this injection.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactListAddComponent.builder()
            .appComponent(appComponent)
            .workContactListAddModule(WorkContactListAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * After a successful submit, the success dialog is shown and other screens are told through
     * the "update_list_work_contract_dan" event tag to refresh. The dialog is dismissed and the
     * activity finished after 2000 ms, so the user sees the confirmation first.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_list_work_contract_dan")
        timer = RxTimer().apply {
            timer(2000, object : RxTimer.IRxNext {
                override fun doNext(time: Long) {
                    dialog.dismiss()

                    finish()
                }
            })
        }
    }

    /**
     * Ids picked on this screen, all starting at 0 until chosen: projectId is the project,
     * orgIdSend the sending unit, orgIdGet the receiving unit and personId the contact person.
     */
    private var projectId = 0
    private var orgIdGet: Int = 0
    private var orgIdSend: Int = 0
    private var personId: Int = 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_work_contact_list_add
    }

    /**
     * Called with the last record fetched after getLastRecord, so only the file name and draft are
     * prefilled and all other fields keep their defaults.
     */
    override fun updateRecord(record: Entity.WorkContactE) {
        tvFileName.setText(record.work_contact_file_name.defaultValue(""))
        etDraft.setText(record.work_contact_draft.defaultValue(""))
    }

    /**
     * Results are handled only when the chooser returned RESULT_OK, so a cancelled chooser leaves
     * the earlier choice in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // These codes are not handled here and are passed on unchanged to pictureList.
                2013, 1013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                // The sending-unit chooser returns a list, and only its first node is used for the
                // name and orgIdSend.
                2001 -> {
                    val orgEtis = data?.getSerializableExtra("data") as ArrayList<OrgEntity>?
                    if (orgEtis != null) {
                        val entityLevel1 = orgEtis.get(0)
                        tvPostUnit.text = entityLevel1.node.organ
                        orgIdSend = entityLevel1.node.organ_id
                    }
                }
                // Same as 2001, but the result fills the receiving unit and orgIdGet.
                2002 -> {
                    val orgEtis = data?.getSerializableExtra("data") as ArrayList<OrgEntity>?
                    if (orgEtis != null) {
                        val entityLevel1 = orgEtis.get(0)
                        tvReceiverUnit.text = entityLevel1.node.organ
                        orgIdGet = entityLevel1.node.organ_id
                    }
                }
                // The contact chooser is launched without a type and returns a single PersonE,
                // which sets personId, the contact name and the phone field.
                2003 -> {//personChoose
                    data?.getParcelableExtra<PersonE>("data")?.let { personE ->
                        this.personId = personE.account_id
                        tvContactPerson.text = personE.account_name.defaultValue()
                        tvContactTel.setText(personE.account.defaultValue())
                    }
                }
                // The three multi-person choosers share one path, and only the map and flow layout
                // they update differ.
                2004,//issue
                2005, //cs
                2006 -> {//bs
                    val checkedPerson = data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                    // Tags are built by walking the returned map entry by entry and each list in
                    // order, which gives the flat order the deletion listeners count on.
                    val tags = ArrayList<String>()
                    checkedPerson.forEach { map ->
                        map.value.forEach {
                            tags.add(it.account_name.defaultValue(""))
                        }
                    }
                    // The returned map replaces the old selection in full, so any person left
                    // unchecked in the chooser is dropped.
                    when (requestCode) {
                        2004 -> {
                            checkedPersonsIssue = checkedPerson
                            personFlowLayoutIssue.setNewData(tags)
                        }
                        2005 -> {
                            checkedPersonsCs = checkedPerson
                            personFlowLayoutCs.setNewData(tags)
                        }
                        else -> {
                            checkedPersonsBs = checkedPerson
                            personFlowLayoutBs.setNewData(tags)
                        }
                    }
                    updateFlowPerson(requestCode)
                }
            }
        }
    }

    /**
     * Picked persons for issue, copy and report, grouped in lists under Int keys as the chooser
     * returned them. Empty lists are removed by the delete listeners, and submit needs all three
     * maps to be non-empty.
     */
    private var checkedPersonsIssue = HashMap<Int, ArrayList<PersonE>>()
    private var checkedPersonsCs = HashMap<Int, ArrayList<PersonE>>()
    private var checkedPersonsBs = HashMap<Int, ArrayList<PersonE>>()

    /**
     * Shows the flow layout when it has tags and the tip text when it has none. The else branch
     * covers 2006 and any other code.
     */
    private fun updateFlowPerson(type: Int) {
        when (type) {
            2004 -> {
                if (personFlowLayoutIssue.childCount > 0) {
                    personFlowLayoutIssue.visibility = View.VISIBLE
                    tvTipPersonIssue.visibility = View.GONE
                } else {
                    personFlowLayoutIssue.visibility = View.GONE
                    tvTipPersonIssue.visibility = View.VISIBLE
                }
            }
            2005 -> {
                if (personFlowLayoutCs.childCount > 0) {
                    personFlowLayoutCs.visibility = View.VISIBLE
                    tvTipPersonCs.visibility = View.GONE
                } else {
                    personFlowLayoutCs.visibility = View.GONE
                    tvTipPersonCs.visibility = View.VISIBLE
                }
            }
            else -> {
                if (personFlowLayoutBs.childCount > 0) {
                    personFlowLayoutBs.visibility = View.VISIBLE
                    tvTipPersonBs.visibility = View.GONE
                } else {
                    personFlowLayoutBs.visibility = View.GONE
                    tvTipPersonBs.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Must run before any tag can be deleted, and initData calls it once.
     */
    private fun initFlowPerson() {
        personFlowLayoutIssue.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            // The position counts tags across all lists in the map's order. For example, with
            // {A:[p1,p2], B:[p3]} and position 2, sum becomes 2 after A (2 <= 1 fails) and 3 after
            // B (2 <= 2 holds). The index is then 2 - (3 - 1) = 0, so p3 is removed and B is
            // dropped from the map.
            override fun onItemDelClick(position: Int, childCount: Int) {
                var sum = 0
                for (entry in checkedPersonsIssue) {
                    sum += entry.value.size
                    if (position <= sum - 1) {
                        val index = position - (sum - entry.value.size)
                        entry.value.removeAt(index)
                        // An empty list is removed so that checkedPersonsIssue.isEmpty() in submit
                        // reflects whether anyone is still picked.
                        if (entry.value.isEmpty()) {
                            checkedPersonsIssue.remove(entry.key)
                        }
                        // Stops the loop right after the map may have changed, so the iterator is
                        // not advanced over a modified map.
                        break
                    }
                }
                // The visibility only switches back to the tip when the last tag is gone.
                if (childCount == 0) {
                    updateFlowPerson(2004)
                }
            }
        })

        // Same flat-position deletion as the issue listener, applied to the copy persons.
        personFlowLayoutCs.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, childCount: Int) {
                var sum = 0
                for (entry in checkedPersonsCs) {
                    sum += entry.value.size
                    if (position <= sum - 1) {
                        val index = position - (sum - entry.value.size)
                        entry.value.removeAt(index)
                        if (entry.value.isEmpty()) {
                            checkedPersonsCs.remove(entry.key)
                        }
                        break
                    }
                }
                if (childCount == 0) {
                    updateFlowPerson(2005)
                }
            }
        })

        // Same flat-position deletion, applied to the report persons. Its empty case uses code
        // 2006, which takes the else branch of updateFlowPerson.
        personFlowLayoutBs.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, childCount: Int) {
                var sum = 0
                for (entry in checkedPersonsBs) {
                    sum += entry.value.size
                    if (position <= sum - 1) {
                        val index = position - (sum - entry.value.size)
                        entry.value.removeAt(index)
                        if (entry.value.isEmpty()) {
                            checkedPersonsBs.remove(entry.key)
                        }
                        break
                    }
                }
                if (childCount == 0) {
                    updateFlowPerson(2006)
                }
            }
        })
    }

    /**
     * The post date defaults to today, and the sending unit defaults to the organ id and name
     * stored under "organ_id_union" and "organ", so a sender is set before the user picks one.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.pm_work_contact_list_add)
        tvPostDate.text = TimeUtil.getToday()
        orgIdSend = DataHelper.getIntergerSF(baseContext, "organ_id_union")
        tvPostUnit.text = DataHelper.getStringSF(baseContext, "organ")

        initFlowPerson()

        // The returned id becomes projectId, and the last record is requested only after all
        // defaults are set, so updateRecord writes over them.
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false)
        mPresenter?.getLastRecord()
    }

    /**
     * Routes taps by view id. Each chooser is opened with the request code that onActivityResult
     * uses to route its result.
     */
    fun btnClick(view: View) {
        when (view.id) {
            // A new project clears the receiving unit, because that chooser is scoped by projectId
            // and an old choice could belong to another project.
            R.id.tvProject -> {
                ProjectUtil.showDialog(this, this, false) { name, id ->
                    projectId = id
                    tvProject.text = name
                    tvReceiverUnit.text = ""
                    orgIdGet = 0
                }
            }
            R.id.tvPostUnit -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")?.navigation(
                    this,
                    2001
                )
            }
            // The receiving unit can only be picked once a project name is shown, because
            // projectId is passed as "organNode".
            R.id.tvReceiverUnit -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNode", projectId)?.navigation(
                    this,
                    2002
                )
            }
            R.id.tvPostDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray, strs: Array<out String>, time: String) {
                        tvPostDate.text = time
                    }
                })
            }
            // The current map is passed as "data", along with type 2, so the chooser can start
            // from the existing selection. The same applies to the copy and report buttons.
            R.id.btnAddPersonIssue -> {
                NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("type", 2).putExtra("data", checkedPersonsIssue)?.navigation(
                    this,
                    2004
                )
            }
            R.id.btnAddPersonCs -> {
                NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("type", 2).putExtra("data", checkedPersonsCs)?.navigation(
                    this,
                    2005
                )
            }
            R.id.btnAddPersonCBs -> {
                NavigateUtil.newIntent("/personnel/PersonChoose").putExtra("type", 2).putExtra("data", checkedPersonsBs)?.navigation(
                    this,
                    2006
                )
            }
            R.id.tvContactPerson -> {
                NavigateUtil.newIntent("/personnel/PersonChoose")?.navigation(
                    this,
                    2003
                )
            }
            R.id.btnSure -> {
                submit()
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns without
     * sending. The order is project, file name, receiving unit, issue persons, draft, copy
     * persons, report persons, main content and then email.
     */
    private fun submit() {
        val projectName = tvProject.text
        if (projectName.isBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        val fileName = tvFileName.text
        if (fileName.isBlank()) {
            ToastUtil.show(baseContext, "请输入文件名称")
            return
        }
        val receiverName = tvReceiverUnit.text
        if (receiverName.isBlank()) {
            ToastUtil.show(baseContext, "请选择收文单位目")
            return
        }
        if (checkedPersonsIssue.isEmpty()) {
            ToastUtil.show(baseContext, "请选择签发人员")
            return
        }

        val contents = etDraft.text
        if (contents.isBlank()) {
            ToastUtil.show(baseContext, "请输入拟稿")
            return
        }

        if (checkedPersonsCs.isEmpty()) {
            ToastUtil.show(baseContext, "请选择抄送人员")
            return
        }

        if (checkedPersonsBs.isEmpty()) {
            ToastUtil.show(baseContext, "请选择报送人员")
            return
        }

        val mainContent = etMainContent.text
        if (mainContent.isBlank()) {
            ToastUtil.show(baseContext, "请输入主要内容")
            return
        }

        if (tvEmail.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入邮箱")
            return
        }

        // Stays 0 if no urgency button is checked. A later check overrides an earlier one, so the
        // last checked button in the order normal, anxious, urgent decides the value.
        var importantLevel = 0
        if (rbNormal.isChecked) {
            importantLevel = 1
        }
        if (rbAnxious.isChecked) {
            importantLevel = 2
        }
        if (rbUrgent.isChecked) {
            importantLevel = 3
        }

        // Stays 0 when neither rbPass nor rbFail is checked. Otherwise it becomes 1 or 2, and
        // rbFail wins if both are checked.
        var secretLevel = 0
        if (rbPass.isChecked) {
            secretLevel = 1
        }
        if (rbFail.isChecked) {
            secretLevel = 2
        }

        // Each id is added with a trailing comma, and the last comma is then dropped. For example,
        // ids 5 and 8 give "5,8," and then "5,8". Ids follow the map's walk order, the same order
        // as the tags.
        val issue_account_id = StringBuilder()
        val cc_account_id = StringBuilder()
        val reportAccountId = StringBuilder()
        for (item in checkedPersonsIssue) {
            item.value.forEach {
                issue_account_id.append(it.account_id).append(",")
            }
        }
        // The check keeps deleteCharAt from running on an empty builder.
        if (issue_account_id.isNotEmpty()) {
            issue_account_id.deleteCharAt(issue_account_id.length - 1)
        }
        //抄送账号
        for (item in checkedPersonsCs) {
            item.value.forEach {
                cc_account_id.append(it.account_id).append(",")
            }
        }
        // Joins the copy ids in the same way as the issue ids.
        if (cc_account_id.isNotEmpty()) {
            cc_account_id.deleteCharAt(cc_account_id.length - 1)
        }
        //报送账号
        for (item in checkedPersonsBs) {
            item.value.forEach {
                reportAccountId.append(it.account_id).append(",")
            }
        }
        // Joins the report ids in the same way as the issue ids.
        if (reportAccountId.isNotEmpty()) {
            reportAccountId.deleteCharAt(reportAccountId.length - 1)
        }

        // The main content and email are sent together in one field, separated by a newline. The
        // sending unit goes out as work_contact_send_organ_id_union and the receiving unit as
        // work_contact_receive_organ_id_union.
        mPresenter?.submit(
            Request.RAddWorkContact(
                send_organ_name = tvPostUnit.text.toString(),
                work_contact_contact_account_id_union = personId,
                work_contact_contact_tel = tvContactTel.text.toString().defaultValue(""),
                work_contact_copy_account_ids = cc_account_id.toString(),
                work_contact_content = mainContent.toString()+"\n"+tvEmail.text,
                work_contact_draft = etDraft.text.toString(),
                work_contact_file_name = tvFileName.text.toString(),
                work_contact_degree = importantLevel,
                work_contact_issue_account_ids = issue_account_id.toString(),
                work_contact_receive_organ_id_union = orgIdGet,
                work_contact_remark = etRemarks.text.toString().defaultValue(""),
                work_contact_organ_id_union = projectId,
                work_contact_report_account_ids = reportAccountId.toString(),
                work_contact_send_organ_id_union = orgIdSend,
                work_contact_send_time = tvPostDate.text.toString(),
                work_contact_approve = secretLevel
            ),
            pictureList.data2
        )
    }
}
