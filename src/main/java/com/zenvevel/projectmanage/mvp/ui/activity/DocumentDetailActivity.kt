/*
 * Shows the details of one document and lets the user open or download its attached files.
 * initData reads the document id, sets up the file list and asks the presenter for the detail,
 * which comes back through updateDetail. Tapping a file opens a local copy if one exists, or else
 * starts DownloadFileActivity. A "change_file_status" event on the event bus then re-binds the
 * tapped row.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerDocumentDetailComponent
import com.zenvevel.projectmanage.di.module.DocumentDetailModule
import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract
import com.zenvevel.projectmanage.mvp.presenter.DocumentDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_document_detail.*
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class DocumentDetailActivity : IBaseActivity<DocumentDetailPresenter>(), DocumentDetailContract.View,
    BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var adapterFileList: AdapterFileList

    /**
     * Defaults to 0 when the intent has no "id" extra.
     */
    private var id: Int = 0
    /**
     * Only the most recently tapped download position is kept, so a later tap replaces the earlier
     * one.
     */
    private var clickItem = 0

    /**
     * Must return true, or changeFileStatus never receives events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDocumentDetailComponent
            .builder()
            .appComponent(appComponent)
            .documentDetailModule(DocumentDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_document_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.pm_document_detail)
        id = intent.getIntExtra("id", 0)
        adapterFileList.setOnItemClickListener(this)
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        mPresenter?.getDetail(id)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val file = adapterFileList.data[position]
        // Whether the file is local is decided by its URL.
        val isDownload = FileUtil.hasFile(this, file.url)
        if (isDownload) {
            val filePath = FileUtil.getFilePathByUrl(this, file.url)
            // If no path is found for the URL, the tap does nothing.
            filePath?.let {
                FileUtil.openFile(this, it)
            }
        } else {
            // Remember the item so its status can be refreshed after the download
            clickItem = position
            val intent = Intent(this, DownloadFileActivity::class.java)
            intent.putExtra("fileInfo", file)
            launchActivity(intent)
        }
    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
    }

    override fun updateDetail(detail: Entity.DocumentE) {
        tvProject.text = detail.organ.defaultValue()
        tvFileType.text = detail.getTypeStr(baseContext)
        tvFileName.text = detail.document_name.defaultValue()
        tvUploader.text = detail.account_name.defaultValue()
        tvTime.text = detail.document_sub_time.defaultValue()
        tvRemarks.text = detail.document_remark.defaultValue()
        // The attachment section is only made visible when there is at least one file. Otherwise
        // it keeps its layout visibility.
        if (!detail.file_list.isNullOrEmpty()) {
            annexFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }
}
