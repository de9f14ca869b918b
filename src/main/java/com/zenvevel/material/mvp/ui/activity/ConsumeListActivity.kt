/*
 * Shows a paged, refreshable list of material consumption records filtered by project, material
 * and a date range. The filters live in projectId, materialId and the two date text views, and
 * each filter change calls listView.forceRefresh to reload. loadListData builds a Request.ConsumeR
 * from the current filters and page for the presenter. The presenter answers through updateData or
 * loadListError. The update_consume event bus tag also triggers a reload.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerConsumeListComponent
import com.zenvevel.material.di.module.ConsumeListModule
import com.zenvevel.material.mvp.contract.ConsumeListContract
import com.zenvevel.material.mvp.presenter.ConsumeListPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterConsume
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.material_activity_consume_list.*

import org.simple.eventbus.Subscriber

/**
 * 材料消耗
 */
class ConsumeListActivity : IBaseActivity<ConsumeListPresenter>(), ConsumeListContract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Injected by Dagger in setupActivityComponent; it is handed to listView in initData and read
     * again in onItemClick for the row's consume_id.
     */
    @Inject
    lateinit var mAdapter: AdapterConsume

    /**
     * Both ids start at 0 and are sent as they are in every request until a project or material
     * selection replaces them.
     */
    private var projectId: Int = 0
    private var materialId: Int = 0

    /**
     * Runs only because useEventBus returns true; the payload is ignored and any post with this
     * tag forces a reload.
     */
    @Subscriber(tag = "update_consume")
    fun refreshAdd(any: Any) {
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Builds the component with this activity passed to ConsumeListModule, then injects mAdapter
     * and the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConsumeListComponent
                .builder()
                .appComponent(appComponent)
                .consumeListModule(ConsumeListModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave all filters unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1102 -> {
                    // The date chooser returns its range as a serializable Pair under the "data"
                    // extra.
                    val pair = data?.getSerializableExtra("data") as Pair<*, *>
                    val dateStart = pair.first.toString()
                    // A single-day pick, where first equals second, leaves the end label empty, so
                    // loadListData then sends an empty end_time.
                    var dateEnd = if (pair.first == pair.second) "" else pair.second.toString()
                    tvStartDate.text = dateStart
                    tvEndDate.text = dateEnd
                    listView.forceRefresh()
                }
                2002 -> {
                    // The material picker returns the chosen node; its name is shown with a "- -"
                    // fallback and its material_id becomes the filter.
                    val data = data?.getSerializableExtra("data") as Entity.MaterialNodeE
                    tvName.text = data.material_name.defaultValue("- -")
                    materialId = data.material_id
                    listView.forceRefresh()
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_consume_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("材料消耗")

        // Fills the project views and returns the initial project id used as organ_node.
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, btnProject, projectArrow)

        // The default range ends today and starts one calendar month earlier, both formatted
        // yyyy-MM-dd.
        val c = Calendar.getInstance()
        tvEndDate.text = c.time.toStr("yyyy-MM-dd")
        c.add(Calendar.MONTH, -1)
        tvStartDate.text = c.time.toStr("yyyy-MM-dd")

        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    override fun loadListData() {
        // The dates are read back from the labels, so what the user sees is exactly what is sent.
        mPresenter?.getData(Request.ConsumeR(material_node = materialId, end_time = tvEndDate.text.toString().defaultValue(""), organ_node = projectId, page = page, start_time = tvStartDate.text.toString().defaultValue("")))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // A refresh always restarts from page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check; with pageCount 3, pages 0, 1 and 2 load, and
        // the next load-more reaches 3 and calls setNoMore.
        page++
        if (page < pageCount) loadListData()
        else listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's current data.
        launchActivity(Intent(this, ConsumeDetailActivity::class.java).apply { putExtra("id", mAdapter.data[position].consume_id) })
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            R.id.btnProject -> ProjectUtil.showDialog(this, this) { str, id ->
                tvProject.text = str
                projectId = id
                listView.forceRefresh()
            }
            R.id.btnName -> startActivityForResult(Intent(this, MaterialOrgActivity::class.java), 2002)
            R.id.btnAdd -> {
                // The add screen opens only when the UPLOAD permission for material consumption is
                // granted.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementConsume, PermissionOperateUtil.Action.UPLOAD) { permission ->
                    if (permission) {
                        launchActivity(ConsumeAddActivity::class.java)
                    }
                }
            }
        }
    }

    override fun updateData(data: NetListExt<Entity.ConsumeE>) {
        // Stores total_pages so that onLoadMore knows when to stop.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

}
