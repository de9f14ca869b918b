/*
 * Shows one hidden-danger check record, loaded by the id in the launching intent, and lets the
 * user open its attachments. initData sets up the views and asks the presenter for the record. The
 * presenter answers through updateDetail, which fills the text fields, the participant line, the
 * pictures and the files. Two event-bus subscribers link it to other screens: an approval posted
 * under "update_list_hidden" triggers a reload, and "change_file_status" redraws the file row
 * whose download was started from onItemClick, tracked through clickItem.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerHiddenDangerDetailComponent
import com.zenvevel.safe.di.module.HiddenDangerDetailModule
import com.zenvevel.safe.mvp.contract.HiddenDangerDetailContract
import com.zenvevel.safe.mvp.presenter.HiddenDangerDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_hidden_danger_detail.*

import org.simple.eventbus.Subscriber

/**
 * des:隐患详情
 */
class HiddenDangerDetailActivity : IBaseActivity<HiddenDangerDetailPresenter>(), HiddenDangerDetailContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Record id taken from the intent extra "id", or 0 when the extra is missing; every reload
     * uses it.
     */
    private var id_2: Int = 0
    private var revise_info_id = 0

    @Inject lateinit var adapterFileList: AdapterFileList

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHiddenDangerDetailComponent
                .builder()
                .appComponent(appComponent)
                .hiddenDangerDetailModule(HiddenDangerDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * This is the same tag handed to llApproval in initData, so an approval posted from there
     * lands here: the approval view runs its callback, then the record is loaded again.
     */
    @Subscriber(tag = "update_list_hidden")
    fun update(value: Any) {
        llApproval.operateCallback()
        mPresenter?.getDetail(id_2)
    }

    override fun useEventBus(): Boolean  = true

    override fun initView(savedInstanceState: Bundle?): Int  = R.layout.safe_activity_hidden_danger_detail

    override fun initData(savedInstanceState: Bundle?) {
        this.title = "隐患排查详情"

        this.id_2 = intent.getIntExtra("id", 0)
        approvalRecordView.initView(this)
        llApproval.initView(this, "update_list_hidden")

        adapterFileList.onItemClickListener = this
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // Nested scrolling is off so the file list does not scroll separately from the page around
        // it.
        fileList.isNestedScrollingEnabled = false

        mPresenter?.getDetail(id_2)
    }

    override fun updateDetail(detail: Entity.HiddenDangerE) {
        this.revise_info_id = detail.revise_info_id
        tvProject.text = defaultValue(detail.project_organ_name, "")
        tvSection.text = defaultValue(detail.area_organ_name, "")
        tvWorkTeam.text = defaultValue(detail.team_organ_name, "")
        tvContent.text = defaultValue(detail.danger_check_content, "")
        // Start and end times are joined by a dash, so 08:00 and 10:00 show as "08:00-10:00".
        tvTime.text = "${detail.danger_check_start_time}-${detail.danger_check_end_time}"
        tvDate.text = defaultValue(detail.safe_danger_check_time, "")
        tvHiddenDanger.text = defaultValue(detail.danger_check_desc, "")
        // Unlike the other fields, the rectification text falls back to a dash placeholder rather
        // than an empty string.
        tvZgqk.text = defaultValue(detail.danger_check_rectify, "— —")

        // Names are joined with commas, so A and B show as "A,B". A null list leaves tvPersons as
        // it was.
        detail.join_account_list?.run {
            val sb = StringBuffer()
            forEach {
                sb.append(it.join_account_name)
                sb.append(",")
            }
            // drop the trailing separator
            if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
            tvPersons.text = sb.toString()
        }

        // The picture and attachment sections are made visible only when their lists have entries.
        // Only the picture URLs are passed to pictureList.
        if (detail.pic_list?.isNotEmpty() == true) {
            val paths = ArrayList<String>()
            detail.pic_list?.forEach { pictureE ->
                paths.add(pictureE.url)
            }
            layoutPic.visibility = View.VISIBLE
            pictureList.setNewData(paths)
        }

        if (detail.file_list?.isNotEmpty() == true) {
            annexFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any){
        // clickItem is the position saved when the download screen was opened, so only that file's
        // row is redrawn to show its new state.
        adapterFileList.notifyItemChanged(clickItem)
    }

    private var clickItem = 0
    /**
     * A file already stored on the device opens directly, and if its local path lookup returns
     * null nothing happens. Otherwise the position is saved for changeFileStatus and the download
     * screen opens with the FileE as the "fileInfo" extra.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val fileInfo = adapterFileList.data[position] as FileE
        if (FileUtil.hasFile(this, fileInfo.url)){
            FileUtil.getFilePathByUrl(this, fileInfo.url)?.run {
                FileUtil.openFile(this@HiddenDangerDetailActivity, this)
            }
        } else {
            clickItem = position
            launchActivity(Intent(this, DownloadFileActivity::class.java).apply {
                putExtra("fileInfo", fileInfo)
            })
        }
    }
}
