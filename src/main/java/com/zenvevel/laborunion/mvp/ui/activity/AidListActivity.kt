/*
 * Shows a paged, filterable list of student-aid records and opens a record's detail screen when it
 * is tapped. The "type" extra decides the title, the status filter options and the starting
 * filter. The organization, date range and status filters each update fields or the views, and
 * then force a refresh of the list. The list view calls back onRefresh or onLoadMore, which call
 * loadListData to send a request through the presenter. The presenter returns results to
 * updateData, or calls loadListError on failure.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.di.component.DaggerAidListComponent
import com.zenvevel.laborunion.di.module.AidListModule
import com.zenvevel.laborunion.mvp.contract.AidListContract
import com.zenvevel.laborunion.mvp.presenter.AidListPresenter
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterAid
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import kotlin.Pair

import kotlinx.android.synthetic.main.labor_activity_aid_list.*

import org.simple.eventbus.Subscriber

/**
 * 金秋助学
 */
class AidListActivity : IBaseActivity<AidListPresenter>(), AidListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Returning true registers the activity on the event bus, which the tagged subscriber below
     * needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any event posted with this tag reloads the list from the first page, whatever the Int it
     * carries.
     */
    @Subscriber(tag = "update_list_aid")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    @Inject lateinit var mAdapter: AdapterAid

    /**
     * Stays 0 until initData reads the stored node id; the organization picker result replaces it
     * later.
     */
    private var organId = 0
    /**
     * Defaults to 1 when no "type" extra is given, which selects the else branches in initData and
     * btnClick.
     */
    private var type = 1

    /**
     * loadListData maps the fields in order to revise_info_state, subsidy_hard_level,
     * subsidy_state_start and subsidy_state_end. It is assigned in initData, before the list's
     * first load; reading it earlier would throw.
     */
    private lateinit var state: Quadruple<Int, Int, Int, Int> //isApproving,grade,status,lastStatus

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers leave the filters unchanged and trigger no reload.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the organization chooser launched from btnCompany; only the first
                // selected entry is used.
                2002 -> {
                    if (data != null) {
                        val list = data.getSerializableExtra("data") as ArrayList<OrgEntity>?
                        if (list != null) {
                            tvCompany.text = list[0].node.organ
                            organId = list[0].node.organ_id

                            listView.forceRefresh()
                        }
                    }
                }
                // Result of DateChooseActivity launched from llRangeDate, read as a pair of start
                // and end values.
                1102 -> {
                    val date = data?.getSerializableExtra("data") as Pair<*, *>
                    val startDate = "${date.first}"
                    // When both values are equal, the end field is left blank, so a single-day
                    // pick shows only a start date.
                    val endDate = if (date.first == date.second) "" else "${date.second}"
                    tvStartDate.text = startDate
                    tvEndDate.text = endDate

                    listView.forceRefresh()
                }
            }
        }
    }

    /**
     * Dagger injects mAdapter here, so it must run before initData touches the adapter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAidListComponent.builder().appComponent(appComponent)
            .aidListModule(AidListModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.labor_activity_aid_list

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)

        // The approval view (type 3) hides the status filter row.
        layoutState.visibility = if (type == 3) View.GONE else View.VISIBLE
        when (type) {
            2 -> {
                setTitle("申请管理")
                tvStatus.text = "正在审批"
                state = Quadruple(2, 0, 0, 0)
            }
            3 -> {
                setTitle("审批管理")
                tvStatus.text = "待审批"
                state = Quadruple(0, 0, 0, 0)
            }
            4 -> {
                setTitle("金秋助学公示")
                tvStatus.hint = "异议状态"
                state = Quadruple(0, 0, 2, 5)
            }
            else -> {
                setTitle("金秋助学列表")
                tvStatus.hint = "困难等级"
                state = Quadruple(3, 0, 0, 0)
            }
        }

        // The starting organization filter comes from the permission node id stored in shared
        // preferences.
        organId = DataHelper.getIntergerSF(baseContext, "permission_node_id")

        PermissionOperateUtil.queryPermission(baseContext,
            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyStudy,
            arrayOf(
                PermissionOperateUtil.Action.UPLOAD,
                PermissionOperateUtil.Action.DELETE,
                PermissionOperateUtil.Action.UPDATE
            ), needTip = false
        ) {
            // With needTip false the query shows no prompt; the adapter's hide flag takes whatever
            // the check reports for the upload, delete and update actions.
            mAdapter.hide = it
        }

        // The default range is the last month: the end is today, and the start is the same
        // calendar day one month earlier.
        val calendar = Calendar.getInstance()
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")

        // The adapter gets the list type before the list is bound, so the first rows are drawn
        // with the right mode.
        mAdapter.type = type
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    override fun loadListData() {
        // Every request asks for subsidy_type 2 and sends the current filter fields; the date
        // fields fall back to empty text.
        mPresenter?.getData(
            Request.RSingTake(
                revise_account_review_account_ids = if (type == 3) DataHelper.getIntergerSF(baseContext, "accountId")
                    .toString() else "",
                organ_id = organId,
                revise_info_state = state.first, subsidy_state_start = state.third, subsidy_state_end = state.fourth,
                subsidy_hard_level = state.second,
                subsidy_type = 2,
                start_time = tvStartDate.text.toString().defaultValue(""), end_time = tvEndDate.text.toString().defaultValue("")
            )
        )
    }

    /**
     * Lets the list view show its failure state after the presenter reports an error.
     */
    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.SignTakeE>) {
        // Stores the server's page total so onLoadMore knows when to stop.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onRefresh() {
        // Pages are counted from 0, so a refresh always asks for the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With total_pages 3, pages 0, 1 and 2 load, and
        // the next pull reaches 3 and marks the list as having no more.
        page += 1

        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's current data, which the list view fills through
        // notifyData.
        val data = mAdapter.data[position]

        Intent(this, AidDetailActivity::class.java).apply {
            putExtra("id", data.subsidy_id)
            // Passing the list type lets the detail screen match the mode this list was opened in.
            putExtra("type", this@AidListActivity.type)
            launchActivity(this)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            // Request code 2002 is matched in onActivityResult to read the chosen organization.
            R.id.btnCompany -> {
                NavigateUtil
                    .newIntent("/personnel/OrgChoose")
                    ?.navigation(this, 2002)
            }
            // Request code 1102 is matched in onActivityResult to read the chosen date range.
            R.id.llRangeDate -> {
                val intent = Intent(this, DateChooseActivity::class.java)
                this.startActivityForResult(intent, 1102)
            }
            R.id.btnStatus -> {
                val title: String
                val items: List<String>
                // The items and states lists run in parallel: the index picked in the dialog
                // selects the same index in states. For example, in type 4 the second item gives
                // Quadruple(0, 0, 2, 2), so subsidy_state_start and subsidy_state_end are both 2.
                val states: List<Quadruple<Int, Int, Int, Int>>
                when (type) {
                    2 -> {
                        title = "请选择状态"
                        items = listOf("全部", "正在审批", "已撤销", "审批通过", "公示通过", "未通过", "有异议", "已退回")
                        states = listOf(
                            Quadruple(0, 0, 0, 0),
                            Quadruple(2, 0, 0, 0),
                            Quadruple(6, 0, 0, 0),
                            Quadruple(3, 0, 0, 0),
                            Quadruple(0, 0, 5, 5),
                            Quadruple(4, 0, 0, 0),
                            Quadruple(0, 0, 3, 3),
                            Quadruple(0, 0, 4, 4)
                        )
                    }
                    3 -> {
                        title = "请选择状态"
                        items = listOf(
                            "待审批",
                            "正在审批",
                            "已撤销",
                            "审批通过",
                            "公示通过",
                            "未通过",
                            "有异议",
                            "已退回"
                        )
                        states = listOf(
                            Quadruple(1, 0, 0, 0),
                            Quadruple(2, 0, 0, 0),
                            Quadruple(6, 0, 0, 0),
                            Quadruple(3, 0, 0, 0),
                            Quadruple(0, 0, 5, 5),
                            Quadruple(4, 0, 0, 0),
                            Quadruple(0, 0, 3, 3),
                            Quadruple(0, 0, 4, 4)
                        )
                    }
                    4 -> {
                        title = "请选择状态"
                        items = listOf("全部", "待提出", "已提出", "公示通过", "已退回")
                        states = listOf(
                            Quadruple(0, 0, 2, 5),
                            Quadruple(0, 0, 2, 2),
                            Quadruple(0, 0, 3, 3),
                            Quadruple(0, 0, 5, 5),
                            Quadruple(0, 0, 4, 4)
                        )
                    }
                    else -> {
                        title = "请选择困难等级"
                        items = listOf("全部", "特困职工", "重困职工", "一般困难职工")
                        states = listOf(
                            Quadruple(0, 0, 5, 5),
                            Quadruple(0, 1, 5, 5),
                            Quadruple(0, 2, 5, 5),
                            Quadruple(0, 3, 5, 5)
                        )
                    }
                }
                // The dialog callback shows the picked label, replaces the whole filter state and
                // reloads from the first page.
                DialogUtil.showSingleLoopDialog(this, title, items) { result, selected ->
                    tvStatus.text = result
                    state = states[selected]
                    listView.forceRefresh()
                }
            }
        }
    }
}
