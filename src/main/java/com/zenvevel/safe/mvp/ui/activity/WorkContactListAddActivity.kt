/*
 * Builds and submits a new work contact record: the user picks a project, sending and receiving
 * organizations, a contact person and three person lists, fills in text fields, and submit() sends
 * everything to the presenter. Pickers are opened through NavigateUtil with request codes, and
 * onActivityResult writes their results into the id fields and the three person maps. Each person
 * map feeds both a FlowDelLayout of names and, at submit time, a comma-joined id string, so the
 * map and the layout must stay in the same order. The delete listeners keep them in step by
 * mapping a flat layout position back into the map. On success the screen posts an EventBus event
 * and closes itself after two seconds.
 */
package com.zenvevel.safe.mvp.ui.activity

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
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerWorkContactListAddComponent
import com.zenvevel.safe.di.module.WorkContactListAddModule
import com.zenvevel.safe.mvp.contract.WorkContactListAddContract
import com.zenvevel.safe.mvp.presenter.WorkContactListAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_work_contact_list_add.*
import org.simple.eventbus.EventBus

class WorkContactListAddActivity : IBaseActivity<WorkContactListAddPresenter>(), WorkContactListAddContract.View {

    /**
     * Set from ProjectUtil in initData and replaced by the project dialog; it also scopes the
     * receiving-organization chooser.
     */
    private var projectId = 0

    /**
     * Sending organization id, preset from the stored "organ_id_union" value and replaced by the
     * request 2001 result.
     */
    private var orgIdSend = 0

    /**
     * Receiving organization id; reset to 0 whenever the project changes, because the chosen
     * organization belongs to the old project.
     */
    private var orgIdGet = 0

    /**
     * Account id of the contact person from request 2003; stays 0 if none is picked.
     */
    private var personId = 0

    /**
     * Selected people grouped under the Int keys returned by the person chooser; a key is removed
     * once its list becomes empty, so an empty map means no one is selected.
     */
    private var checkedPersonsIssue = HashMap<Int, ArrayList<PersonE>>()//签发

    private var checkedPersonsCs = HashMap<Int, ArrayList<PersonE>>()//抄送

    private var checkedPersonsBs = HashMap<Int, ArrayList<PersonE>>()//报送

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactListAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .workContactListAddModule(WorkContactListAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_work_contact_list_add
    }

    /**
     * Shows the success dialog, then posts 1 under the "update_list_work_contract_dan" tag so
     * subscribers to that tag can refresh, and after 2000 ms dismisses the dialog and finishes.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_list_work_contract_dan")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(numTime: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * Prefills the file name and draft from a record the presenter passes in, using empty text
     * when a field is null.
     */
    override fun updateRecord(record: Entity.WorkContactE) {
        tvFileName.setText(record.work_contact_file_name.defaultValue(""));
        etDraft.setText(record.work_contact_draft.defaultValue(""));
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled pickers are ignored, so the previous selection stays as it was.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Both picture request codes go to pictureList, which handles its own results.
            1013, 2013 -> {
                pictureList.onActivityResult(requestCode, resultCode, data)
            }
            //选择报文单位
            2001 -> {
                data?.getSerializableExtra("data")?.let { it ->
                    val node = (it as ArrayList<*>)[0] as OrgEntity
                    tvPostUnit.text = node.node.organ
                    orgIdSend = node.node.organ_id
                }
            }
            //选择接收单位
            2002 -> {
                data?.getSerializableExtra("data")?.let { it ->
                    val node = (it as ArrayList<*>)[0] as OrgEntity
                    tvReceiverUnit.text = node.node.organ
                    orgIdGet = node.node.organ_id
                }
            }
            //联系人电话
            2003 -> {
                data?.getParcelableExtra<PersonE>("data")?.let {
                    personId = it.account_id
                    tvContactPerson.text = it.account_name.defaultValue()
                    tvContactTel.setText(it.account.defaultValue())
                }
            }
            //添加签发人员
            2004 -> {
                // The returned map replaces the whole selection because the chooser was opened
                // with the current map; names are flattened in map iteration order, the same order
                // the delete listener relies on.
                val temp = data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                val tList = arrayListOf<String>()
                for (item in temp) {
                    for (t in item.value) {
                        tList.add(t.account_name.defaultValue(""))
                    }
                }
                checkedPersonsIssue = temp
                personFlowLayoutIssue.setNewData(tList)
                updateFlowPerson(requestCode)
            }
            //添加抄送人员
            2005 -> {
                val temp = data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                val tList = arrayListOf<String>()
                for (item in temp) {
                    for (t in item.value) {
                        tList.add(t.account_name.defaultValue(""))
                    }
                }
                checkedPersonsCs = temp
                personFlowLayoutCs.setNewData(tList)
                updateFlowPerson(requestCode)
            }
            //添加报送人员
            2006 -> {
                val temp = data?.getSerializableExtra("data") as HashMap<Int, ArrayList<PersonE>>
                val tList = arrayListOf<String>()
                for (item in temp) {
                    for (tList2 in item.value) {
                        tList.add(tList2.account_name.defaultValue(""))
                    }
                }
                checkedPersonsBs = temp
                personFlowLayoutBs.setNewData(tList)
                updateFlowPerson(requestCode)
            }
        }
    }

    /**
     * Shows the flow layout and hides the hint when the layout has children, otherwise the
     * reverse; any code other than 2004 or 2005 is handled as the report list.
     */
    private fun updateFlowPerson(type: Int) {
        when (type) {
            2004 -> if (personFlowLayoutIssue.childCount > 0) {
                personFlowLayoutIssue.visibility = View.VISIBLE
                tvTipPersonIssue.visibility = View.GONE
            } else {
                personFlowLayoutIssue.visibility = View.GONE
                tvTipPersonIssue.visibility = View.VISIBLE
            }
            2005 -> if (personFlowLayoutCs.childCount > 0) {
                personFlowLayoutCs.visibility = View.VISIBLE
                tvTipPersonCs.visibility = View.GONE
            } else {
                personFlowLayoutCs.visibility = View.GONE
                tvTipPersonCs.visibility = View.VISIBLE
            }
            else -> if (personFlowLayoutBs.childCount > 0) {
                personFlowLayoutBs.visibility = View.VISIBLE
                tvTipPersonBs.visibility = View.GONE
            } else {
                personFlowLayoutBs.visibility = View.GONE
                tvTipPersonBs.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each listener turns a flat position in the layout into a list and index in its map by adding
     * up list sizes in iteration order. Example: lists of sizes 2 and 3, position 3: after the
     * first list curPos is 2 and 3 > 1 skips it; after the second curPos is 5, so tPos = 3 - (5 -
     * 3) = 1 and index 1 of the second list is removed.
     */
    private fun initFlowPerson() {
        personFlowLayoutIssue.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, curPageNum: Int) {
                var curPos = 0
                for (item in checkedPersonsIssue) {
                    curPos += item.value.size
                    if (position > curPos - 1) continue
                    val personList = item.value
                    val tPos = position - (curPos - personList.size)
                    personList.removeAt(tPos)
                    // Dropping empty groups keeps isEmpty() in submit meaning that no one is
                    // selected.
                    if (personList.isEmpty())
                        checkedPersonsIssue.remove(item.key)
                    break
                }
                // Visibility is refreshed only when curPageNum is 0.
                if (curPageNum == 0)
                    updateFlowPerson(2004)
            }
        })

        personFlowLayoutCs.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, curPageNum: Int) {
                var curPos = 0
                for (item in checkedPersonsCs) {
                    curPos += item.value.size
                    if (position > curPos - 1) continue
                    val personList = item.value
                    val tPos = position - (curPos - personList.size)
                    personList.removeAt(tPos)
                    if (personList.isEmpty())
                        checkedPersonsCs.remove(item.key)
                    break
                }
                if (curPageNum == 0)
                    updateFlowPerson(2005)
            }
        })

        personFlowLayoutBs.setOnItemDelListener(object : FlowDelLayout.OnItemDelListener {
            override fun onItemDelClick(position: Int, curPageNum: Int) {
                var curPos = 0
                for (item in checkedPersonsBs) {
                    curPos += item.value.size
                    if (position > curPos - 1) continue
                    val personList = item.value
                    val tPos = position - (curPos - personList.size)
                    personList.removeAt(tPos)
                    if (personList.isEmpty())
                        checkedPersonsBs.remove(item.key)
                    break
                }
                if (curPageNum == 0)
                    updateFlowPerson(2006)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.safe_work_contact_list_add)

        // Posting date defaults to today and the sending unit to the stored organization, so the
        // user only changes them when needed.
        tvPostDate.text = TimeUtil.getToday();
        orgIdSend = DataHelper.getIntergerSF(getBaseContext(), "organ_id_union")
        tvPostUnit.text = DataHelper.getStringSF(getBaseContext(), "organ")

        // Delete listeners are attached before any result can fill the layouts.
        initFlowPerson()

        //选择项目
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false)

        // Asks the presenter for the last record, which is used to prefill the form through
        // updateRecord.
        mPresenter?.getLastRecord()

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProject -> {
                // A new project clears the receiving unit and its id, because that chooser is
                // limited to the project passed as "organNode".
                ProjectUtil.showDialog(this, this, false) { projectName, projectId ->
                    this.projectId = projectId
                    tvProject.text = projectName
                    tvReceiverUnit.text = ""
                    orgIdGet = 0
                }
            }
            R.id.tvPostUnit ->
                NavigateUtil.newIntent("/personnel/OrgChoose")?.navigation(this, 2001)
            R.id.tvReceiverUnit -> {
                // The receiving unit can only be chosen after a project, since its chooser needs
                // projectId.
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(getBaseContext(), "请选择工程项目"); return
                }
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("organNode", projectId)
                        ?.navigation(this, 2002);
            }
            R.id.tvPostDate ->
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray?, strs: Array<String>?, time: String) {
                        tvPostDate.text = time
                    }
                })
            // All three person lists open the same chooser with type 2 and the current map, under
            // different request codes so onActivityResult knows which map to replace.
            R.id.btnAddPersonIssue ->
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 2)
                        ?.putExtra("data", checkedPersonsIssue)
                        ?.navigation(this, 2004)
            R.id.btnAddPersonCs ->
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 2)
                        ?.putExtra("data", checkedPersonsCs)
                        ?.navigation(this, 2005)
            R.id.btnAddPersonCBs ->
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        .putExtra("type", 2)
                        ?.putExtra("data", checkedPersonsBs)
                        ?.navigation(this, 2006)
            R.id.tvContactPerson ->
                NavigateUtil.newIntent("/personnel/PersonChoose")?.navigation(this, 2003)
            R.id.btnSure -> submit()
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown as a toast; nothing is sent
     * until all pass. Contact person, remarks and postal unit are not required.
     */
    private fun submit() {

        if (tvProject.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目");
            return
        }

        if (tvFileName.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入文件名称");
            return
        }

        if (tvReceiverUnit.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择收文单位目");
            return
        }

        if (checkedPersonsIssue.isEmpty()) {
            ToastUtil.show(baseContext, "请选择签发人员");
            return
        }

        if (etDraft.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入拟稿");
            return
        }

        if (checkedPersonsCs.isEmpty()) {
            ToastUtil.show(baseContext, "请选择抄送人员");
            return
        }

        if (checkedPersonsBs.isEmpty()) {
            ToastUtil.show(baseContext, "请选择报送人员");
            return
        }

        if (etMainContent.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入主要内容");
            return
        }

        if (tvEmail.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入邮箱");
            return
        }

        // The first checked radio button wins: urgent 3, anxious 2, normal 1, none 0.
        val secrecyLevel =
                if (rbUrgent.isChecked) 3
                else if (rbAnxious.isChecked) 2
                else if (rbNormal.isChecked) 1
                else 0

        // Fail 2, pass 1, neither 0.
        val secrecyState =
                if (rbFail.isChecked) 2
                else if (rbPass.isChecked) 1
                else 0

        val idsIssue = StringBuilder() // 签发人户列表
        val idsCopy = StringBuilder() // 抄送人户列表
        val idsReport = StringBuilder() // 报送人户列表

        // Ids are joined with a trailing comma that is then removed: ids 5 and 9 give "5,9," and
        // then "5,9". An empty map leaves an empty string, so the isNotEmpty check avoids deleting
        // at index -1.
        for (item in checkedPersonsIssue)
            for (t in item.value)
                idsIssue.append(t.account_id).append(",")
        if (idsIssue.isNotEmpty())
            idsIssue.deleteCharAt(idsIssue.length - 1)

        for (item in checkedPersonsCs)
            for (t in item.value)
                idsCopy.append(t.account_id).append(",")
        if (idsCopy.isNotEmpty())
            idsCopy.deleteCharAt(idsCopy.length - 1)

        for (item in checkedPersonsBs)
            for (t in item.value)
                idsReport.append(t.account_id).append(",")
        if (idsReport.isNotEmpty())
            idsReport.deleteCharAt(idsReport.length - 1)

        // Main content and email are sent together in one field, separated by a newline. The
        // arguments are positional, so their order must match the Request.RAddWorkContact
        // constructor. The pictures from pictureList are passed alongside the request.
        mPresenter?.submit(Request.RAddWorkContact(tvPostUnit.text.toString(),
                secrecyState, personId, tvContactTel.text.toString().defaultValue("")
                , etMainContent.text.toString() + "\n" + tvEmail.text
                , idsCopy.toString()// 抄送人户列表id
                , secrecyLevel
                , etDraft.text.toString() //拟稿
                , "", tvFileName.text.toString() //文件
                , 0, idsIssue.toString()
                , projectId, ""
                , orgIdGet, etRemarks.text.toString().defaultValue(""), idsReport.toString()
                , orgIdSend, tvPostDate.text.toString()), pictureList.getData2());
    }

    override fun keyboardEnable(): Boolean = true
}
