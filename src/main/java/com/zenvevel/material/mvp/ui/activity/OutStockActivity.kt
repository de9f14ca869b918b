/*
 * Shows a paged list of stock-out records, filtered by project, material and date range. The
 * filter values live in projectId, materialId and the two date text views. loadListData reads them
 * into a Request.OutStockR for the presenter, which answers with updateData or loadListError. Each
 * filter change, and any event posted under the "update_out_stock" tag, reloads the list through
 * listView.forceRefresh. The date and material pickers send their results back through
 * onActivityResult, matched by the request codes that btnClick passes. Tapping a row opens
 * OutStockDetailActivity for that record.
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
import com.zenvevel.material.di.component.DaggerOutStockComponent
import com.zenvevel.material.di.module.OutStockModule
import com.zenvevel.material.mvp.contract.OutStockContract
import com.zenvevel.material.mvp.presenter.OutStockPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterOutStock
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.material_activity_out_stock.*

import org.simple.eventbus.Subscriber

class OutStockActivity : IBaseActivity<OutStockPresenter>(), OutStockContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Set by the inject call in setupActivityComponent; initData hands it to listView and
     * onItemClick reads rows from it.
     */
    @Inject
    lateinit var mAdapter: AdapterOutStock

    /**
     * Sent as organ_node; first taken from ProjectUtil in initData, then replaced by the id picked
     * in the project dialog.
     */
    private var projectId = 0//项目Id
    /**
     * Sent as material_node; stays 0 until a material is picked through request code 2002.
     */
    private var materialId = 0

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Gets events posted with this tag, since useEventBus returns true, and reloads the list with
     * the current filters.
     */
    @Subscriber(tag = "update_out_stock")
    fun refreshAdd(any: Any) {
        listView.forceRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOutStockComponent
            .builder()
            .appComponent(appComponent)
            .outStockModule(OutStockModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.material_activity_out_stock

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("出库统计")

        // Returns the starting project id and sets up the project label, button and arrow views.
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, btnProject, projectArrow)

        // The default range runs from one month before today to today, both written as yyyy-MM-dd.
        val calendar = Calendar.getInstance()
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")

        // This activity is passed as the refresh, load-more and item-click callback.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every filter as it was.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            1102 -> {
                val dateRange = data?.getSerializableExtra("data") as Pair<*, *>
                val startDate = dateRange.first.toString()
                // When the picked start and end are equal, the end label is cleared and only the
                // start date is kept.
                val endDate = if (dateRange.first == dateRange.second) "" else dateRange.second.toString()
                tvStartDate.text = startDate
                tvEndDate.text = endDate
                listView.forceRefresh()
            }
            2002 -> {
                val node = data?.getSerializableExtra("data") as Entity.MaterialNodeE
                // The name falls back to "- -", and the picked id becomes the material filter.
                tvName.setText(node.material_name.defaultValue("- -"))
                materialId = node.material_id
                listView.forceRefresh()
            }
        }
    }

    /**
     * The request reads the label texts, so whatever the date views show is exactly what is sent.
     */
    override fun loadListData() {
        mPresenter?.getData(
            Request.OutStockR(
                end_time = tvEndDate.text.toString(),
                organ_node = projectId,
                material_node = materialId,
                page = page,
                start_time = tvStartDate.text.toString()
            )
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // A refresh restarts paging at page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is raised before the check: with pageCount 3 and page 2, page becomes 3, which
        // is not below 3, so the list is marked as having no more data.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }


    override fun updateData(data: NetListExt<Entity.OutStockE>) {
        // Keeps total_pages for the bound check in onLoadMore.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(this, OutStockDetailActivity::class.java).apply {
            // The record's outbound_id goes under "id", the key OutStockDetailActivity reads.
            putExtra("id", mAdapter.data[position].outbound_id)
        })
    }

    fun btnClick(view: View) {
        when (view.id) {
            // Request code 1102 is the one onActivityResult matches for the date range.
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            R.id.btnAdd -> {
                // The add screen opens only when the UPLOAD permission is granted for outbound
                // material management.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementOutbound, PermissionOperateUtil.Action.UPLOAD) { granted: Boolean ->
                    if (granted) launchActivity(OutStockAddActivity::class.java)
                }
            }
            R.id.btnProject -> ProjectUtil.showDialog(this, this) { name, id ->
                tvProject.text = name
                projectId = id
                listView.forceRefresh()
            }
            R.id.btnName -> startActivityForResult(Intent(this, MaterialOrgActivity::class.java), 2002)
        }
    }

}
