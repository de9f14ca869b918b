/*
 * Shows one applicant record, loaded by id: text fields, pictures and downloadable files. initData
 * sets the title, reads the id, wires the file list and asks the presenter for the record, which
 * arrives through updateDetail. Tapping a file that is not stored locally records its row and
 * opens DownloadFileActivity. An event bus post tagged change_file_status then redraws that row
 * and clears the stored position.
 */
package com.zenvevel.partybuild.mvp.ui.activity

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
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.di.component.DaggerJjfzDetailComponent
import com.zenvevel.partybuild.di.module.JjfzDetailModule
import com.zenvevel.partybuild.mvp.contract.JjfzDetailContract
import com.zenvevel.partybuild.mvp.presenter.JjfzDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.party_activity_jjfz_detail.*

import org.simple.eventbus.Subscriber

class JjfzDetailActivity : IBaseActivity<JjfzDetailPresenter>(), JjfzDetailContract.View {

    @Inject
    lateinit var adapterFileList: AdapterFileList

    /**
     * Row last sent to download; changeFileStatus redraws it, then resets it to 0.
     */
    private var clickItem = 0

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
        // After the reset, a second event with no new click redraws row 0.
        clickItem = 0
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJjfzDetailComponent
            .builder()
            .appComponent(appComponent)
            .jjfzDetailModule(JjfzDetailModule(this))
            .build()
            .inject(this)
    }

    override fun useEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.party_activity_jjfz_detail

    /**
     * Kept as a field; in this class it is set and read only in initData.
     */
    private var detailId = 0

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.party_jjfz_detail)
        // The status block is forced visible on this screen.
        layoutStatus.visibility = View.VISIBLE

        // A missing extra gives 0, which is still sent to getDetail.
        detailId = intent.getIntExtra("id", 0)

        adapterFileList.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            (adapterFileList.data[position] as FileE).let {
                // Files already on disk open directly; a null path makes the tap do nothing.
                if (FileUtil.hasFile(baseContext, it.url)) {
                    FileUtil.getFilePathByUrl(baseContext, it.url)?.let { path ->
                        FileUtil.openFile(baseContext, path)
                    }
                } else {
                    // Stored before launching the download screen so the status event redraws the
                    // right row.
                    clickItem = position
                    Intent(this, DownloadFileActivity::class.java).apply {
                        putExtra("fileInfo", it)
                        launchActivity(this)
                    }
                }
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        // The call is skipped when mPresenter is null, and the screen then stays empty.
        mPresenter?.getDetail(detailId)
    }

    override fun updateDetail(detail: Entity.PartyMemberE) {
        // Every nullable text field shows as an empty string when null.
        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvTitle.text = detail.pd_title.defaultValue("")
        tvApplyName.text = detail.account_name.defaultValue("")
        tvSubmitName.text = detail.sub_account_name.defaultValue("")
        tvTime.text = detail.pd_sub_time.defaultValue("")
        tvRemarks.text = detail.pd_remark.defaultValue("")
        tvStatus.text = detail.activists_states.defaultValue("")

        // A null pic_list leaves the picture block as the layout set it. A non-empty list makes it
        // visible. An empty list still replaces pictureList's data with nothing.
        detail.pic_list?.let {
            if (it.isNotEmpty()) layoutPic.visibility = View.VISIBLE
            val list = ArrayList<String>()
            it.forEach { e ->
                list.add(e.url)
            }
            pictureList.setNewData(list)
        }
        //文件
        if (detail.file_list.isNullOrEmpty()) {
            // Null or empty file_list hides the file block; otherwise the adapter rows are
            // replaced, and the click listener reads them by position.
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }
}
