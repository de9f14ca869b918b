/*
 * Runs a form for creating a rectification notice and sending it through the presenter. initData
 * fills in defaults and asks the presenter for detail, which comes back through updateDetail to
 * prefill the text fields. Taps on fields go through btnClick, which opens date pickers, a project
 * dialog or chooser screens under request codes 2001 to 2003. onActivityResult writes the chosen
 * labels and ids into the shared fields projectId, orgIdGet, orgIdSend and personId. submit
 * validates the form, builds the request and hands it to the presenter, and submitSuccessful
 * closes the screen once the server accepts it.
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
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeAddComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeAddModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeAddContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.pm_activity_rectification_notice_add.*

import org.simple.eventbus.EventBus

/**
 * <pre>
 *     desc   : 整改通知单发布
 * </pre>
 */
class RectificationNoticeAddActivity : IBaseActivity<RectificationNoticeAddPresenter>(), RectificationNoticeAddContract.View {

    /**
     * Called by the presenter after a successful add. It shows a success dialog and posts 1 under
     * the tag "update_list_rectification_dan" so subscribers can refresh their lists. After 2 *
     * 1000 = 2000 ms the timer stored in timer dismisses the dialog and finishes the activity.
     */
    override fun submitSuccessful() {
        var dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_list_rectification_dan")
        timer = RxTimer()
        timer?.timer(2 * 1000) {
            dialog.dismiss()
            finish()
        }
    }

    //项目的id
    private var projectId = 0
    //接收、发送单位的id
    private var orgIdGet: Int = 0
    /**
     * Starts from the stored "organ_id_union" value in initData and is replaced when a unit is
     * picked under request code 2001; 0 on the other ids means nothing has been chosen yet.
     */
    private var orgIdSend: Int = 0
    //接收人
    private var personId = 0

    /**
     * Builds the Dagger component with a module that receives this view, so the injected presenter
     * can call back into updateDetail and submitSuccessful.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeAddComponent
                .builder()
                .appComponent(appComponent)
                .rectificationNoticeAddModule(RectificationNoticeAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_rectification_notice_add
    }

    /**
     * The sending unit id and label come from stored preferences, and projectId from
     * ProjectUtil.initProjectOption, before getDetail runs, so the form already has defaults when
     * the detail arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.pm_rectification_notice_add))

        orgIdSend = DataHelper.getIntergerSF(baseContext, "organ_id_union")


        tvExaminationDate.text = TimeUtil.getToday()
        tvPostUnit.text = DataHelper.getStringSF(baseContext, "organ")

        projectId = ProjectUtil.initProjectOption(baseContext,
                tvProject, tvProject, projectArrow, false)

        mPresenter?.getDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, so a cancelled chooser leaves the current labels and
        // ids unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 图片选择、拍照
                1013, 2013 -> {
                    // Image picking and camera results are passed on to the picture list view,
                    // which keeps the images later read by submit.
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                2001 -> { // 发文单位
                    if (data != null) {
                        (data.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.let {
                            // Only the first entry of the returned organisation list is read for
                            // both the label and the id.
                            var o = it[0]
                            tvPostUnit.text = o.node.organ
                            orgIdSend = o.node.organ_id
                        }
                    }
                }
                2002 -> {//接收单位
                    if (data != null) {
                        (data.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.let {
                            var o = it[0]
                            tvReceiverUnit.text = o.node.organ
                            orgIdGet = o.node.organ_id
                        }
                    }
                }
                2003 -> { //项目责任人
                    if (data != null) {
                        // The person arrives as a Parcelable extra; if it is null, the manager
                        // label and personId stay as they were.
                        var o = data.getParcelableExtra<PersonE?>("data")
                        o?.let {
                            personId = it.account_id
                            tvProjectManager.text = it.account_name.defaultValue()
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefills the editable fields from the fetched notice, and defaultValue("") turns missing
     * values into empty text.
     */
    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        tvFileName.setText(detail.rectify_notice_file_name.defaultValue(""))
        etHappening.setText(detail.rectify_notice_content.defaultValue(""))
        etSuggestions.setText(detail.rectify_notice_measures.defaultValue(""))
        etRecord.setText(detail.rectify_notice_record.defaultValue(""))
    }

    fun btnClick(v: View) {
        when (v.id) {
            R.id.tvProject -> ProjectUtil.showDialog(this, this, false) { node, projectId ->
                this@RectificationNoticeAddActivity.projectId = projectId
                tvProject.text = node

                // The receiving unit and manager are cleared because both choosers are opened with
                // the old projectId as "organNode", so earlier picks may not belong to the new
                // project.
                tvReceiverUnit.text = ""
                orgIdGet = 0
                tvProjectManager.text = ""
                personId = 0
            }
            R.id.tvPostUnit -> NavigateUtil
                    .newIntent("/personnel/OrgChoose")
                    ?.navigation(this, 2001)
            R.id.tvReceiverUnit -> {
                // The receiving unit chooser needs a project first, because projectId is passed to
                // it as "organNode".
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                NavigateUtil
                        .newIntent("/personnel/OrgChoose")
                        .putExtra("organNode", projectId)
                        ?.navigation(this, 2002)
            }
            R.id.tvProjectManager -> NavigateUtil
                    .newIntent("/personnel/PersonChoose")
                    .putExtra("organNode", projectId)
                    ?.navigation(this, 2003)
            R.id.tvEndDate -> DialogUtil.showDatePickerDialog(this, { ints, strs, s ->
                tvEndDate.text = s
                // Choosing an end date replaces whatever the suggestions field held with a
                // template that contains the chosen date.
                etSuggestions.setText("以上问题及时整改，在" + s + "以前以《安全隐患整改回复单》回复至公司安监部邮箱(safety@company.example)\n意见和建议：")
            }, needTime = false)
            R.id.tvExaminationDate -> DialogUtil.showDatePickerDialog(this, { ints, strs, s ->
                tvExaminationDate.text = s
            }, needTime = false)
            R.id.btnSure -> {
                submit()
            }
        }
    }

    /**
     * The checks run in a fixed order and the first blank field shows its toast and stops the
     * submit. The checks look at the visible labels, not the stored ids. etRecord is optional and
     * is the only field left out of validation.
     */
    private fun submit() {
        if (tvProject.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (tvFileName.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入文件名称")
            return
        }
        if (tvPostUnit.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择发文单位")
            return
        }
        if (tvReceiverUnit.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择收文单位")
            return
        }
        if (tvProjectManager.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择项目负责人")
            return
        }
        if (tvEndDate.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择截止日期")
            return
        }
        if (tvExaminationDate.text.isBlank()) {
            ToastUtil.show(baseContext, "请选择检查日期")
            return
        }
        if (etHappening.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入检查情况目")
            return
        }
        if (etSuggestions.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入整改措施")
            return
        }

        // Arguments are positional, and the empty strings and 0 are fixed values written into the
        // request.
        var data = Request.RAddRectificationNotice(
                tvExaminationDate.text.toString(),
                etHappening.text.toString(),
                tvEndDate.text.toString(),
                "",
                tvFileName.text.toString(),
                0,
                etSuggestions.text.toString(),
                projectId,
                "",
                personId,
                orgIdGet,
                etRecord.text.toString().defaultValue(""),
                orgIdSend,
                tvPostUnit.text.toString())

        // The pictures from pictureList.getData2 are sent together with the form, and success
        // comes back through submitSuccessful.
        mPresenter?.addData(data, pictureList.getData2())
    }

    override fun keyboardEnable(): Boolean {
        return true
    }
}
