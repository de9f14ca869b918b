/*
 * Shows one record fetched by id and lets the user open or download its attached files. initData
 * reads the id extra, attaches the injected file adapter to the list and asks the presenter for
 * the record. The record comes back through updateDetail, which fills the text views and the file
 * list. Tapping a file opens a local copy if one exists; otherwise it launches
 * DownloadFileActivity and remembers the row, which a later change_file_status event redraws.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerConfessDetailComponent
import com.zenvevel.projectmanage.di.module.ConfessDetailModule
import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract
import com.zenvevel.projectmanage.mvp.presenter.ConfessDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_confess_detail.*

import org.simple.eventbus.Subscriber

class ConfessDetailActivity : IBaseActivity<ConfessDetailPresenter>(), ConfessDetailContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Redraws only the row stored in clickItem and ignores the event's payload; if no download was
     * started from this screen, clickItem is still 0 and the first row is redrawn.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
    }

    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Index of the file row whose download was last launched, read when a change_file_status event
     * arrives.
     */
    private var clickItem = 0
    /**
     * Record id from the launching intent; it is 0 when the extra is absent and is still passed to
     * getDetail.
     */
    private var id = 0

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Injection fills the lateinit adapterFileList, which initData reads; reading it before
     * injection would throw.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConfessDetailComponent.builder().appComponent(appComponent).confessDetailModule(ConfessDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.pm_activity_confess_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("施工技术交底详情")
        id = intent.getIntExtra("id", 0)
        adapterFileList.onItemClickListener = this
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // Nested scrolling is off so the list scrolls with its enclosing layout rather than on its
        // own.
        fileList.isNestedScrollingEnabled = false
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.ConfessE) {
        tvProject.text = defaultValue(detail.organ, "")
        tvNo.text = defaultValue(detail.tech_confess_serial, "")
        tvSgdw.text = defaultValue(detail.organ_company, "")
        tvJdrq.text = defaultValue(detail.tech_confess_time, "")
        tvGcmc.text = defaultValue(detail.tech_confess_engine_name, "")
        tvJdnr.text = defaultValue(detail.tech_confess_desc, "")
        tvBzr.text = defaultValue(detail.pre_account_name, "")
        tvFhr.text = defaultValue(detail.review_account_name, "")
        tvJsfzr.text = defaultValue(detail.response_account_name, "")
        // The content is parsed as HTML, so tags in tech_confess_content render as formatting; a
        // null value becomes an empty string first.
        tvContent.text = Html.fromHtml(defaultValue(detail.tech_confess_content, ""))
        // The file section is shown only for a non-empty list. This method never hides it, so
        // otherwise its visibility stays whatever the layout set.
        if (!detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fileE = adapterFileList.data[position] as FileE
        // A file that is already stored locally opens from its path; if the path resolves to null,
        // nothing happens.
        if (FileUtil.hasFile(this@ConfessDetailActivity, fileE.url)) {
            val fullPath = FileUtil.getFilePathByUrl(this@ConfessDetailActivity, fileE.url)
            if (fullPath != null)
                FileUtil.openFile(this@ConfessDetailActivity, fullPath)
        } else {
            // Stored before the launch so that the later change_file_status event redraws this
            // row.
            clickItem = position
            val intent = Intent(this@ConfessDetailActivity, DownloadFileActivity::class.java)
            intent.putExtra("fileInfo", fileE as Parcelable)
            launchActivity(intent)
        }
    }
}
