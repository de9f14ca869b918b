/*
 * Shows a paged list of the signed-in user's leave records, filtered by a leave type picked in a
 * dialog and a date range returned by DateChooseActivity. listView drives paging through the
 * onRefresh and onLoadMore callbacks, and both end in loadListData; the presenter answers through
 * update or loadListError. The fields type, startTime and endTime hold the current filters and are
 * read on every request, while page and pageCount track paging. Filter changes, OK activity
 * results, the lazy first load and update_leave events all call listView.forceRefresh, and tapping
 * a row opens the leave detail screen.
 */
package com.zenvevel.attendance.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerLeaveComponent
import com.zenvevel.attendance.di.module.LeaveModule
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveContract
import com.zenvevel.attendance.mvp.presenter.LeavePresenter
import com.zenvevel.attendance.mvp.ui.activity.LeaveAddActivity
import com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity
import com.zenvevel.attendance.mvp.ui.adapter.AdapterLeave
import com.zenvevel.attendance.request.RLeave
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.attend_fragment_leave.*
import org.simple.eventbus.Subscriber

class LeaveFragment : IBaseFragment<LeavePresenter>(), LeaveContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView. OnLoadMoreCallBack,
    RefreshRecyclerView. OnItemClickCallBack,
    View.OnClickListener,
    DialogUtil.OnItemSelectedListener {

    /**
     * Returning true lets the update_leave subscriber below receive event bus posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }
    @Inject
    lateinit var adapter: AdapterLeave

    /**
     * Index of the chosen entry in the attend_leave_type string array; it is 0 until the user
     * picks from the dialog, and it is sent unchanged in each request.
     */
    private var type = 0
    /**
     * Both dates start empty, so the first load sends no date range; they are set only from the
     * date chooser result.
     */
    private var startTime=""
    private var endTime=""


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeaveComponent.builder().appComponent(appComponent).leaveModule(LeaveModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.attend_fragment_leave

    override fun initData(savedInstanceState: Bundle?) {
        listView.init(LinearLayoutManager(context), adapter, this, this, false, this)
        btnAdd.setOnClickListener(this)
        rlSection.setOnClickListener(this)
        llRangeDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlSection -> {
                DialogUtil.showSinglePickDialog(
                    activity!!,
                    getString(R.string.attend_leave_type),
                    resources.getStringArray(R.array.attend_leave_type).toList(),
                    this
                )
            }
            R.id.llRangeDate -> {
                // Request code 1110 is matched in onActivityResult to read the chosen date range.
                startActivityForResult(Intent(activity, DateChooseActivity::class.java), 1110)
            }
            R.id.btnAdd -> {
                val intent = Intent(activity, LeaveAddActivity::class.java)
                intent.putExtra("type", "add")
                // 1112 has no branch in onActivityResult, but an OK result still reaches the
                // refresh at its end, so the list reloads after an add.
                startActivityForResult(intent, 1112)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The chooser returns a Pair. When both ends are equal, only the start is kept: a
                // pair (d, d) gives startTime d and an empty endTime, so a single-day choice is
                // sent as a start date alone.
                1110 -> {
                    (data?.getSerializableExtra("data") as Pair<*, *>).let {
                        if (it.first == it.second) {
                            startTime= "${it.first}"
                            endTime= ""
                            tvStartDate.text = startTime
                            tvEndDate.text = endTime
                        } else {
                            startTime="${it.first}"
                            endTime="${it.second}"
                            tvStartDate.text = startTime
                            tvEndDate.text = endTime
                        }
                    }
                }

            }
            // Runs for every OK result, whatever the request code, so a new date range and a
            // finished add both reload the list.
            listView.forceRefresh()
        }
    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    override fun onRefresh() {
        // Resets paging so that loadListData asks for the first page with the current filters.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With pageCount 3, pages 1 and 2 load, and the
        // next call reaches 3 and marks the list as having no more.
        page++
        if (page >= pageCount) {
            listView.setNoMore()
        } else loadListData()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun loadListData() {
        // Without a stored user, no request is made and the login screen opens instead.
        if(DataHelper.getDeviceData<LoginE>(context, "user")==null) {
            launchActivity(LoginActivity::class.java)
            return
        }
        // Sends the account id, the current date filters, the type and the page in one request.
        mPresenter?.queryData(RLeave(
            DataHelper.getDeviceData<LoginE>(context, "user").account_id,
            endTime,
            startTime,
            type,
            page = page))
    }

    override fun update(data: NetListExt<LeaveE>) {
        // Each response replaces pageCount with its total_pages, and onLoadMore compares the page
        // against it.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        // Items are read as LeaveE, and the detail screen receives their leave_id and
        // revise_info_id.
        val bean = adapter.data[position] as LeaveE
        val intent = Intent(activity, LeaveDetailActivity::class.java)
        intent.putExtra("id", bean.leave_id)
        intent.putExtra("revise_info_id",bean.revise_info_id)
        startActivity(intent)
    }

    override fun onItemSelected(selStr: String, position: Int) {
        tvSection.text = selStr
        // The selected position becomes the type filter, and the list reloads with it.
        type = position
        listView.forceRefresh()
    }

    @Subscriber(tag = "update_leave")
    private fun updateData(any: Any) {
        listView.forceRefresh()
    }

    companion object {
        fun newInstance(): LeaveFragment {
            return LeaveFragment()
        }

    }
}
