/*
 * Shows the detail record of one member, chosen by the "id" extra. The record covers text fields,
 * pictures, attached files and an eight-slot checklist. initData sets up the file list and asks
 * the presenter for the record, and updateDetail fills the views. Tapping a file opens it when it
 * is already on the device. Otherwise it starts DownloadFileActivity and remembers the row, and
 * the "change_file_status" event later redraws that row.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.di.component.DaggerYbdyDetailComponent
import com.zenvevel.partybuild.di.module.YbdyDetailModule
import com.zenvevel.partybuild.mvp.contract.YbdyDetailContract
import com.zenvevel.partybuild.mvp.presenter.YbdyDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.party_activity_ybdy_detail.*

import javax.inject.Inject

import org.simple.eventbus.Subscriber

/**
 * description: 预备党员详情
 */
class YbdyDetailActivity : IBaseActivity<YbdyDetailPresenter>(), YbdyDetailContract.View {

    @Inject
    lateinit var adapterFileList: AdapterFileList

    /**
     * Record id taken from the intent, 0 when the extra is missing.
     */
    private var id_2: Int = 0
    /**
     * Position of the file whose download was started. changeFileStatus reads it to know which row
     * to redraw.
     */
    private var clickItem: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerYbdyDetailComponent.builder()
            .appComponent(appComponent)
            .ybdyDetailModule(YbdyDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.party_activity_ybdy_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.party_ybdy_detail)

        layoutRdjsr.visibility = View.VISIBLE
        id_2 = intent.getIntExtra("id", 0)

        adapterFileList.setOnItemClickListener { _, _, position ->
            val item = adapterFileList.data[position] as FileE
            // A file that is already stored opens from its local path, and a null path opens
            // nothing.
            if (FileUtil.hasFile(baseContext, item.url)) {
                FileUtil.getFilePathByUrl(baseContext, item.url)?.let { path ->
                    FileUtil.openFile(baseContext, path)
                }
            } else {
                clickItem = position
                // The row is remembered before launching so the later event refreshes the right
                // item.
                launchActivity(Intent(this, DownloadFileActivity::class.java).putExtra("fileInfo", item as Parcelable))
            }
        }

        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        mPresenter?.getDetail(id_2)
    }

    override fun updateDetail(detail: Entity.PartyMemberE) {
        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvTitle.text = detail.pd_title.defaultValue("")
        tvApplyName.text = detail.account_name.defaultValue("")
        tvSubmitName.text = detail.sub_account_name.defaultValue("")
        tvTime.text = detail.pd_sub_time.defaultValue("")
        tvRemarks.text = detail.pd_remark.defaultValue("")
        tvRdjsr.text = detail.introduce_account_name.defaultValue("")

        // A null pic_list leaves the pictures untouched. An empty list clears the picture adapter
        // but does not hide layoutPic.
        detail.pic_list?.let { picList ->
            if (picList.isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }
            pictureList.setNewData(mutableListOf<String>().apply {
                picList.forEach { picItem ->
                    add(picItem.url)
                }
            })
        }

        // A null or empty file list hides the whole file section.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }

        // Each character of the table marks one of the first eight items: '0' unselected, otherwise selected
        detail.pd_prepare_table.let { data ->
            if (data.isNullOrBlank()) {
                // This returns from updateDetail itself, not just the lambda. It is the last step,
                // so nothing after it is skipped.
                return
            }
            data.forEachIndexed { index, c ->
                if (index > 7) {
                    // Characters past the eighth are ignored. For "1010110011", children 0 to 7
                    // are set and the loop stops at index 8. A shorter string leaves the remaining
                    // children as they were.
                    return
                }
                // The first eight children of layoutZl must be TextViews for this cast to succeed.
                val textView = layoutZl.getChildAt(index) as TextView
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    if (c.toInt() == 0x30) R.mipmap.btn_jurisdiction_normal else R.mipmap.btn_jurisdiction_selected, 0, 0, 0
                )

            }
        }

    }

    /**
     * Needed so changeFileStatus receives the download event.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The payload is ignored. Only the remembered row is redrawn, and clickItem then goes back to
     * 0.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
        clickItem = 0
    }
}
