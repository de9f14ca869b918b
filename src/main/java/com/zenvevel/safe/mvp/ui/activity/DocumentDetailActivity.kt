/*
 * Shows one document's details and its attached files. initData reads the document id from the
 * intent, wires the file list to the injected adapter and asks the presenter for the detail, which
 * comes back through updateDetail. Tapping a file opens it directly when it is already stored
 * locally. Otherwise the activity remembers the tapped row and opens the download screen. A later
 * event-bus message tagged "change_file_status" then redraws that remembered row.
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
import com.zenvevel.safe.di.component.DaggerDocumentDetailComponent
import com.zenvevel.safe.di.module.DocumentDetailModule
import com.zenvevel.safe.mvp.contract.DocumentDetailContract
import com.zenvevel.safe.mvp.presenter.DocumentDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_document_detail.*
import org.simple.eventbus.Subscriber

class DocumentDetailActivity : IBaseActivity<DocumentDetailPresenter>(), DocumentDetailContract.View, BaseQuickAdapter.OnItemClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentDetailComponent.builder().appComponent(appComponent).documentDetailModule(DocumentDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_document_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_document_detail)
        // A missing "id" extra yields 0, and that value is still passed to getDetail below.
        id = intent.getIntExtra("id", 0)
        adapterFileList.setOnItemClickListener(this@DocumentDetailActivity)
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false
        // mPresenter is nullable, so if injection left it unset no detail is requested and the
        // screen keeps its layout defaults.
        mPresenter?.getDetail(id)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fileE = adapterFileList.data[position] as FileE
        // A file that exists locally but whose path lookup returns null is silently ignored, with
        // no download offered.
        if (FileUtil.hasFile(this, fileE.url)) {
            FileUtil.getFilePathByUrl(this, fileE.url)?.let { FileUtil.openFile(this, it) }
        } else {
            // Saved so changeFileStatus knows which row to redraw once the download screen reports
            // a change.
            clickItem = position
            Intent(this, DownloadFileActivity::class.java).also {
                it.putExtra("fileInfo", fileE)
                launchActivity(it)
            }
        }
    }

    override fun useEventBus() = true

    /**
     * The payload is ignored; only the row at clickItem is refreshed, so a status change for any
     * other file is not redrawn.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
    }

    private var id: Int = 0

    @Inject
    lateinit var adapterFileList: AdapterFileList

    override fun updateDetail(detail: Entity.DocumentE) {
        tvProject.text = detail.organ.defaultValue()
        tvFileType.text = detail.getTypeStr(baseContext)
        tvFileName.text = detail.document_name.defaultValue()
        tvUploader.text = detail.account_name.defaultValue()
        tvTime.text = detail.document_sub_time.defaultValue()
        tvRemarks.text = detail.document_remark.defaultValue()
        // For a null or empty file list, the annex section keeps whatever visibility the layout
        // gives it and the adapter keeps its previous data.
        if (!detail.file_list.isNullOrEmpty()) {
            annexFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }

    /**
     * Stays 0 until a file needing download is tapped, so an early event would refresh the first
     * row.
     */
    private var clickItem: Int = 0
}
