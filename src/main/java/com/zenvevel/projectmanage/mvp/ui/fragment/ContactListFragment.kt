/*
 * Shows a paged, pull-to-refresh list of contact statistics, filtered by a type from the fragment
 * arguments, a chosen project and a date range. Dagger injects the adapter and presenter.
 * onLazyLoad connects the list to this fragment's refresh, load-more and click callbacks, which
 * set page and call loadListData; loadListData sends the filters to the presenter. updateData
 * records the page count and passes rows to the list. A change of project or date range forces a
 * reload from page zero.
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
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerContactListComponent
import com.zenvevel.projectmanage.di.module.ContactListModule
import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import com.zenvevel.projectmanage.mvp.presenter.ContactListPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.ContactList2Activity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

class ContactListFragment : IBaseFragment<ContactListPresenter>(), ContactListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterContact

    companion object {
        /**
         * The type goes into the arguments bundle, and initData reads it back with 4 as the
         * fallback.
         */
        fun newInstance(type: Int): ContactListFragment {
            return ContactListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerContactListComponent
            .builder()
            .appComponent(appComponent)
            .contactListModule(ContactListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.pm_fragment_contact_list
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102: result of the date range picker
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            // The picker's pair gives the start and end date labels, and equal ends leave the end
            // blank: (x, x) shows start x and end "". The reload that follows reads these labels
            // back as the request's date filter.
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            val startDate = pair.first.toString()
            val endDate = if (pair.first == pair.second) "" else pair.second.toString()
            requireView().findViewById<TextView>(R.id.tvStartDate).text = startDate
            requireView().findViewById<TextView>(R.id.tvEndDate).text = endDate
            requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The returned id is the initial project filter sent with every request until the dialog
        // changes it.
        projectId = ProjectUtil.initProjectOption(
            context!!,
            requireView().findViewById(R.id.tvProject),
            requireView().findViewById(R.id.btnProject),
            requireView().findViewById(R.id.projectArrow)
        )
        // 4 is the fallback when the fragment was created without a type argument, matching the
        // field's initial value.
        type = arguments?.getInt("type", 4) ?: 4

        requireView().findViewById<LinearLayout>(R.id.llRangeDate).setOnClickListener {
            startActivityForResult(Intent(context!!, DateChooseActivity::class.java), 1102)
        }

        requireView().findViewById<RelativeLayout>(R.id.btnProject).setOnClickListener {
            // Picking a project updates both the filter id and its label before the list reloads
            // with the new filter.
            ProjectUtil.showDialog(context!!, this) { name, id ->
                projectId = id
                requireView().findViewById<TextView>(R.id.tvProject).text = name
                requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
            }
        }
    }

    private var projectId = 0
    private var type = 4

    override fun onLazyLoad() {
        // The list is initialised here, on lazy load and before the first forceRefresh, and this
        // fragment is passed as its refresh, load-more and click callback.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(activity), mAdapter, this, this, false, this)
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun loadListData() {
        // The dates are read from the labels at call time, so a request always uses the range
        // currently displayed.
        mPresenter?.getData(
            Request.RContact(
                0,
                type,
                projectId,
                requireView().findViewById<TextView>(R.id.tvStartDate).text.toString(),
                requireView().findViewById<TextView>(R.id.tvEndDate).text.toString(),
                page,
                0
            )
        )
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the check, so with pageCount 3 pages 0, 1 and 2 load, and the
        // next call reaches 3 and marks the list as having no more.
        page += 1
        if (page < pageCount)
            loadListData()
        else requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun updateData(data: NetListExt<Entity.ContactStatE>) {
        // Each response refreshes pageCount, which onLoadMore uses as its upper bound.
        pageCount = data.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        // The tapped row's organ_id is passed under the "projectId" key, along with this
        // fragment's type.
        launchActivity(
            Intent(context!!, ContactList2Activity::class.java)
                .putExtra("type", type)
                .putExtra("projectId", mAdapter.data[position].organ_id)
        )
    }
}
