/*
 * Shows a paged list of confess records filtered by project and date range, and opens a record's
 * detail when it is tapped. Dagger injection supplies the adapter. onLazyLoad then fills the
 * filters, wires the pickers and starts the list, whose refresh and load-more callbacks lead to
 * loadListData. loadListData reads the filter text views back into a Request.ConfessR for the
 * presenter, and the presenter answers through updateData or loadListError. page and pageCount are
 * shared by onRefresh, onLoadMore and updateData.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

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
import com.zenvevel.projectmanage.di.component.DaggerConfessComponent
import com.zenvevel.projectmanage.di.module.ConfessModule
import com.zenvevel.projectmanage.mvp.contract.ConfessContract
import com.zenvevel.projectmanage.mvp.presenter.ConfessPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.ConfessDetailActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterConfess
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_confess.view.*

import java.util.Calendar

import javax.inject.Inject

class ConfessFragment : IBaseFragment<ConfessPresenter>(), ConfessContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack{

    companion object {
        fun newInstance(): ConfessFragment {
            return ConfessFragment()
        }
    }

    // Set by setupFragmentComponent, which must have run before onLazyLoad hands the adapter to
    // listView.
    @Inject
    lateinit var mAdapter: AdapterConfess

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerConfessComponent
                .builder()
                .appComponent(appComponent)
                .confessModule(ConfessModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_confess
    }

    // Left empty; all view setup waits for onLazyLoad.
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102: the range picked on llRangeDate; a single day leaves the end date empty
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            view!!.tvStartDate.text = pair.first.toString()
            // The values are kept only as the text views' text, because loadListData reads the
            // range from there; forceRefresh then reloads from the first page.
            view!!.tvEndDate.text = if (pair.first == pair.second) "" else pair.second.toString()
            view!!.listView.forceRefresh()
        }
    }

    // Stays 0 until onLazyLoad stores the project chosen by ProjectUtil, and the project dialog
    // replaces it later.
    private var projectId = 0
    override fun onLazyLoad() {

        projectId = ProjectUtil.initProjectOption(context!!,
                view!!.tvProject, view!!.btnProject, view!!.projectArrow)

        // Default range: the last month up to today
        val cal = Calendar.getInstance()
        view!!.tvEndDate.text = cal.time.toStr("yyyy-MM-dd")
        // Calendar.add keeps the month step valid, so day 31 in a month that follows a 30-day
        // month becomes day 30 of that month.
        cal.add(Calendar.MONTH,-1)
        view!!.tvStartDate.text = cal.time.toStr("yyyy-MM-dd")

        view!!.llRangeDate.setOnClickListener { startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102) }
        // The dialog callback updates both the id sent in requests and the shown name before
        // reloading.
        view!!.btnProject.setOnClickListener {
            ProjectUtil.showDialog(context!!, this) { name, id ->
                projectId = id
                view!!.tvProject.setText(name)

                view!!.listView.forceRefresh()
            }
        }

        view!!.listView.init(LinearLayoutManager(context), mAdapter, this, this, true, this)
    }

    // The filters go out exactly as they are displayed, so an empty end date is sent as an empty
    // end_time.
    override fun loadListData() {
        mPresenter?.getData(
            Request.ConfessR(
                end_time = view!!.tvEndDate.text.toString().defaultValue(""),
                organ_node = projectId,
                start_time = view!!.tvStartDate.text.toString().defaultValue(""),
                page = page
            )
        )
    }

    override fun loadListError() {
        view!!.listView.loadFail()
    }

    // Pages count from 0.
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is raised before the check: with pageCount 3, pages 0, 1 and 2 load, and the next
        // attempt reaches 3 and only marks the list as having no more.
        page++
        when {
            page < pageCount -> loadListData()
            else -> view!!.listView.setNoMore()
        }
    }

    override fun updateData(data: NetListExt<Entity.ConfessE>) {
        // Each response replaces pageCount with its total_pages, so a changed total takes effect
        // on the next load-more.
        pageCount = data.total_pages
        view!!.listView.notifyData(data.result)
    }


    override fun onItemClick(position: Int) {
        val intent = Intent(context, ConfessDetailActivity::class.java)
        // position indexes the adapter's current data, and the record's tech_confess_id goes to
        // the detail screen as the "id" extra.
        intent.putExtra("id", mAdapter.data[position].tech_confess_id)
        launchActivity(intent)
    }
}
