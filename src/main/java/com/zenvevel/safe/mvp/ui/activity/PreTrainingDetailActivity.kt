/*
 * Shows one pre-work training record fetched by id: its text fields, pictures and attached files.
 * initData reads the "id" extra, connects the injected file adapter to the RecyclerView and asks
 * the presenter for the record. The presenter replies through updateDetail, which fills the views
 * and shows the picture and file sections only when they have data. Tapping a file opens it if it
 * is already stored locally; otherwise it starts the download screen, and a later
 * "change_file_status" event redraws that row. setupActivityComponent must inject before initData
 * touches the lateinit adapterFileList.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerPreTrainingDetailComponent
import com.zenvevel.safe.di.module.PreTrainingDetailModule
import com.zenvevel.safe.mvp.contract.PreTrainingDetailContract
import com.zenvevel.safe.mvp.presenter.PreTrainingDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_pre_training_detail.*

import org.simple.eventbus.Subscriber

class PreTrainingDetailActivity : IBaseActivity<PreTrainingDetailPresenter>(), PreTrainingDetailContract.View, BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var adapterFileList: AdapterFileList

    private var detailId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPreTrainingDetailComponent
            .builder()
            .appComponent(appComponent)
            .preTrainingDetailModule(PreTrainingDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.safe_activity_pre_training_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_training_before_work_detail))

        // A missing extra leaves the id at 0, and 0 is still sent to the presenter.
        detailId = intent.getIntExtra("id", 0)

        adapterFileList.onItemClickListener = this

        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // Turning off nested scrolling stops the list from starting nested scrolls of its own, so
        // scrolling is left to any enclosing container.
        fileList.isNestedScrollingEnabled = false

        mPresenter?.getDetail(detailId)
    }

    // Position of the file last sent to download, refreshed when its status changes
    private var clickItem = 0
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapterFileList.data[position]
        // Stored files are looked up by URL. If the path lookup returns null, the tap does nothing
        // and no download starts.
        if (FileUtil.hasFile(this, item.url)) {
            FileUtil.getFilePathByUrl(this, item.url)?.let {
                FileUtil.openFile(this, it)
            }
        } else {
            // The row is remembered by its position, not by the item, so the later refresh targets
            // whatever sits at that index.
            clickItem = position
            val intent = Intent(this, DownloadFileActivity::class.java)
            intent.putExtra("fileInfo", item)
            launchActivity(intent)
        }
    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // The event payload is ignored. Only the row at clickItem is redrawn, and that is row 0 if
        // no download has been launched.
        adapterFileList.notifyItemChanged(clickItem)
    }

    override fun updateDetail(detail: Entity.TrainE) {
        tvProject.text = defaultValue(detail.organ, "")
        tvBelongTeam.text = defaultValue(detail.pre_train_team, "")
        tvTrainer.text = defaultValue(detail.pre_train_name, "")
        tvFileType.text = defaultValue(detail.pre_train_file_type, "")
        tvTrainingLocation.text = defaultValue(detail.pre_train_location, "")
        tvEntryTime.text = defaultValue(detail.pre_train_in_time, "")
        tvTrainingTime.text = defaultValue(detail.pre_train_time, "")
        tvRemarks.text = defaultValue(detail.pre_train_remark, "")
        // A null list leaves the pictures untouched. An empty list clears them but does not hide
        // layoutPic. Two pictures give a two-URL list in the same order.
        detail.pic_list?.let {
            if (it.isNotEmpty()) layoutPic.visibility = View.VISIBLE
            val newData = arrayListOf<String>()
            it.map { newData.add(it.url) }
            pictureList.setNewData(newData)
        }
        // Both a null file list and an empty one hide the section.
        if (!detail.file_list.isNullOrEmpty()) {
            fileList.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        } else {
            fileList.visibility = View.GONE
        }
    }

    /**
     * Returning true registers this activity on the event bus, which lets changeFileStatus receive
     * events.
     */
    override fun useEventBus(): Boolean =
        true
}
