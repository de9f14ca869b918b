/*
 * Shows a process's path as a list. initData hides both the list and the empty view, then asks the
 * presenter to load the process given by the "id" extra. The presenter answers with updateData,
 * which fills the adapter and shows the list, or with onError, which shows the empty view.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.entity.ProcessChild2E
import com.zenvevel.oam.R
import com.zenvevel.oam.di.component.DaggerFlowChartComponent
import com.zenvevel.oam.di.module.FlowChartModule
import com.zenvevel.oam.mvp.contract.FlowChartContract
import com.zenvevel.oam.mvp.presenter.FlowChartPresenter
import com.zenvevel.oam.mvp.ui.adapter.AdapterFlowChart
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.oam_activity_flow_chart.*

class FlowChartActivity : IBaseActivity<FlowChartPresenter>(), FlowChartContract.View {

    private val mAdapter = AdapterFlowChart()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFlowChartComponent.builder().appComponent(appComponent).flowChartModule(FlowChartModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oam_activity_flow_chart
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "流程路径"
        // Both views stay hidden until the presenter replies, so neither flashes up while loading.
        layoutFlow.visibility = View.INVISIBLE
        emptyView.visibility = View.INVISIBLE
        listView.adapter = mAdapter
        // Id defaults to 0 when the intent has no "id" extra.
        mPresenter?.getProcess(intent.getIntExtra("id", 0))
    }

    override fun updateData(data: List<ProcessChild2E>) {
        layoutFlow.visibility = View.VISIBLE
        emptyView.visibility = View.INVISIBLE
        mAdapter.setNewData(data)
    }

    override fun onError() {
        emptyView.visibility = View.VISIBLE
        layoutFlow.visibility = View.INVISIBLE
    }

}
