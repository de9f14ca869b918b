/*
 * Loads and shows one difficult-worker record, picked by the "id" intent extra, with the "type"
 * extra choosing the title and which extra sections appear. initData wires two file lists and asks
 * the presenter for the detail, and for type 4 also for the publicity record. The presenter
 * answers through updateDetail and updatePublic. Event-bus messages tagged
 * "update_list_difficult_work" re-fetch the detail, and messages tagged "change_file_status"
 * redraw the last clicked row of each file list.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hideCardPiece
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.common.util.subString
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.di.component.DaggerDifficultWorkDetailComponent
import com.zenvevel.laborunion.di.module.DifficultWorkDetailModule
import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.zenvevel.laborunion.mvp.presenter.DifficultWorkDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.labor_activity_difficult_work_detail.*
import org.simple.eventbus.Subscriber

class DifficultWorkDetailActivity : IBaseActivity<DifficultWorkDetailPresenter>(), DifficultWorkDetailContract.View {
    private var hardId: Int = 0
    /**
     * This initializer is always overwritten in initData, where a missing "type" extra gives 3,
     * not 1.
     */
    private var type = 1
    /**
     * Only set for types 2 and 3, so for other types llApproval receives 0 here.
     */
    private var revise_info_id = 0
    /**
     * Index of the row in adapterFileList last sent to DownloadFileActivity; changeFileStatus
     * redraws it, and before any click that is row 0.
     */
    private var clickItem = 0
    private var clickItem2 = 0

    /**
     * adapterFileList lists the record's own files, and adapterFileList2 lists the files of the
     * publicity record.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    @Inject
    lateinit var adapterFileList2: AdapterFileList

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDifficultWorkDetailComponent
                .builder()
                .appComponent(appComponent)
                .difficultWorkDetailModule(DifficultWorkDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_difficult_work_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        hardId = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 3)
        approvalRecordView.initView(this)
        // The tag passed here matches the @Subscriber tag on update. hardId must already be read
        // from the intent because it is passed as difficultId.
        llApproval.initView(this, "update_list_difficult_work", false, false, true, difficultId = hardId)

        // A file already on the device opens directly. Otherwise its index is remembered and the
        // download screen is launched with the FileE.
        adapterFileList.setOnItemClickListener { _, _, i ->
            var e = adapterFileList.data[i] as FileE
            if (FileUtil.hasFile(baseContext, e.url)) {
                val filePath = FileUtil.getFilePathByUrl(baseContext, e.url)
                // If no local path is found for the URL, the click does nothing.
                filePath?.let {
                    FileUtil.openFile(baseContext, filePath)
                }
            } else {
                clickItem = i
                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", e)
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // With nested scrolling off, the list scrolls with the outer page instead of on its own.
        fileList.setNestedScrollingEnabled(false)

        adapterFileList2.setOnItemClickListener { _, _, i ->
            var e = adapterFileList2.data[i] as FileE
            if (FileUtil.hasFile(baseContext, e.url)) {
                val filePath = FileUtil.getFilePathByUrl(baseContext, e.url)
                filePath?.let {
                    FileUtil.openFile(baseContext, filePath)
                }
            } else {
                clickItem2 = i
                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", e)
                launchActivity(intent)
            }
        }

        fileList2.layoutManager = LinearLayoutManager(this)
        fileList2.adapter = adapterFileList2
        fileList2.setNestedScrollingEnabled(false)

        // The detail request is sent before the title switch; updateDetail later reads type, which
        // was set above.
        mPresenter?.getDetail(Request.RHard(hard_worker_id = hardId))

        // For example, type 4 sets the publicity title and also requests the publicity record,
        // while types 2 and 3 show layoutProcess.
        when (type) {
            2 -> {
                title = "困难申请详情"
                layoutProcess.visibility = View.VISIBLE

            }
            3 -> {
                title = "困难审批详情"
                layoutProcess.visibility = View.VISIBLE
            }
            4 -> {
                title = "困难职工公示详情"
                mPresenter?.getPublic(hardId)
            }
            else -> {
                title = "困难职工档案详情"
            }

        }
    }

    override fun updateDetail(detail: Entity.HardE) {
        // Only the application and approval views (types 2 and 3) keep revise_info_id and show the
        // approval record.
        if (type == 2 || type == 3) {
            revise_info_id = detail.revise_info_id
            approvalRecordView.setProcessId(revise_info_id, detail.revise_info_process_id_union)
        }

        // Type 4 never configures the approval widget.
        if (type != 4)
            llApproval.setProcessId(detail.revise_info_process_id_union, revise_info_id, detail.revise_info_state, detail.hard_worker_sub_account_id,
                    detail.approve_revise_info_title.defaultValue(""),"困难职工",
                    detail.revise_account_review_account_ids.defaultValue(""), detail.revise_account_reviewed_account_ids.defaultValue(""), detail.revise_info_now_name.defaultValue(""), detail.revise_info_now_level
            )

        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvNo.text = detail.hard_worker_number.defaultValue("")
        tvDifficultLevel.text = detail.hard_worker_hard_type_string.defaultValue("")
        tvName.text = detail.hard_worker_name.defaultValue("")
        tvSex.text = detail.hard_worker_sex.defaultValue("")
        tvOffice.text = detail.hard_worker_job.defaultValue("")
        // Unlike the other fields, the age is turned into text and suffixed without a null
        // default.
        tvYears.text = detail.hard_worker_age.toString().addSuffix("岁")
        tvNation.text = detail.hard_worker_nation.defaultValue("")
        tvZmm.text = detail.hard_worker_political_string.defaultValue("")
        tvMarriage.text = detail.hard_worker_marriage_string.defaultValue("")
        tvHealthy.text = detail.hard_worker_health_string.defaultValue("")
        // The ID-card and phone fields are filled only inside this callback, and the value it
        // receives decides how hideCardPiece and hidePhonePiece show them.
        PermissionOperateUtil.queryPermission(
                baseContext,
                PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker,
                arrayOf(PermissionOperateUtil.Action.UPLOAD, PermissionOperateUtil.Action.DELETE, PermissionOperateUtil.Action.UPDATE),
                false, false
        )
        {
            tvCard.text = hideCardPiece(detail.hard_worker_identify, it)
            tvNumber.text = hidePhonePiece(detail.hard_worker_tel, it)
        }
        tvAddress.text = detail.hard_worker_home_location.defaultValue("")
        tvYpjsr.text = detail.hard_worker_income.defaultValue("")
        tvNdzsr.text = detail.hard_worker_home_in_come.defaultValue("")
        tvPersonCount.text = detail.hard_worker_home_num.toString()
        tvJtnjsr.text = detail.hard_worker_home_avg_in_come.defaultValue("")
        tvZfmj.text = detail.hard_worker_house_area.defaultValue("")
        tvBankCard.text = detail.hard_worker_bank_num.defaultValue("")
        tvBankName.text = detail.hard_worker_bank.defaultValue("")
        // Each of these three flags shows "是" only when it equals 1; any other value shows "否".
        tvSfnrdfdb.text = if (detail.hard_worker_is_low_insurance == 1) "是" else "否"
        tvSfcyghhyfwk.text = if (detail.hard_worker_is_membership == 1) "是" else "否"
        tvSfyzf.text = if (detail.hard_worker_have_house == 1) "是" else "否"
        tvReason.text = detail.hard_worker_reason.defaultValue("")
        tvQk.text = detail.hard_worker_help_desc.defaultValue("")
        tvRy.text = detail.hard_worker_honor_desc.defaultValue("")

        // A null pic_list skips this block. An empty list still sets empty data but leaves
        // layoutPic at its layout visibility.
        detail.pic_list?.let {
            //图片
            if (it.isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }
            val list = ArrayList<String>()
            for (e in it) {
                list.add(e.url)
            }
            pictureList.setNewData(list)
        }

        // Unlike layoutPic, the file section is also hidden explicitly when there are no files.
        if (!detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        } else {
            layoutFile.visibility = View.GONE
        }
    }

    override fun updatePublic(e: Entity.PublicE) {
        publicLayout.visibility = View.VISIBLE
        //公示
        tvTcr.text = e.sub_account_name.defaultValue("")
        tvTcrq.text = e.publicity_sub_time.subString("", 10)
        tvYysm.text = e.publicity_reason.defaultValue("")
        // fileList2 is only ever made visible here, never hidden, so it stays as the layout sets
        // it when no files exist.
        if (!e.file_list.isNullOrEmpty()) {
            fileList2.visibility = View.VISIBLE
            adapterFileList2.setNewData(e.file_list)
        }
        // A state of 0 leaves layoutSp untouched. Any other state shows the result: 1 gives
        // "公示通过", and every other value gives "公示未通过".
        if (e.publicity_approve_state != 0) {
            //显示审批结果
            layoutRemark.visibility = View.VISIBLE
            layoutSp.visibility = View.GONE
            tvSqjg.text = if (e.publicity_approve_state == 1) "公示通过" else "公示未通过"
            tvRemark.text = e.publicity_approve_remark.defaultValue("")
            GlideUtil.display(baseContext, e.sign_pic_url, signImg)
        }
    }

    override fun useEventBus() = true

    /**
     * The payload is ignored. The approval widget is told the operation finished, and then the
     * whole detail is fetched again, which re-runs updateDetail.
     */
    @Subscriber(tag = "update_list_difficult_work")
    fun update(message: Any) {
        llApproval.operateCallback()
        mPresenter?.getDetail(Request.RHard(hard_worker_id = hardId))
    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(message: Any) {
        // Both lists redraw their last clicked row whichever list started the download, so each
        // row picks up its new local-file state.
        adapterFileList.notifyItemChanged(clickItem)
        adapterFileList2.notifyItemChanged(clickItem2)
    }
}
