/*
 * Shows a paged list of annual safety plans filtered by a project node and a date range, and opens
 * a plan's detail when a row is tapped. initData fills the range with the past month and the
 * project from ProjectUtil, then hands the adapter and this activity's callbacks to listView.
 * Refresh and load-more set the inherited page counter and call loadListData, which builds a
 * request from organId and the two date labels for the presenter. updateData and loadListError
 * pass results or failure back to listView. Picking a new project or range stores the new filter
 * and forces a refresh, so the labels hold the filter state that each request reads.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAnnualPlanComponent
import com.zenvevel.safe.di.module.AnnualPlanModule
import com.zenvevel.safe.mvp.contract.AnnualPlanContract
import com.zenvevel.safe.mvp.presenter.AnnualPlanPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterAnnualPlan
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.safe_activity_common_list_2.*

import java.util.Calendar

import javax.inject.Inject

class AnnualPlanActivity : IBaseActivity<AnnualPlanPresenter>(), AnnualPlanContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    // Project node id sent as organ_node; set from ProjectUtil at start and from the project
    // dialog later.
    private var organId = 0

    @Inject
    lateinit var adapterAnnualPlan: AdapterAnnualPlan

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAnnualPlanComponent.builder()
            .appComponent(appComponent)
            .annualPlanModule(AnnualPlanModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_common_list_2
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_annual_plan)

        val calendar = Calendar.getInstance()
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")

        // One month back from today gives the default start, so the first load covers the past
        // month up to today.
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text =calendar.time.toStr("yyyy-MM-dd")

        organId = ProjectUtil.initProjectOption(this.baseContext, tvSection, rlSection, projectArrow)

        listView.init(LinearLayoutManager(this), adapterAnnualPlan, this, this, true, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlSection -> {
                ProjectUtil.showDialog(this, this) { name: String, i: Int ->
                    tvSection.text = name
                    organId = i

                    // A new project changes the filter, so the list restarts from the first page.
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                // Request code matched in onActivityResult to read the chosen range.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 11118)
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, AnnualPlanDetailActivity::class.java)
        intent.putExtra("id", adapterAnnualPlan.data[position].annual_plan_id)
        launchActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            11118 -> {
                val result = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = result.first.toString()
                // When start and end are equal, the end label is blanked, so the request carries
                // only start_time and an empty end_time.
                tvEndDate.text = if (result.first == result.second) "" else result.second.toString()

                listView.forceRefresh()
            }
        }
    }

    override fun updateData(data: NetListExt<Entity.SafePlanE>) {
        // Stored so onLoadMore can tell when the last page has been reached.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Pages count from zero: with pageCount 3, pages 0, 1 and 2 load, and the next call
        // reaches 3 and only marks the list as finished.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Dates are read back from the labels, so each request matches the range shown on screen.
        mPresenter?.getData(
            Request.RSafePlan(
                organ_node = organId
                , start_time = tvStartDate.text.toString().defaultValue("")
                , end_time = tvEndDate.text.toString().defaultValue("")
                , page = page
            )
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }
}
