/*
 * Shows a paged list of plan-progress entries for one project, filtered by a plan schedule type
 * the user picks from a dialog. Dagger injects the presenter and mAdapter in
 * setupActivityComponent, and this must finish before initData hands mAdapter to listView. Refresh
 * resets page to 0 and load-more moves it on until pageCount. Each fetch goes through the
 * presenter, which answers with updateData or loadListError. Choosing a type rewrites type and
 * forces a refresh of the list.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView.OnItemClickCallBack
import com.zenvevel.common.widget.RefreshRecyclerView.OnLoadMoreCallBack
import com.zenvevel.common.widget.RefreshRecyclerView.OnRefreshCallBack
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerPlanProcessList2Component
import com.zenvevel.projectmanage.di.module.PlanProcessList2Module
import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract
import com.zenvevel.projectmanage.mvp.presenter.PlanProcessList2Presenter
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_plan_process_list2.*
import javax.inject.Inject

class PlanProcessList2Activity : IBaseActivity<PlanProcessList2Presenter>(), PlanProcessList2Contract.View, OnRefreshCallBack, OnLoadMoreCallBack, OnItemClickCallBack {

    /**
     * lateinit, so reading it before inject(this) has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAdapter: AdapterPlanProcess2

    private var projectId: Int = 0
    /**
     * Sent as plan_schedule_type; it stays 0 until a type is picked, and after that it is the
     * picked index times 100.
     */
    private var type: Int = 0


    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity as the view, and inject fills mAdapter and the
        // presenter.
        DaggerPlanProcessList2Component.builder()
                .appComponent(appComponent)
                .planProcessList2Module(PlanProcessList2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_plan_process_list2
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("计划进度明细")
        // Falls back to 0 when the intent has no "projectId" extra, and that 0 is then sent as
        // organ_node.
        projectId = intent.getIntExtra("projectId", 0)
        btnType.setOnClickListener(PlanProcessTypeClickListener())
        // This activity acts as the refresh, load-more and item-click callback all at once.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are counted from 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, load-more calls fetch pages 1 and 2. The next call sets page to 3,
        // which fails the check, so setNoMore runs and page stays at 3 until a refresh.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        // group_type and query_type are fixed. page and type are read at call time, so they must be
        // updated before this runs.
        mPresenter?.getData(Request.RPlan(group_type = 2, organ_node = projectId, page = page, query_type = 2, plan_schedule_type = type))
    }

    override fun updateData(data: NetListExt<Entity.PlanE>) {
        // total_pages from the latest response sets the bound that onLoadMore checks.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    /**
     * Tapping an item does nothing.
     */
    override fun onItemClick(position: Int) {
    }

    inner class PlanProcessTypeClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // The dialog is anchored to tvType and reports the choice through
            // PlanProcessTypeSelect.
            SelectDialogUtil.showPlanProcessType(this@PlanProcessList2Activity, tvType, PlanProcessTypeSelect())
        }

        /**
         * A function type written as a class; the dialog calls it with the chosen text and its
         * index.
         */
        inner class PlanProcessTypeSelect : (String, Int) -> Unit {
            override fun invoke(selStr: String, index: Int) {
                tvType.text = selStr
                // For example, picking index 2 sends plan_schedule_type = 200.
                type = index * 100
                // Reloads the list so it shows the newly selected type.
                listView.forceRefresh()
            }
        }
    }


}
