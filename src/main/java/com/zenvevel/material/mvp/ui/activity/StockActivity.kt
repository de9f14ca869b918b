/*
 * Shows a paged list of stock statistics, filtered by a month range, a project and a material, and
 * reloads the list whenever a filter changes. Each filter handler updates a text view or an id
 * field and then forces the list to refresh. loadListData reads the two date texts, projectId,
 * materialId and page into one request for the presenter. The presenter replies through
 * updateData, which stores the page count, or through loadListError. initData must set the dates
 * and project before the list starts loading.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.RefreshRecyclerView.OnItemClickCallBack
import com.zenvevel.common.widget.RefreshRecyclerView.OnLoadMoreCallBack
import com.zenvevel.common.widget.RefreshRecyclerView.OnRefreshCallBack
import com.zenvevel.common.widget.rangeMonthView.MonthRangeDialog
import com.zenvevel.common.widget.rangeMonthView.SelMonthEntity
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerStockComponent
import com.zenvevel.material.di.module.StockModule
import com.zenvevel.material.mvp.contract.StockContract
import com.zenvevel.material.mvp.presenter.StockPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterStock
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.material_activity_stock.*

import org.simple.eventbus.Subscriber

class StockActivity : IBaseActivity<StockPresenter>(), StockContract.View, OnRefreshCallBack, OnLoadMoreCallBack
        , OnItemClickCallBack {

    // Builds the Dagger component with this activity as the view and fills the @Inject fields,
    // including mAdapter, which initData hands to the list.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStockComponent
                .builder()
                .appComponent(appComponent)
                .stockModule(StockModule(this))
                .build()
                .inject(this)
    }

    // Returning true enables event-bus delivery, so refreshAdd can receive its tagged event.
    override fun useEventBus(): Boolean {
        return true
    }

    // A post tagged "update_stock" from anywhere reloads the list; the payload is ignored.
    @Subscriber(tag = "update_stock")
    fun refreshAdd(any: Any) {
        listView.forceRefresh()
    }

    @Inject
    lateinit var mAdapter: AdapterStock

    // Filled by initData from the saved project option and replaced when the user picks a project.
    private var projectId = 0
    // Stays 0 until a material comes back from MaterialOrgActivity.
    private var materialId = 0

    /**
     * 月份选择
     */
    private fun showMonthSelectDialog() {
        MonthRangeDialog()
                .apply {
                    setRangeYear(5, 5)
                    setSelMode(MonthRangeDialog.SelMode.Range)
                    setOnMonthSelectListener(object : MonthRangeDialog.OnMonthSelectListener {
                        override fun onSelected(selMonths: SparseArray<SelMonthEntity>) {
                            // In range mode, keys 0 and 1 are read as the start and end months;
                            // these texts are the only date source for loadListData.
                            tvStartDate.text = selMonths[0].monthEntity.getDateStr2()
                            tvEndDate.text = selMonths[1].monthEntity.getDateStr2()
                            listView.forceRefresh()
                        }
                    })
                }.show(supportFragmentManager, "MonthRange")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // 2002 matches the request code used when btnClick opens MaterialOrgActivity.
                2002 -> {
                    // Expects a serializable MaterialNodeE under the "data" extra.
                    val node = data?.getSerializableExtra("data") as Entity.MaterialNodeE
                    // Shows "- -" in place of a missing material name.
                    tvName.text = defaultValue(node.material_name, "- -")
                    materialId = node.material_id
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun loadListData() {
        mPresenter?.getData(Request.StockStatR(
                inv_sta_month_start = tvStartDate.text.toString(),
                inv_sta_month_end = tvEndDate.text.toString(),
                organ_node = projectId,
                material_node = materialId,
                page = page
        ))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llRangeDate -> showMonthSelectDialog()
            R.id.btnProject -> ProjectUtil.showDialog(this, this) { projectName, projectId ->
                tvProject.text = projectName
                // The lambda parameter shadows the field, so the field is qualified explicitly.
                this@StockActivity.projectId = projectId
                listView.forceRefresh()
            }
            R.id.btnName -> startActivityForResult(Intent(this, MaterialOrgActivity::class.java), 2002)
            R.id.btnAdd -> {
                // The add screen opens only when the upload permission for inventory statistics is
                // granted.
                PermissionOperateUtil.queryPermission(
                        baseContext,
                        PermissionOperateUtil.ModuleParentEng.MaterialManagementInventoryStatistics,
                        PermissionOperateUtil.Action.UPLOAD
                ) {
                    if (it) {
                        launchActivity(StockAddActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // Page numbering starts at 0, so a refresh always reloads the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Example: with pageCount 3, pages 0, 1 and 2 load; the next increment gives 3, which is
        // not below 3, so the list shows no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    /**
     * item点击
     */
    override fun onItemClick(position: Int) {
        Intent(this, StockDetailActivity::class.java).apply {
            // position indexes the adapter's current data; the row's inv_sta_id is passed under
            // "id".
            putExtra("id", mAdapter.data[position].inv_sta_id)
        }.let { launchActivity(it) }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_stock
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("库存统计")
        projectId = ProjectUtil.initProjectOption(
                baseContext,
                tvProject,
                btnProject,
                projectArrow
        )
        // Start and end both default to the current month in yyyy-MM form, so the first load
        // covers one month.
        tvEndDate.text = TimeUtil.getToday("yyyy-MM")
        tvStartDate.text = TimeUtil.getToday("yyyy-MM")
        listView.init(
                LinearLayoutManager(baseContext),
                mAdapter,
                this,
                this,
                needLoadMore = true,
                onItemClickCallBack = this
        )
    }

    override fun updateData(data: NetListExt<Entity.StockStatE>) {
        // total_pages is the limit that onLoadMore checks page against.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }
}
