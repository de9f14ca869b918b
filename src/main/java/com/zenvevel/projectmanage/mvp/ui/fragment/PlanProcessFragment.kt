/*
 * Shows a paged, refreshable list of Entity.PlanE entries for one organisation node, and opens
 * PlanProcessList2Activity when an entry is tapped. A refresh resets page to 0 and load-more
 * advances it; both go through loadListData to the presenter. The presenter reports back through
 * updateData with the rows and the total page count. projectId can be set in three places: by
 * initProjectOption, by the project dialog, and in onLazyLoad from stored preferences.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerPlanProcessComponent
import com.zenvevel.projectmanage.di.module.PlanProcessModule
import com.zenvevel.projectmanage.mvp.contract.PlanProcessContract
import com.zenvevel.projectmanage.mvp.presenter.PlanProcessPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.PlanProcessList2Activity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pm_fragment_plan_process.*
import javax.inject.Inject

class PlanProcessFragment : IBaseFragment<PlanProcessPresenter>(), PlanProcessContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Sent as organ_node in each request.
     */
    private var projectId = 0

    @Inject
    lateinit var mAdapter: AdapterPlanProcess

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPlanProcessComponent
            .builder()
            .appComponent(appComponent)
            .planProcessModule(PlanProcessModule(this))
            .build()
            .inject(this)
    }

    override fun initView() = R.layout.pm_fragment_plan_process

    override fun initData(savedInstanceState: Bundle?) {
        // initProjectOption sets up the project label and button and also returns the starting id.
        projectId = ProjectUtil.initProjectOption(context!!, tvProject, btnProject, projectArrow)
        btnProject.setOnClickListener {
            ProjectUtil.showDialog(context!!, this) { projectNameStr, projectIdInt ->
                projectId = projectIdInt
                tvProject.text = projectNameStr
                listView.forceRefresh()
            }
        }
    }

    override fun onLazyLoad() {
        // Rereads the id stored under permission_node_id, which replaces the id kept from initData
        // before the first load.
        projectId = DataHelper.getIntergerSF(context, "permission_node_id")
        listView.init(LinearLayoutManager(activity), mAdapter, this, this, false, this)
        listView.forceRefresh()
    }

    override fun loadListData() {
        // group_type is fixed at 1; page is the inherited counter that onRefresh and onLoadMore
        // move.
        mPresenter?.getData(Request.RPlan(organ_node = projectId, page = page, group_type = 1))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Example: with pageCount 3, pages 0 to 2 load, and the step to 3 shows no more instead of
        // sending a request; page then stays at 3 until the next refresh.
        page++
        if (page < pageCount)
            loadListData()
        else listView.setNoMore()
    }

    override fun updateData(data: NetListExt<Entity.PlanE>) {
        // Stored so onLoadMore knows when to stop requesting.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, PlanProcessList2Activity::class.java)
        // Passes the tapped entry's organ_id, read from the adapter's data at the clicked
        // position, as the projectId extra.
        intent.putExtra("projectId", mAdapter.data[position].organ_id)
        launchActivity(intent)
    }

    companion object {
        fun newInstance(): PlanProcessFragment =
            PlanProcessFragment()
    }
}
