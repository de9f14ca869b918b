/*
 * Builds the screen for creating a rectification notice from a project, sending and receiving
 * organizations, a responsible person, two dates, free-text fields and pictures. initData presets
 * the sending unit, the inspection date and the project, then asks the presenter for details,
 * which come back through updateDetail to prefill the text fields. Pickers opened from btnClick
 * report back through onActivityResult, which stores each chosen id next to its visible label.
 * submit checks the labels and hands a request plus the pictures to the presenter. On success
 * submitSuccessful refreshes lists by event and closes the screen.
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
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerRectificationNoticeAddComponent
import com.zenvevel.safe.di.module.RectificationNoticeAddModule
import com.zenvevel.safe.mvp.contract.RectificationNoticeAddContract
import com.zenvevel.safe.mvp.presenter.RectificationNoticeAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_rectification_notice_add.*

import org.simple.eventbus.EventBus

class RectificationNoticeAddActivity : IBaseActivity<RectificationNoticeAddPresenter>(), RectificationNoticeAddContract.View {

    /**
     * Ids stay 0 until a default or a picker result sets them, and submit sends them as they
     * stand.
     */
    private var projectId = 0
    private var orgIdSend = 0
    private var orgIdGet = 0
    private var personId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeAddComponent
            .builder()
            .appComponent(appComponent)
            .rectificationNoticeAddModule(RectificationNoticeAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * The success dialog stays for 2000 ms before the timer callback dismisses it and finishes the
     * activity. The tagged event is posted at once, so list screens can refresh before this one
     * closes.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_list_rectification_dan")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_rectification_notice_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.safe_rectification_notice_add)
        // Paired with the stored organ name set into tvPostUnit below, so the sending unit starts
        // filled from preferences without opening a picker.
        orgIdSend = DataHelper.getIntergerSF(baseContext, "organ_id_union")
        tvExaminationDate.text = TimeUtil.getToday()
        tvPostUnit.text = DataHelper.getStringSF(baseContext, "organ")
        // The returned id becomes projectId, the scope that the receiver and manager pickers later
        // receive as "organNode".
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false)
        mPresenter?.getDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Photo picker results are handled by the picker itself
                1013, 2013 ->
                    pictureList.onActivityResult(requestCode, resultCode, data)

                // Result of the sending-unit picker. Only the first entry of the returned list is
                // used, and it is cast to OrgEntity.
                2001 -> data?.let {
                    (it.getSerializableExtra("data") as ArrayList<*>?)?.let {
                        val org = it[0] as OrgEntity
                        tvPostUnit.text = org.node.organ
                        orgIdSend = org.node.organ_id
                    }
                }

                // Same handling as 2001, but for the receiving unit picked within the current
                // project.
                2002 -> data?.let {
                    (it.getSerializableExtra("data") as ArrayList<*>?)?.let {
                        val org = it[0] as OrgEntity
                        tvReceiverUnit.text = org.node.organ
                        orgIdGet = org.node.organ_id
                    }
                }

                2003 -> data?.let {
                    // Result of the person picker opened for the project manager; the account id
                    // is kept for submit and the name is shown.
                    it.getParcelableExtra<PersonE>("data")?.let { p ->
                        personId = p.account_id
                        tvProjectManager.text = p.account_name.defaultValue()
                    }
                }
            }
        }
    }

    /**
     * Null fields become empty text, so prefilled fields never show the word null.
     */
    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        tvFileName.setText("${detail.rectify_notice_file_name.defaultValue("")}")
        etHappening.setText("${detail.rectify_notice_content.defaultValue("")}")
        etSuggestions.setText("${detail.rectify_notice_measures.defaultValue("")}")
        etRecord.setText("${detail.rectify_notice_record.defaultValue("")}")
    }

    fun btnClick(v: View) {
        when (v.id) {
            // Changing the project clears the receiver unit and the manager, together with their
            // ids, because both were picked within the old project.
            R.id.tvProject -> ProjectUtil.showDialog(this, this, false) { name, id ->
                run {
                    projectId = id
                    tvProject.text = name
                    tvReceiverUnit.text = ""
                    orgIdGet = 0
                    tvProjectManager.text = ""
                    personId = 0
                }
            }
            R.id.tvPostUnit -> NavigateUtil.newIntent("/personnel/OrgChoose")?.navigation(this, 2001)
            // The receiver picker opens only after a project has been chosen, since the picker is
            // given projectId as its scope.
            R.id.tvReceiverUnit -> if (tvProject.text.isNullOrBlank()) ToastUtil.show(baseContext, "请选择工程项目")
            else NavigateUtil.newIntent("/personnel/OrgChoose")
                .putExtra("organNode", projectId)
                ?.navigation(this, 2002)
            R.id.tvProjectManager -> NavigateUtil.newIntent("/personnel/PersonChoose")
                .putExtra("organNode", projectId)
                ?.navigation(this, 2003)
            R.id.tvEndDate -> DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(position: IntArray, item: Array<String>, date: String) {
                    tvEndDate.text = date
                    // Picking an end date overwrites the suggestions field with a template that
                    // embeds that date, discarding any earlier text, including text prefilled by
                    // updateDetail.
                    etSuggestions.setText("以上问题及时整改，在${date}以前以《安全隐患整改回复单》回复至公司安监部邮箱(safety@mail.example)\n意见和建议：")
                }
            })
            R.id.tvExaminationDate -> DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(position: IntArray, item: Array<String>, date: String) {
                    tvExaminationDate.text = date
                }
            })
            R.id.btnSure -> submit()
        }
    }

    private fun submit() {
        // Checks run in a fixed order, and only the first blank field gets a toast. For example,
        // with a project and a file name set but no sending unit, only the sending-unit message
        // appears. The checks read the displayed text, not the stored ids.
        if (tvProject.text.isNullOrBlank()) ToastUtil.show(baseContext, "请选择工程项目")
        else if (tvFileName.text.isNullOrBlank()) ToastUtil.show(baseContext, "请输入文件名称")
        else if (tvPostUnit.text.isNullOrBlank()) ToastUtil.show(baseContext, "请选择发文单位")
        else if (tvReceiverUnit.text.isNullOrBlank()) ToastUtil.show(baseContext, "请选择收文单位")
        else if (tvProjectManager.text.isNullOrBlank()) ToastUtil.show(baseContext, "请选择项目负责人")
        else if (tvEndDate.text.isNullOrBlank()) ToastUtil.show(baseContext, "请选择截止日期")
        else if (tvExaminationDate.text.isNullOrBlank()) ToastUtil.show(baseContext, "请选择检查日期")
        else if (etHappening.text.isNullOrBlank()) ToastUtil.show(baseContext, "请输入检查情况目")
        else if (etSuggestions.text.isNullOrBlank()) ToastUtil.show(baseContext, "请输入整改措施")
        else {
            // Dates and texts are copied from the views as shown. The organization fields take
            // projectId, orgIdGet and orgIdSend, and the principal field takes personId.
            val notice = Request.RAddRectificationNotice(
                rectify_notice_check_time = tvExaminationDate.text.toString(),
                rectify_notice_content = etHappening.text.toString(),
                rectify_notice_end_time = tvEndDate.text.toString(),
                rectify_notice_file_name = tvFileName.text.toString(),
                rectify_notice_measures = etSuggestions.text.toString(),
                rectify_notice_organ_id_union = projectId,
                rectify_notice_principal_account_id_union = personId,
                rectify_notice_receive_organ_id_union = orgIdGet,
                rectify_notice_record = etRecord.text.toString().defaultValue(""),
                rectify_notice_send_organ_id_union = orgIdSend,
                send_organ_name = tvPostUnit.text.toString())
            // Pictures go as a separate argument from pictureList.data2, not inside the request
            // object.
            mPresenter?.addData(notice, pictureList.data2)
        }
    }

    override fun keyboardEnable(): Boolean {
        return true
    }
}
