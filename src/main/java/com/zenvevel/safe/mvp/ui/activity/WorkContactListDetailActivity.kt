/*
 * Shows one work contact record: it reads the record id from the launching intent, asks the
 * presenter for the detail, and fills text fields, picture lists and two file lists in update.
 * Tapping a file opens a local copy if there is one. Otherwise it launches the download screen and
 * remembers the tapped row, so a later "change_file_status" event refreshes that row. An
 * "update_list_work_contract_dan" event reloads the whole detail. The button opens the reply
 * screen, passing the id and the sub account name kept by the last update.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.annotation.SuppressLint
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
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerWorkContactListDetailComponent
import com.zenvevel.safe.di.module.WorkContactListDetailModule
import com.zenvevel.safe.mvp.contract.WorkContactListDetailContract
import com.zenvevel.safe.mvp.presenter.WorkContactListDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_work_contact_list_detail.*
import org.simple.eventbus.Subscriber

class WorkContactListDetailActivity : IBaseActivity<WorkContactListDetailPresenter>(), WorkContactListDetailContract.View {

    @Inject
    lateinit var adapterFileList: AdapterFileList

    @Inject
    lateinit var adapterFileListReply: AdapterFileList

    /**
     * -1 means no body-list download is pending; only the body click handler sets it to a real
     * position.
     */
    private var clickItem = -1 //文件的item位置
    /**
     * Has no unset marker and goes back to 0, so a change_file_status event that arrives while
     * clickItem is -1 refreshes reply row 0 unless a reply row was tapped.
     */
    private var clickItemReply = 0 //文件的item位置

    /**
     * Stays 0 when the intent has no "id" extra; it is used for every detail request and for the
     * reply screen.
     */
    private var workContactId = 0  //工作联系单Id
    /**
     * Empty until the first update arrives, so a click before that passes an empty name to the
     * reply screen.
     */
    private var sub_account_name = ""

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // A set clickItem (not -1) sends the refresh to the body list, otherwise the reply list row is
        // refreshed; the used position is reset afterwards.
        if (clickItem != -1) {
            adapterFileList.notifyItemChanged(clickItem)
            clickItem = -1
        } else {
            adapterFileListReply.notifyItemChanged(clickItemReply)
            clickItemReply = 0
        }
    }

    /**
     * The int payload is ignored; any event with this tag requests the detail again for the same
     * id.
     */
    @Subscriber(tag = "update_list_work_contract_dan")
    private fun updateCount(type: Int) {
        mPresenter?.getDetail(workContactId)
    }

    /**
     * Injection fills both lateinit adapters; initData uses them, so an access before injection
     * would throw.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactListDetailComponent
                .builder()
                .appComponent(appComponent)
                .workContactListDetailModule(WorkContactListDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_work_contact_list_detail
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_work_contact_list_detail))
        workContactId = intent.getIntExtra("id", 0)


        // If the file for this url is already stored locally, it is opened by path, and a null
        // path does nothing. Otherwise the position is stored and the FileE is passed as
        // "fileInfo" to DownloadFileActivity.
        adapterFileList.setOnItemClickListener { _, view, i ->
            val data: FileE = adapterFileList.data[i] as FileE
            if (FileUtil.hasFile(baseContext, data.url)) {
                val path = FileUtil.getFilePathByUrl(baseContext, data.url)
                if (path != null) {
                    FileUtil.openFile(baseContext, path)
                }
            } else {
                clickItem = i
                val intent = Intent(this@WorkContactListDetailActivity, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", data);
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // Nested scrolling is turned off, so this list does not take the scroll gesture on its
        // own.
        fileList.isNestedScrollingEnabled = false

        // Same flow as the body list, but it records only clickItemReply and leaves clickItem at
        // -1, so the status event goes to this adapter.
        adapterFileListReply.setOnItemClickListener { _, view, i ->
            val data: FileE = adapterFileListReply.data[i] as FileE
            if (FileUtil.hasFile(baseContext, data.url)) {
                val path = FileUtil.getFilePathByUrl(baseContext, data.url)
                if (path != null) {
                    FileUtil.openFile(baseContext, path)
                }
            } else {
                clickItemReply = i
                val intent = Intent(this@WorkContactListDetailActivity, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", data);
                launchActivity(intent)
            }
        }
        fileListReply.layoutManager = LinearLayoutManager(this)
        fileListReply.adapter = adapterFileListReply
        fileListReply.isNestedScrollingEnabled = false

        // The first load; the detail is shown when the contract's update method is called with it.
        mPresenter?.getDetail(workContactId)
    }


    /**
     * Every field is set again from the detail on each call, so a reload triggered by an event
     * redraws the whole screen.
     */
    @SuppressLint("SetTextI18n")
    override fun update(detail: Entity.WorkContactE) {
        //回复按钮显隐
        if (detail.canHandle(baseContext)) {
            btnSure.visibility = View.VISIBLE
        } else {
            btnSure.visibility = View.GONE
        }
        sub_account_name = detail.sub_account_name
        //        工程项目
        tvProject.text = detail.organ.defaultValue("")
        //        文件名称
        tvFileName.text = detail.work_contact_file_name.defaultValue("")
        //        紧急程度
        tvUrgency.text = when (detail.work_contact_degree) {
            2 -> "急"
            3 -> "紧急"
            else -> "正常"
        }
        //        发文单位
        tvPostUnit.text = detail.send_organ_name.defaultValue("")
        //        收件单位
        tvReceiverUnit.text = detail.receive_organ_name.defaultValue("")
//        发文日期
        tvPostDate.text = detail.work_contact_send_time.defaultValue("")
//        起草人
        tvDraft.text = detail.work_contact_draft.defaultValue("")
//        审核人
        tvAudit.text = detail.work_contact_approve_string.defaultValue("")
//        联系电话
        tvContactTel.text = detail.work_contact_contact_tel.defaultValue("")
//        联系人
        tvContactPerson.text = detail.contact_account_name.defaultValue("")
//        主要内容
        tvMainContent.text = detail.work_contact_content.defaultValue("")
//        备注
        tvRemarks.text = detail.work_contact_remark.defaultValue("")
//        主送单位
        val issueList = StringBuilder()
        // Names are joined with commas and null names become "-". For example, A, null, B gives
        // "A,-,B" once the trailing comma is removed. A null or empty list leaves the field empty.
        detail.issue_account_list?.forEach {
            issueList.append(it.issue_account_name.defaultValue("-")).append(",")
        }
        if (issueList.isNotEmpty()) issueList.deleteCharAt(issueList.length - 1)
        tvIssue.text = issueList.toString()
        //        抄送单位
        val copyList = StringBuilder()
        detail.copy_account_list?.forEach {
            copyList.append(it.copy_account_name.defaultValue("-")).append(",")
        }
        if (copyList.isNotEmpty()) copyList.deleteCharAt(copyList.length - 1)
        tvCs.text = copyList.toString()
//        上报单位
        val report = StringBuilder()
        detail.report_account_list?.forEach {
            report.append(it.report_account_name.defaultValue("-")).append(",")
        }
        if (report.isNotEmpty()) report.deleteCharAt(report.length - 1)
        tvBs.text = report.toString()
//        照片
        if (detail.pic_list != null) {
            if (detail.pic_list!!.isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }
            val listP: ArrayList<String> = ArrayList()
            detail.pic_list!!.forEach {
                listP.add(it.url)
            }
            pictureList.setNewData(listP)
        }
//        文件
        if (detail.file_list != null && detail.file_list!!.isNotEmpty()) {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        } else {
            layoutFile.visibility = View.GONE
        }

        // The reply section is shown only when the deal state is exactly 2; any other value hides
        // it.
        if (detail.work_contact_deal_state != 2) {
            layoutReply.visibility = View.GONE
        } else {
            layoutReply.visibility = View.VISIBLE
            tvReplyContent.text = detail.work_contact_reply_content.defaultValue("--")
            tvRemark.text = detail.work_contact_reply_remark.defaultValue("--")
            //        回复内容时间
            tvReplyTime.text = detail.work_contact_reply_time.defaultValue("")
            // Same rule as pic_list: visibility is only ever switched on, and a null list leaves
            // the old pictures in place.
            if (detail.reply_pic_list != null) {
                if (detail.reply_pic_list!!.isNotEmpty()) {
                    layoutPicReply.visibility = View.VISIBLE
                }
                val listR: ArrayList<String> = ArrayList()
                detail.reply_pic_list!!.forEach {
                    listR.add(it.url)
                }
                pictureListReply.setNewData(listR)
            }

            if (detail.reply_file_list != null && detail.reply_file_list!!.isNotEmpty()) {
                // Sets layoutFile visible again, overriding the GONE set above when the body had
                // no files but the reply has some.
                layoutFile.visibility = View.VISIBLE
                fileListReply.visibility = View.VISIBLE
                adapterFileListReply.setNewData(detail.reply_file_list)
            } else {
                fileListReply.visibility = View.GONE
            }
        }

    }

    /**
     * The id is the one read in initData, so a missing extra sends 0.
     */
    fun btnClick(view: View) {
        val intent = Intent(this, WorkContactReplyActivity::class.java)
        intent.putExtra("id", workContactId)
        intent.putExtra("sub_account_name", sub_account_name.defaultValue(""))
        launchActivity(intent)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
