/*
 * Shows one party membership application: initData reads the ids from the intent, sets up the
 * approval views and the file list, then asks ApplyDetailPresenter for the record, which arrives
 * in updateDetail and fills the text fields, pictures, files and approval state. Tapping a file
 * opens it if it is already on the device; otherwise it starts DownloadFileActivity and remembers
 * the row, so that a change_file_status event can redraw that row. A party_member_list event
 * refreshes the approval bar and reloads the record with the same id.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.di.component.DaggerApplyDetailComponent
import com.zenvevel.partybuild.di.module.ApplyDetailModule
import com.zenvevel.partybuild.mvp.contract.ApplyDetailContract
import com.zenvevel.partybuild.mvp.presenter.ApplyDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.party_activity_apply_detail.*
import org.simple.eventbus.Subscriber

class ApplyDetailActivity : IBaseActivity<ApplyDetailPresenter>(), ApplyDetailContract.View {

    override fun useEventBus(): Boolean {
        return true
    }

    @Inject
    lateinit var adapterFileList: AdapterFileList

    /**
     * Position of the file row whose download was started. It is reset to 0 after the redraw, so a
     * later event with no new tap redraws row 0.
     */
    private var clickItem = 0

    /**
     * Record id taken from the intent extra "id", or 0 if that extra is absent; every reload uses
     * it.
     */
    private var id_2: Int = 0
    /**
     * Starts from the intent extra but is overwritten by updateDetail with the server's value
     * before being passed to the approval views.
     */
    private var revise_info_id: Int = 0

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
        clickItem = 0
    }

    @Subscriber(tag = "party_member_list")
    fun update(value: Any) {
        // The approval bar is notified first, then the record is fetched again so that
        // updateDetail runs with the new state.
        llApproval.operateCallback()
        mPresenter?.getDetail(id_2)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerApplyDetailComponent
                .builder()
                .appComponent(appComponent)
                .applyDetailModule(ApplyDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.party_activity_apply_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.party_apply_detail)
        revise_info_id = intent.getIntExtra("revise_info_id", 0)
        id_2 = intent.getIntExtra("id", 0)

        approvalRecordView.initView(this)
        // Uses the same party_member_list tag that update() subscribes to.
        llApproval.initView(this, "party_member_list", needCx = false, eventBusValue = 1)

        adapterFileList.setOnItemClickListener { _, _, i ->
            val fileInfo = adapterFileList.data[i] as FileE
            // A file already stored locally is opened directly. If its path can't be resolved, the
            // tap does nothing.
            if (FileUtil.hasFile(baseContext, fileInfo.url)) {
                val filePath = FileUtil.getFilePathByUrl(baseContext, fileInfo.url)
                if (filePath != null)
                    FileUtil.openFile(baseContext, filePath)
            } else {
                // Saved before the download screen is launched, so that changeFileStatus knows
                // which row to refresh.
                clickItem = i
                val intent = Intent(this@ApplyDetailActivity, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", fileInfo)
                launchActivity(intent)
            }
        }

        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        // Called last, after the adapter and both approval views are set up, because updateDetail
        // writes into all of them.
        mPresenter?.getDetail(id_2)
    }

    override fun updateDetail(detail: Entity.PartyMemberE) {
        revise_info_id = detail.revise_info_id
        tvOrgan.text = defaultValue(detail.organ_area_name, "")
        tvTitle.text = defaultValue(detail.pd_title, "")
        tvApplyName.text = defaultValue(detail.account_name, "")
        tvSubmitName.text = defaultValue(detail.sub_account_name, "")
        tvTime.text = defaultValue(detail.pd_sub_time, "")
        tvRemarks.text = defaultValue(detail.pd_remark, "")


        // A null pic_list leaves the picture section untouched. An empty one still resets
        // pictureList but does not change layoutPic's visibility.
        detail.pic_list?.run {
            if (!isEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }
            if (!isEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }
            val listUrl = ArrayList<String>()
            forEach {
                listUrl.add(it.url)
            }
            pictureList.setNewData(listUrl)
        }
        // Null and empty file lists both hide the file section.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }

        // State 5: the application has been revoked
        if (detail.revise_info_state == 5) {
            layoutSp.visibility = View.GONE
            layoutCx.visibility = View.VISIBLE
            tvResult.text = "已撤销"
            tvReason.text = defaultValue(detail.revise_info_undo_reason, "")
        } else {
            // Any other state shows the approval history, keyed by the revise_info_id received
            // from the server and the union process id.
            layoutSp.visibility = View.VISIBLE
            layoutCx.visibility = View.GONE
            approvalRecordView.setProcessId(revise_info_id, detail.revise_info_process_id_union)
        }

        // Runs for every state, including 5, with a fixed label as the seventh argument; missing
        // strings are passed as empty strings.
        llApproval.setProcessId(
                detail.revise_info_process_id_union,
                revise_info_id,
                detail.revise_info_state,
                detail.pd_sub_account_id_un,
                defaultValue(detail.approve_revise_info_title, ""),
                "入党申请",
                defaultValue(detail.revise_account_review_account_ids, ""),
                defaultValue(detail.revise_account_reviewed_account_ids, ""),
                defaultValue(detail.revise_info_now_name, ""),
                detail.revise_info_now_level)

    }

}
