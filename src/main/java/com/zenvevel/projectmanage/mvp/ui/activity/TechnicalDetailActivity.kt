/*
 * Shows one construction plan record and its attached files. initData reads the record id from the
 * intent, sets up the file list and asks the presenter for the detail; the presenter replies
 * through updateDetail, which fills the text views and the list. Tapping a file opens it if it is
 * already on the device, otherwise it starts the download screen and remembers the tapped row. An
 * event tagged "change_file_status" then redraws that row.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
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
import com.zenvevel.projectmanage.di.component.DaggerTechnicalDetailComponent
import com.zenvevel.projectmanage.di.module.TechnicalDetailModule
import com.zenvevel.projectmanage.mvp.contract.TechnicalDetailContract
import com.zenvevel.projectmanage.mvp.presenter.TechnicalDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_technical_detail.*

import org.simple.eventbus.Subscriber

class TechnicalDetailActivity : IBaseActivity<TechnicalDetailPresenter>(), TechnicalDetailContract.View {
    /**
     * Injected by Dagger in setupActivityComponent, which must run before initData touches it.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    private var technicalId: Int = 0
    /**
     * Row of the last file sent to download; it starts at 0, so an event that arrives before any
     * download redraws the first row.
     */
    private var clickItem = 0

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // The event value is ignored; only the remembered row is redrawn, so it can show its new
        // status.
        adapterFileList.notifyItemChanged(clickItem)
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTechnicalDetailComponent.builder()
                .appComponent(appComponent)
                .technicalDetailModule(TechnicalDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_technical_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("施工方案详情")

        // A missing extra yields 0, which is still passed to the presenter.
        technicalId = intent.getIntExtra("id", 0)

        // Open a file already on the device, otherwise download it first
        adapterFileList.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, i ->
            val fileE = adapterFileList.data[i] as FileE
            if (FileUtil.hasFile(baseContext, fileE.url)) {
                // If no local path is found, the tap does nothing.
                FileUtil.getFilePathByUrl(baseContext, fileE.url)?.also {
                    FileUtil.openFile(baseContext, it)
                }
            } else {
                // Saved before launching, so the later status event updates the same row.
                clickItem = i
                launchActivity(Intent(this, DownloadFileActivity::class.java).also {
                    it.putExtra("fileInfo", fileE as Parcelable)
                })
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false
        mPresenter?.getDetail(technicalId)
    }

    override fun updateDetail(detail: Entity.TechnicalE) {
        tvProject.text = detail.organ.defaultValue("")
        tvType.text = detail.technology_type_string.defaultValue("")
        tvTheme.text = detail.technology_title.defaultValue("")
        tvDw.text = detail.join_organ_area.defaultValue("")
        tvPerson.text = detail.join_account_list_string.defaultValue("")
        tvTime.text = detail.technology_sub_time.defaultValue("")
        tvName.text = detail.sub_account_name.defaultValue("")
        tvRemark.text = detail.technology_remark.defaultValue("")

        // A null or empty list hides the section and leaves the adapter's previous data in place.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }
}
