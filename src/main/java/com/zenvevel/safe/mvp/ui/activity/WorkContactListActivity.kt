/*
 * Shows a paged list of work contact records filtered by a date range, an organisation node and a
 * handling state. initData fills in the default filters and hooks the RefreshRecyclerView to this
 * activity for refresh, load-more, item and child-item callbacks. Any change to a filter, whether
 * made in btnClick, returned to onActivityResult or posted on the event bus, ends in
 * listView.forceRefresh. onRefresh and onLoadMore set page and call loadListData, which builds the
 * request from the current labels and fields and hands it to the presenter. The presenter answers
 * through updateData or loadListError, and the total page count it returns limits later load-more
 * calls.
 */
package com.zenvevel.safe.mvp.ui.activity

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
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerWorkContactListComponent
import com.zenvevel.safe.di.module.WorkContactListModule
import com.zenvevel.safe.mvp.contract.WorkContactListContract
import com.zenvevel.safe.mvp.presenter.WorkContactListPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterWorkContactList
import com.jess.arms.di.component.AppComponent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.safe_activity_common_list.*
import org.simple.eventbus.Subscriber

class WorkContactListActivity : IBaseActivity<WorkContactListPresenter>(), WorkContactListContract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemClickCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var adapterWorkContactList: AdapterWorkContactList
    private var organId: Int = 0
    /**
     * Index of the entry picked from the handle-status array, sent unchanged as the request's
     * work_contact_deal_state; it starts at 0.
     */
    private var work_contact_deal_state: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactListComponent.builder()
                .appComponent(appComponent)
                .workContactListModule(WorkContactListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_common_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.safe_work_contact_list))

        val calendar = Calendar.getInstance()
        // The default range runs from one month ago to today, and the labels themselves are what
        // loadListData later sends; when the previous month is shorter, Calendar.add clamps the
        // day to its last day.
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")

        // Initial organisation node, taken from the project option that ProjectUtil also writes
        // into tvSection.
        organId= ProjectUtil.initProjectOption(baseContext, tvSection, rlSection, projectArrow)

        listView.init(LinearLayoutManager(this), adapterWorkContactList, this, this, onItemClickCallBack = this, onItemChildClickCallBack = this)

        tvType.setHint(R.string.safe_please_select_handle_status)
    }

    fun btnClick(view: View) {
        when (view.id) {
            // The picked name goes to the label and its id to organId before the refresh, so the
            // reload uses the new node.
            R.id.rlSection -> ProjectUtil.showDialog(this, this) { organName,organId->
                tvSection.text=organName
                this.organId=organId
                listView.forceRefresh()
            }
            R.id.rlType -> {
                val title = getString(R.string.safe_select_handle_status)
                val data = resources.getStringArray(R.array.safe_handle_status).toList()
                DialogUtil.showSinglePickDialog(this, title, data, object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvType.text = selStr
                        // The list position itself becomes the filter value, so reordering the
                        // handle-status array changes what is requested.
                        work_contact_deal_state=position
                        listView.forceRefresh()
                    }
                })
            }
            // The date chooser and the add screen share request code 21110, so results from both
            // reach the same branch in onActivityResult.
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 21110)
            R.id.btnAdd -> PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.SafeWorkContact,
                    PermissionOperateUtil.Action.UPLOAD) {
                // The add screen opens only when the upload permission check passes.
                if (it) {
                    startActivityForResult(Intent(this, WorkContactListAddActivity::class.java), 21110)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK)
            return

        when (requestCode) {
            21110 -> {
                // The result is read as a Pair of start and end values.
                val date = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = date.first.toString()
                // When start equals end, the end label is cleared, so a single-day choice sends an
                // empty end_time.
                tvEndDate.text = if (date.first == date.second) "" else date.second.toString()
                listView.forceRefresh()
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, WorkContactListDetailActivity::class.java)
        intent.putExtra("id", adapterWorkContactList.data[position].work_contact_id)
        launchActivity(intent)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val intent = Intent(this, WorkContactReplyActivity::class.java)
        // The reply screen gets the record's sub_account_name along with its id.
        intent.putExtra("id", adapterWorkContactList.data[position].work_contact_id)
        intent.putExtra("sub_account_name", adapterWorkContactList.data[position].sub_account_name)
        launchActivity(intent)
    }

    override fun onRefresh() {
        // Paging restarts from page 0 on every refresh.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check; with pageCount 3, pages 0 to 2 load and the fourth
        // call reaches page 3 and only marks the list as having no more.
        page = page + 1
        if (page < pageCount) {
            loadListData()
        } else
            listView.setNoMore()
    }

    override fun loadListData() {
        // Filters are read from the labels and fields at call time, so they must be updated before
        // a refresh.
        mPresenter?.getData(Request.RWorkContact(
                page = page,
                start_time = tvStartDate.text.toString().defaultValue(""),
                end_time = tvEndDate.text.toString().defaultValue(""),
                organ_node = organId,
                work_contact_deal_state = work_contact_deal_state
        ))
    }

    override fun updateData(data: NetListExt<Entity.WorkContactE>) {
        // pageCount is refreshed from every response, and onLoadMore checks against it.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun useEventBus(): Boolean = true

    /**
     * Posting this tag on the event bus reloads the list from its first page.
     */
    @Subscriber(tag = "update_list_work_contract_dan")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

}
