/*
 * Shows a paged list of technical entries filtered by a project and a date range, and opens a
 * detail screen for a tapped entry. After Dagger injects the adapter, onLazyLoad fills in the
 * default filters, wires the project and date pickers, and hands the adapter and this fragment's
 * callbacks to the RefreshRecyclerView. Refresh and load-more callbacks call loadListData, which
 * reads the filters from the on-screen TextViews plus projectId and page and passes them to the
 * presenter. The presenter answers with updateData or loadListError. A changed filter forces a
 * refresh, which starts again from page 0.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerProgramComponent
import com.zenvevel.projectmanage.di.module.ProgramModule
import com.zenvevel.projectmanage.mvp.contract.ProgramContract
import com.zenvevel.projectmanage.mvp.presenter.ProgramPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.TechnicalDetailActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterSgfa
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

import javax.inject.Inject

import kotlin.Pair
import kotlin.TypeCastException

class ProgramFragment : IBaseFragment<ProgramPresenter>(), ProgramContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Set by DaggerProgramComponent in setupFragmentComponent, which must run before onLazyLoad
     * hands it to the list and before onItemClick reads its data.
     */
    @Inject
    lateinit var mAdapter: AdapterSgfa
    /**
     * Sent as organ_node; first taken from ProjectUtil.initProjectOption, then replaced by the
     * project dialog's callback.
     */
    private var projectId: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102 is the request code used when DateChooseActivity is started in onLazyLoad.
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            val dateRangePair = data?.getSerializableExtra("data")
            // A result without a "data" extra throws here instead of being ignored, so the date
            // chooser must always return a Pair.
            if (dateRangePair == null) {
                throw TypeCastException("null cannot be cast to non-null type kotlin.Pair<*, *>")
            }
            dateRangePair as Pair<*, *>
            // A single chosen day leaves the end date empty
            val startDate = dateRangePair.first.toString()
            val endDate = if (dateRangePair.first == dateRangePair.second) "" else dateRangePair.second.toString()
            requireView().findViewById<TextView>(R.id.tvStartDate).text = startDate
            requireView().findViewById<TextView>(R.id.tvEndDate).text = endDate
            // The dates are written to the TextViews before the refresh because loadListData reads
            // its filter values from them.
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProgramComponent.builder()
                .appComponent(appComponent)
                .programModule(ProgramModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_program
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onLazyLoad() {
        projectId = ProjectUtil.initProjectOption(context!!, requireView().findViewById(R.id.tvProject), requireView().findViewById(R.id.btnProject), requireView().findViewById(R.id.projectArrow))

        // Defaults to a one-month range ending today; when today's day number does not exist in
        // the previous month, Calendar.add clamps the start to that month's last day.
        val calendar = Calendar.getInstance()
        requireView().findViewById<TextView>(R.id.tvEndDate).text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        requireView().findViewById<TextView>(R.id.tvStartDate).text = calendar.time.toStr("yyyy-MM-dd")

        requireView().findViewById<LinearLayout>(R.id.llRangeDate).setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102)
        }

        requireView().findViewById<RelativeLayout>(R.id.btnProject).setOnClickListener {
            ProjectUtil.showDialog(context!!, this) { result, projectId ->
                this.projectId = projectId
                requireView().findViewById<TextView>(R.id.tvProject).text = result
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
        }

        // This fragment acts as the refresh, load-more and item-click callback for the list.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(context), mAdapter, this, this, true, this)
    }

    override fun loadListData() {
        // The page is sent exactly as stored, so paging starts at 0.
        mPresenter?.getData(Request.RTechical(end_time = defaultValue(requireView().findViewById<TextView>(R.id.tvEndDate).text.toString(), ""), organ_node = projectId, page = page, start_time = defaultValue(requireView().findViewById<TextView>(R.id.tvStartDate).text.toString(), "")))
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The counter is increased even when no page remains. For example, with pageCount 3, pages
        // 0, 1 and 2 load; the next call makes page 3 and only marks the list as having no more.
        page = page + 1
        if (page < pageCount) {
            loadListData()
        } else {
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun updateData(data: NetListExt<Entity.TechnicalE>) {
        // total_pages is stored so that onLoadMore can tell when the last page has been requested.
        pageCount = data.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, TechnicalDetailActivity::class.java)
        // The position indexes the adapter's current data, and the entry's technology_id goes to
        // the detail screen as the "id" extra.
        intent.putExtra("id", mAdapter.data[position].technology_id)
        launchActivity(intent)
    }

    companion object {
        fun newInstance(): ProgramFragment {
            return ProgramFragment()
        }
    }

}
