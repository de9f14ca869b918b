/*
 * Shows a paged, pull-to-refresh list of video monitors for one organization. From the list the
 * user can open a capture screen, play a monitor's stream, pin an entry to the top, or switch
 * organization through a picker. Dagger injects the adapter, and the presenter does the queries
 * and answers through the updateData, updateCount, updateOrg and updateTop callbacks. orgId is
 * shared by the list query, the capture screen and the picker, and choosing an organization
 * rewrites it before the list is refreshed.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerVideoMonitorComponent
import com.zenvevel.safe.di.module.VideoMonitorModule
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.mvp.presenter.VideoMonitorPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterVideo
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_video_monitor.*
import javax.inject.Inject

class VideoMonitorActivity : IBaseActivity<VideoMonitorPresenter>(),
        VideoMonitorContract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack,
        DialogUtil.OnItemSelectedListener {

    @Inject
    lateinit var adapterVideo : AdapterVideo
    /**
     * Stays 0 until initData reads the stored node id, and falls back to 0 when the presenter has
     * no org at the picked position.
     */
    private var orgId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerVideoMonitorComponent
                .builder()
                .appComponent(appComponent)
                .videoMonitorModule(VideoMonitorModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_video_monitor
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_video_monitor)

        // Set before the count query below, because that query and every list query send orgId.
        orgId = DataHelper.getIntergerSF(baseContext, "permission_node_id")

        listView.init(LinearLayoutManager(this), adapterVideo, this, this, onItemChildClickCallBack = this)

        mPresenter?.getViolateCount(orgId)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llCapture -> {
                val intent = Intent(this@VideoMonitorActivity, CaptureActivity::class.java)
                intent.putExtra("organId", orgId)
                startActivity(intent)
            }

            R.id.rlSection -> {
                // Queries under the stored node id, not the current orgId, so the picker lists the
                // same choices after a switch.
                mPresenter?.queryOrg(DataHelper.getIntergerSF(baseContext, "permission_node_id"))
            }
        }
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh starts from page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check, so with pageCount 3 pages 1 and 2 load and the
        // next call reaches 3 and marks the list as having no more.
        this.page++
        if (this.page < this.pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        mPresenter?.queryVideo(page, orgId)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Assumes every adapter item is a MonitorE.
        val e = adapterVideo.getData()[position] as MonitorE
        when (clickId) {
            R.id.itemContent -> {
                val intent = Intent(this@VideoMonitorActivity, MonitorPlayActivity::class.java)
                // The player is started only when both serial and channel are non-blank; otherwise
                // only a toast is shown.
                if (e.camera_dev_serial.isNullOrBlank() || e.camera_channel.isNullOrBlank()) {
                    ToastUtil.show(baseContext, getString(R.string.safe_monitor_err))
                } else {
                    intent.putExtra("deviceSerial", e.camera_dev_serial)
                    intent.putExtra("channel", e.camera_channel)
                    intent.putExtra("control", e.camera_control)
                    startActivity(intent)
                }
            }

            R.id.btnTop -> {
                // The first item is already on top, so no request is sent.
                if(position == 0) return
                mPresenter?.top(position, (adapterVideo.getData()[position] as MonitorE).video_id)
            }
        }
    }

    /**
     * Moves the item locally instead of reloading, so position must still point to the item that
     * was pinned.
     */
    override fun updateTop(position : Int) {
        val e = adapterVideo.getData()[position] as MonitorE
        adapterVideo.data.removeAt(position)
        adapterVideo.data.add(0, e)
        adapterVideo.notifyDataSetChanged()
    }

    override fun updateData(data: NetListExt<MonitorE>) {
        // Sets the limit that onLoadMore checks before asking for another page.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun updateOrg(org: ArrayList<String>) {
        DialogUtil.showSinglePickerDialog(this, "请选择监控位置", org, this)
    }

    override fun updateCount(count: Int) {
        tvCount.text = count.toString()
    }

    override fun onItemSelected(selStr: String, position: Int) {
        orgId = mPresenter?.getOrg(position)?.organ_id ?: 0
        tvSection.text = mPresenter?.getOrgStr(position) ?: ""

        // orgId is already updated here, so the refreshed list uses the newly chosen organization.
        listView.forceRefresh()
    }
}
