/*
 * Shows one work contact's details and handles opening or downloading its attachments. initData
 * reads the contact id, sets up two file lists (the contact's files and the reply's files) and
 * asks the presenter for the detail; update then fills every field from the returned entity.
 * Tapping a file opens a local copy, or records the row and opens DownloadFileActivity. Two
 * event-bus subscribers react afterwards: one refreshes the recorded row, the other reloads the
 * whole detail. The clickItem and clickItemReply markers are the state shared between the tap
 * handlers and changeFileStatus.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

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
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerWorkContactListDetailComponent
import com.zenvevel.projectmanage.di.module.WorkContactListDetailModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactListDetailContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactListDetailPresenter
import com.jess.arms.di.component.AppComponent

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_work_contact_list_detail.*

import org.simple.eventbus.Subscriber

class WorkContactListDetailActivity : IBaseActivity<WorkContactListDetailPresenter>(), WorkContactListDetailContract.View {

    @Inject
    lateinit var adapterFileList: AdapterFileList
    @Inject
    lateinit var adapterFileListReply: AdapterFileList

    /**
     * Row position of the last main-list file sent to download; -1 means "none".
     */
    private var clickItem = -1
    /**
     * Row of the last reply-list file sent to download. It resets to 0, not to a sentinel, so
     * changeFileStatus refreshes reply row 0 whenever clickItem is -1.
     */
    private var clickItemReply = 0

    /**
     * Read from the "id" extra, or 0 if it is absent; used for every detail request and passed on
     * to the reply screen.
     */
    private var workContactId = 0
    /**
     * Filled by update and forwarded by btnClick, so it stays "" until a detail has loaded.
     */
    private var sub_account_name: String? = ""

    override fun useEventBus(): Boolean {
        return true
     }

    /**
     * A clickItem other than -1 means the download came from the main list, so only that row is
     * refreshed. Otherwise the reply row is refreshed. The chosen marker is then reset.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        if (clickItem != -1){
            adapterFileList.notifyItemChanged(clickItem)
            clickItem = -1
        } else{
            adapterFileListReply.notifyItemChanged(clickItemReply)
            clickItemReply = 0
        }
    }

    /**
     * Any "update_list_work_contract_dan" event reloads the whole detail for the same id; the type
     * argument is not used.
     */
    @Subscriber(tag = "update_list_work_contract_dan")
    private fun updateCount(type: Int) {
        mPresenter?.getDetail(workContactId)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this to the module supplies the view for the presenter; injection fills both
        // file adapters and mPresenter.
        DaggerWorkContactListDetailComponent
            .builder()
            .appComponent(appComponent)
            .workContactListDetailModule(WorkContactListDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_work_contact_list_detail
    }

    /**
     * Both adapters are attached before getDetail runs, so the lists are ready when update calls
     * setNewData on them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.pm_work_contact_list_detail))

        workContactId = intent.getIntExtra("id", 0)

        adapterFileList.onItemClickListener =
            com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val fileInfo = adapterFileList.data[position] as FileE
                // An already-downloaded file opens straight from its local path; if no path
                // resolves, nothing happens.
                if (FileUtil.hasFile(baseContext, fileInfo.url)) {
                    FileUtil.getFilePathByUrl(baseContext, fileInfo.url)?.let {
                        FileUtil.openFile(baseContext, it)
                    }
                } else {
                    // Recording the row lets changeFileStatus refresh only this item once the
                    // download status changes.
                    clickItem = position
                    val intent =
                        Intent(this@WorkContactListDetailActivity, DownloadFileActivity::class.java)
                    intent.putExtra("fileInfo", fileInfo)
                    launchActivity(intent)
                }
            }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // Nested scrolling is turned off so the enclosing layout scrolls this list with the rest
        // of the page.
        fileList.isNestedScrollingEnabled = false

        adapterFileListReply.onItemClickListener =
            com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val fileInfo = adapterFileListReply.data[position] as FileE
                if (FileUtil.hasFile(baseContext, fileInfo.url)) {
                    FileUtil.getFilePathByUrl(baseContext, fileInfo.url)?.let {
                        FileUtil.openFile(baseContext, it)
                    }
                } else {
                    // Only clickItemReply is set here. A reply download is picked up by
                    // changeFileStatus only while clickItem is -1.
                    clickItemReply = position
                    val intent =
                        Intent(this@WorkContactListDetailActivity, DownloadFileActivity::class.java)
                    intent.putExtra("fileInfo", fileInfo)
                    launchActivity(intent)
                }
            }
        fileListReply.layoutManager = LinearLayoutManager(this)
        fileListReply.adapter = adapterFileListReply
        fileListReply.isNestedScrollingEnabled = false

        mPresenter?.getDetail(workContactId)

    }

    override fun update(detail: Entity.WorkContactE) {
        // canHandle decides whether btnSure, which leads to the reply screen, is shown.
        if (detail.canHandle(baseContext)) {
            btnSure.visibility = View.VISIBLE
        } else {
            btnSure.visibility = View.GONE
        }
        sub_account_name = detail.sub_account_name

        tvProject.text = defaultValue(detail.organ, "")

        tvFileName.text = defaultValue(detail.work_contact_file_name, "")

        // Degrees 2 and 3 get their own labels. Any other value, including 0 or 1, falls back to
        // the else label.
        tvUrgency.text = when (detail.work_contact_degree) {
            2 -> "急"
            3 -> "紧急"
            else -> "正常"
        }
        tvPostUnit.text = defaultValue(detail.send_organ_name, "")
        tvReceiverUnit.text = defaultValue(detail.receive_organ_name, "")
        tvPostDate.text = defaultValue(detail.work_contact_send_time, "")
        tvDraft.text = defaultValue(detail.work_contact_draft, "")
        tvAudit.text = defaultValue(detail.work_contact_approve_string, "")
        tvContactTel.text = defaultValue(detail.work_contact_contact_tel, "")
        tvContactPerson.text = defaultValue(detail.contact_account_name, "")

        tvMainContent.text = defaultValue(detail.work_contact_content, "")

        tvRemarks.text = defaultValue(detail.work_contact_remark, "")

        // Each name list is joined with commas and the trailing comma is then removed. For
        // example, names A, null and B give "A,-,B". A null or empty list leaves the field blank.
        val issueStringBuilder = StringBuilder()
        val copyStringBuilder = StringBuilder()
        val reportStringBuilder = StringBuilder()
        detail.issue_account_list?.forEach {
            issueStringBuilder.append(defaultValue(it.issue_account_name, "-")).append(",")//发起人
        }
        if (issueStringBuilder.isNotEmpty()) {
            issueStringBuilder.deleteCharAt(issueStringBuilder.length - 1)
        }

        detail.copy_account_list?.forEach {
            copyStringBuilder.append(defaultValue(it.copy_account_name, "-")).append(",")//抄送人
        }
        if (copyStringBuilder.isNotEmpty()) {
            copyStringBuilder.deleteCharAt(copyStringBuilder.length - 1)
        }

        detail.report_account_list?.forEach {
            reportStringBuilder.append(defaultValue(it.report_account_name, "-")).append(",")//报送人
        }
        if (reportStringBuilder.isNotEmpty()) {
            reportStringBuilder.deleteCharAt(reportStringBuilder.length - 1)
        }

        tvIssue.text = issueStringBuilder.toString()
        tvCs.text = copyStringBuilder.toString()
        tvBs.text = reportStringBuilder.toString()

        // The picture layout is only ever made visible here, never hidden. setNewData still runs
        // on an empty list, which clears earlier pictures.
        detail.pic_list?.let {
            if (it.isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }

            val list = ArrayList<String>()
            it.forEach {
                list.add(it.url)
            }
            pictureList.setNewData(list)
        }

        // A null or empty file_list hides the file section and leaves the adapter's previous data
        // in place.
        if (!detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        } else {
            layoutFile.visibility = View.GONE
        }


        // The reply block shows only when the deal state is 2; for any other state its fields are
        // not filled.
        if (detail.work_contact_deal_state != 2) {
            //未处理
            layoutReply.visibility = View.GONE
        } else {
            //已处理
            layoutReply.visibility = View.VISIBLE
            // Missing reply content or remark shows "--", while a missing reply time shows blank.
            tvReplyContent.text = defaultValue(detail.work_contact_reply_content, "--")
            tvRemark.text = defaultValue(detail.work_contact_reply_remark, "--")
            tvReplyTime.text = defaultValue(detail.work_contact_reply_time, "")
            detail.reply_pic_list?.let {
                if (it.isNotEmpty()) {
                    layoutPicReply.visibility = View.VISIBLE
                }

                val list = ArrayList<String>()
                it.forEach {
                    list.add(it.url)
                }
                pictureListReply.setNewData(list)
            }
            if (!detail.reply_file_list.isNullOrEmpty()) {
                // Reply files also make layoutFile visible, even if the contact itself has no
                // files.
                layoutFile.visibility = View.VISIBLE
                fileListReply.visibility = View.VISIBLE
                adapterFileListReply.setNewData(detail.reply_file_list)
            } else {
                fileListReply.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the reply screen with this contact's id and the sub-account name, using "" if update
     * has not set one.
     */
    fun btnClick(view: View) {
        val intent = Intent(this, WorkContactReplyActivity::class.java)
        intent.putExtra("id", workContactId)
        intent.putExtra("sub_account_name", defaultValue(sub_account_name, ""))
        launchActivity(intent)
    }
}
