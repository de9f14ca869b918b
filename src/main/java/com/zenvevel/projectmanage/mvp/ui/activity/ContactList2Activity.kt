/*
 * Shows a paged list of contracts for one project, filtered by contract type and an optional date
 * range. The type and project id come from the launching intent, and the RefreshRecyclerView calls
 * back into this activity to refresh, load more and handle item clicks. Refresh and load-more both
 * end in loadListData, which builds a request from the fields and the date text views and passes
 * it to the presenter. The presenter answers with updateData or loadListError. A date range picked
 * in DateChooseActivity comes back under request code 1102 and triggers a reload.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerContactList2Component
import com.zenvevel.projectmanage.di.module.ContactList2Module
import com.zenvevel.projectmanage.mvp.contract.ContactList2Contract
import com.zenvevel.projectmanage.mvp.presenter.ContactList2Presenter
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterContact2
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_contact_list2.*
import javax.inject.Inject

class ContactList2Activity : IBaseActivity<ContactList2Presenter>(), ContactList2Contract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Stays 0 when the intent has no "projectId" extra, and is sent as organ_node.
     */
    private var projectId = 0
    /**
     * The default of 4 falls through to the "other contracts" title and is sent as contract_type.
     */
    private var type = 4

    @Inject
    lateinit var mAdapter: AdapterContact2

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactList2Component
            .builder()
            .appComponent(appComponent)
            .contactList2Module(ContactList2Module(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_contact_list2
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 4)
        projectId = intent.getIntExtra("projectId", 0)
        // Types 1, 2 and 3 give labour, material and equipment contract detail titles. Any other
        // value, including the default 4, gives the "other contracts" title.
        title = when (type) {
            1 -> "劳务合同明细"
            2 -> "材料合同明细"
            3 -> "设备合同明细"
            else -> "其他合同明细"
        }

        llRangeDate.setOnClickListener {
            // 1102 is the request code that onActivityResult checks before reading the chosen
            // range.
            startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
        }

        // The activity itself is passed as the callback for refresh, load-more and item clicks.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            // The result is a Pair of start and end. For example, choosing the same day for both
            // fills only the start view and leaves the end view empty.
            val date = data?.getSerializableExtra("data") as Pair<*, *>
            val startDate = date.first.toString()
            // A single-day range leaves the end date empty
            val endDate = if (date.first == date.second) "" else date.second.toString()
            tvStartDate.text = startDate
            tvEndDate.text = endDate
            // Runs after the text views are set, because loadListData reads the dates from those
            // views.
            listView.forceRefresh()
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // page and pageCount are inherited. A refresh always restarts from page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // Pages are zero-based. With pageCount 3, pages 1 and 2 load, and when page reaches 3 the
        // list is marked as having no more.
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Empty date views are sent as empty strings, so no date filter is applied.
        mPresenter?.getData(
            Request.RContact(
                contract_type = type,
                organ_node = projectId,
                start_time = tvStartDate.text.toString().defaultValue(""),
                end_time = tvEndDate.text.toString().defaultValue(""),
                page = page
            )
        )
    }

    override fun updateData(data: NetListExt<Entity.ContactE>) {
        // pageCount is updated on every response, so load-more uses the latest total.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, ContactDetailActivity::class.java)
        intent.putExtra("type", type)
        // The position indexes the adapter's current data. The type is passed along with the id.
        intent.putExtra("id", mAdapter.data[position].contract_id)
        launchActivity(intent)
    }
}
