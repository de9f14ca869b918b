/*
 * Shows a paged list of hidden-danger records filtered by date range, project and approval status,
 * and builds each request differently for the "type" argument. newInstance puts the type into the
 * arguments. onLazyLoad reads it, fills in the default filters, sets up listView and forces a
 * refresh. A refresh sets page back to 0, and loadListData builds a Request.HiddenDangerR from the
 * filter labels and fields and hands it to the presenter. The results come back through updateData
 * or loadListError. Any change to a filter, a date chosen in the chooser, or an event on the
 * "update_list_hidden" tag forces a new refresh.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerHiddenDangerListComponent
import com.zenvevel.safe.di.module.HiddenDangerListModule
import com.zenvevel.safe.mvp.contract.HiddenDangerListContract
import com.zenvevel.safe.mvp.presenter.HiddenDangerListPresenter
import com.zenvevel.safe.mvp.ui.activity.HiddenDangerAddActivity
import com.zenvevel.safe.mvp.ui.activity.HiddenDangerDetailActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterHiddenDanger
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_fragment_hidden_danger_list.*

import org.simple.eventbus.Subscriber

/**
 * 隐患列表
 */
class HiddenDangerListFragment : IBaseFragment<HiddenDangerListPresenter>(), HiddenDangerListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    companion object {
        /**
         * The type is stored under the key "type" and is only read back in onLazyLoad, which uses
         * 4 when the key is missing.
         */
        fun newInstance(type: Int): HiddenDangerListFragment {
            return HiddenDangerListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Dagger fills this in setupFragmentComponent, and onLazyLoad hands it to listView.
     */
    @Inject
    lateinit var mAdapter: AdapterHiddenDanger

    /**
     * Sent as organ_node, set first by ProjectUtil.initProjectOption and later by the project
     * dialog.
     */
    private var projectId: Int = 0
    /**
     * Sent as revise_info_state, and 0 is the first choice in both status lists.
     */
    private var statusType: Int = 0
    /**
     * Stays 1 until onLazyLoad replaces it with the argument, and loadListData gives special
     * handling only to 2 and 3.
     */
    private var type = 1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102 is the same request code that the date-range click passes to DateChooseActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            val start = pair.first.toString()
            // When the chooser returns the same value twice, it is one day, so the end label is
            // left empty.
            val end = if (pair.first == pair.second) "" else pair.second.toString()

            tvStartDate.text = start
            tvEndDate.text = end

            // Refreshes with the new date labels, which loadListData reads as start_time and
            // start_end.
            listView.forceRefresh()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHiddenDangerListComponent
                .builder()
                .appComponent(appComponent)
                .hiddenDangerListModule(HiddenDangerListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_hidden_danger_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context!!, DateChooseActivity::class.java), 1102)
        }

        btnProject.setOnClickListener {
            // The callback saves the chosen project id and its name before refreshing, so the next
            // request carries the new organ_node.
            ProjectUtil.showDialog(context!!, this) { name, id ->
                projectId = id
                tvProject.text = name

                listView.forceRefresh()
            }
        }

        btnStatus.setOnClickListener {
            val statusArray: ArrayList<String>
            val typeList: ArrayList<Int>
            // Only type 3 offers a choice whose value is 1, so the same index maps to different
            // values: for example, index 1 gives 1 for type 3 but 2 for any other type.
            if (type == 3) {
                statusArray = arrayListOf("全部", "待审批", "正在审批", "已通过", "未通过", "已撤销")
                typeList = arrayListOf(0, 1, 2, 3, 4, 5)
            } else {
                statusArray = arrayListOf("全部", "正在审批", "已通过", "未通过", "已撤销")
                typeList = arrayListOf(0, 2, 3, 4, 5)
            }

            DialogUtil.showSingleLoopDialog(context!!, "请选择审批状态", statusArray) { word, index ->
                tvStatus.text = word

                // The chosen index picks from typeList, because the shown labels and the values
                // sent do not line up one to one.
                statusType = typeList[index]

                listView.forceRefresh()
            }
        }

        btnAdd.setOnClickListener {
            // The add screen opens only when the permission query reports true for uploads in this
            // module.
            PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeDangerCheck, PermissionOperateUtil.Action.UPLOAD) {
                if (it) {
                    launchActivity(HiddenDangerAddActivity::class.java)
                }
            }
        }
    }

    override fun onLazyLoad() {
        // The default window runs from one month ago to today, and Calendar.add lowers the day of
        // the month when the earlier month is shorter.
        val now = Calendar.getInstance()
        tvEndDate.text = now.time.toStr("yyyy-MM-dd")
        now.add(Calendar.MONTH, -1)
        tvStartDate.text = now.time.toStr("yyyy-MM-dd")

        projectId = ProjectUtil.initProjectOption(context!!, tvProject, btnProject, projectArrow)

        type = arguments?.getInt("type", 4) ?: 4
        // Type 3 fixes the status label to pending approval, hides the status filter and resets
        // statusType to 0.
        if (type == 3) {
            tvStatus.text = "待审批"
            layoutStatus.visibility = View.GONE
            statusType = 0
        }

        // Only type 2 shows the status filter, and the add button is visible in both branches.
        if (type == 2) {
            layoutStatus.visibility = View.VISIBLE
            btnAdd.visibility = View.VISIBLE
        } else {
            layoutStatus.visibility = View.GONE
            btnAdd.visibility = View.VISIBLE
        }

        val manager = LinearLayoutManager(activity)
        // This fragment serves as the refresh, load-more and item-click callback for listView.
        listView.init(manager, mAdapter, this, this, false, this)
        listView.forceRefresh()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // A refresh always starts from the first page, so earlier paging does not carry over.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Page goes up before the check: with pageCount 3, pages 0 to 2 load, and the next call
        // reaches 3 and marks the end of the list.
        page++
        if (page < pageCount) {
            loadListData()
        } else
            listView.setNoMore()
    }

    /**
     * This is delivered only because useEventBus returns true.
     */
    @Subscriber(tag = "update_list_hidden")
    private fun updateData(any: Any) {
        listView.forceRefresh()
    }

    override fun loadListData() {
        val accountId = DataHelper.getIntergerSF(context, "accountId")

        val r = when (type) {
            // Type 2 also filters by the stored accountId through danger_check_sub_account_id_un.
            2 -> {
                Request.HiddenDangerR(
                        start_time = tvStartDate.text.toString().defaultValue(""),
                        start_end = tvEndDate.text.toString().defaultValue(""),
                        organ_node = projectId,
                        revise_info_state = statusType,
                        page = page,
                        danger_check_sub_account_id_un = accountId
                )
            }
            3 -> {
                // Type 3 sends the account id both as a review-id string and as the next-account
                // id.
                Request.HiddenDangerR(
                        start_time = tvStartDate.text.toString().defaultValue(""),
                        start_end = tvEndDate.text.toString().defaultValue(""),
                        organ_node = projectId,
                        revise_info_state = statusType,
                        page = page,
                        revise_account_review_account_ids = DataHelper.getIntergerSF(context, "accountId").toString(),
                        revise_info_next_account_id_union = accountId
                )
            }
            else -> {
                // Any other type sends only the shared date, project, status and page filters.
                Request.HiddenDangerR(
                        start_time = tvStartDate.text.toString().defaultValue(""),
                        start_end = tvEndDate.text.toString().defaultValue(""),
                        organ_node = projectId,
                        revise_info_state = statusType,
                        page = page
                )
            }
        }

        mPresenter?.getData(r)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, HiddenDangerDetailActivity::class.java)
        // The position indexes the adapter's data, and its danger_check_id goes to the detail
        // screen as "id".
        intent.putExtra("id", mAdapter.data[position].danger_check_id)
        launchActivity(intent)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun updateData(data: NetListExt<Entity.HiddenDangerE>) {
        // total_pages sets the upper limit that onLoadMore checks.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

}
