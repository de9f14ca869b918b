/*
 * Shows a paged, filterable list of hard-worker records whose title, status label and default
 * status filter depend on the "type" extra (1 to 4). initData sets up the filters, and the list's
 * refresh and load-more callbacks call loadListData, which sends the organization, the date range
 * and the current status Quadruple to the presenter; the presenter answers through updateData or
 * loadListError. The organization and date pickers, the status dialog and the
 * "update_list_difficult_work" event each change a filter, or nothing, and then force a refresh.
 * Tapping a row opens the detail screen with the record id and the same type.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action.DELETE
import com.zenvevel.common.util.PermissionOperateUtil.Action.UPDATE
import com.zenvevel.common.util.PermissionOperateUtil.Action.UPLOAD
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.UnionPartyHardWorker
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
import com.zenvevel.laborunion.di.component.DaggerDifficultWorkListComponent
import com.zenvevel.laborunion.di.module.DifficultWorkListModule
import com.zenvevel.laborunion.mvp.contract.DifficultWorkListContract
import com.zenvevel.laborunion.mvp.presenter.DifficultWorkListPresenter
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterDifficultWork
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.labor_activity_difficult_work_list.*
import org.simple.eventbus.Subscriber
import java.util.Calendar
import javax.inject.Inject

class DifficultWorkListActivity : IBaseActivity<DifficultWorkListPresenter>(), DifficultWorkListContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    // Filled in by inject in setupActivityComponent, so it must not be touched before that call.
    @Inject
    lateinit var mAdapter: AdapterDifficultWork
    // Starts from the saved "permission_node_id" in initData and is then replaced by whatever the
    // organization picker returns.
    private var organId = 0
    private var type = 1
    // Every branch of the when in initData assigns this, and listView.init runs only after that,
    // so loadListData always sees it set.
    private lateinit var state: Quadruple<Int, Int, Int, Int>

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module holding this activity as the view, then injects
        // mAdapter.
        DaggerDifficultWorkListComponent
                .builder()
                .appComponent(appComponent)
                .difficultWorkListModule(DifficultWorkListModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves every filter unchanged and does not refresh.
        if (resultCode == RESULT_OK){
            when(requestCode){
                // Date range chosen
                1102 -> {
                    val time = data?.getSerializableExtra("data") as Pair<*, *>
                    val startTime = time.first.toString()
                    // When both ends of the range are equal, the end date is left blank, so
                    // end_time goes to the request as an empty string.
                    val endTime = if (time.first == time.second) "" else time.second.toString()
                    tvStartDate.text = startTime
                    tvEndDate.text = endTime
                    listView.forceRefresh()
                }
                // Organization chosen
                2002 -> {
                    data?.getSerializableExtra("data")?.let {
                        (it as ArrayList<OrgEntity>)[0].let {
                            tvCompany.text = it.node.organ
                            organId = it.node.organ_id
                            listView.forceRefresh()
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_difficult_work_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)
        // The status filter row is hidden only for type 3; types 1, 2 and 4 show it.
        layoutState.visibility = if (type == 2 || type == 4 || type == 1) View.VISIBLE else View.GONE
        when (type) {
            2 -> {
                title = "申请管理"
                tvStatus.text = "正在审批"
                state = Quadruple(2, 0, 0, 0)
            }
            3 -> {
                title = "审批管理"
                tvStatus.text = "待审批"
                state = Quadruple(0, 0, 0, 0)
            }
            4 -> {
                title = "困难职工公示"
                tvStatus.hint = "异议状态"
                state = Quadruple(0, 0, 2, 6)
            }
            else -> {
                title = "档案列表"
                tvStatus.hint = "困难等级"
                state = Quadruple(3, 0, 0, 0)
            }
        }

        // The default organization filter is the one saved in preferences under
        // "permission_node_id".
        organId = DataHelper.getIntergerSF(baseContext, "permission_node_id")
        // Asks for the UPLOAD, DELETE and UPDATE permissions on UnionPartyHardWorker and stores
        // the callback's result in the adapter's hide field.
        PermissionOperateUtil.queryPermission(baseContext, UnionPartyHardWorker,
                arrayOf(UPLOAD, DELETE, UPDATE), false, false) {
            mAdapter.hide = it
        }
        // The default range runs from one month before today to today; Calendar.add clamps the
        // day, so the 31st falls back to the last day of a shorter previous month.
        Calendar.getInstance().let {
            tvEndDate.text = it.time.toStr("yyyy-MM-dd")
            it.add(Calendar.MONTH, -1)
            tvStartDate.text = it.time.toStr("yyyy-MM-dd")
        }
        mAdapter.type = type
        // Registered last, after type, state, organId and the dates are set, because the list's
        // refresh calls loadListData, which reads all of them.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    @Subscriber(tag = "update_list_difficult_work")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun loadListData() {
        mPresenter?.getData(Request.RHard(
                revise_account_review_account_ids = if (type == 3) DataHelper.getIntergerSF(baseContext, "accountId").toString() else ""
                , revise_info_state = state.first, hard_worker_hard_type = state.second, hard_worker_hard_state_start = state.third, hard_worker_hard_state_end = state.fourth
                , organ_id = organId
                , start_time = tvStartDate.text.toString().defaultValue("")
                , end_time = tvEndDate.text.toString().defaultValue("")
        ))
    }

    override fun updateData(data: NetListExt<Entity.HardE>) {
        // page and pageCount come from the base class, and onLoadMore compares against this total.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages count from 0, so a refresh asks again for the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is bumped before the check: with pageCount 3, pages 0, 1 and 2 load, and the next
        // call reaches 3 and marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // Rows are cast to HardE, the type that updateData feeds into the list.
        val item = mAdapter.data[position] as Entity.HardE
        launchActivity(Intent(this, DifficultWorkDetailActivity::class.java).apply {
            putExtra("id", item.hard_worker_id)
            // The qualified this is needed because, inside apply, a bare type would resolve to the
            // Intent's own type property.
            putExtra("type", this@DifficultWorkListActivity.type)
        })
    }

    override fun useEventBus(): Boolean {
        return true
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCompany -> {
                // Request code 2002 is the organization branch in onActivityResult.
                NavigateUtil.newIntent("/personnel/OrgChoose")?.navigation(this, 2002)
            }
            // Request code 1102 is the date range branch in onActivityResult.
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            R.id.btnStatus -> {
                // The labels and the Quadruple list are parallel, so the selected index picks both
                // the text and the filter. Each Quadruple maps in order to revise_info_state,
                // hard_worker_hard_type, hard_worker_hard_state_start and hard_worker_hard_state_end.
                val (titleText, list, state) = when (type) {
                    2 -> Triple("请选择状态", listOf("全部", "正在审批", "已撤销", "审批通过", "公示通过", "未通过", "有异议", "已退回")
                            , listOf(Quadruple(0, 0, 0, 0), Quadruple(2, 0, 0, 0), Quadruple(6, 0, 0, 0), Quadruple(3, 0, 0, 0), Quadruple(0, 0, 5, 6), Quadruple(4, 0, 0, 0), Quadruple(0, 0, 3, 3), Quadruple(0, 0, 4, 4))
                    )
                    3 -> Triple("请选择状态", listOf("待审批", "正在审批", "已撤销", "审批通过", "公示通过", "未通过", "有异议", "已退回")
                            , listOf(Quadruple(1, 0, 0, 0), Quadruple(2, 0, 0, 0), Quadruple(6, 0, 0, 0), Quadruple(3, 0, 0, 0), Quadruple(0, 0, 5, 6), Quadruple(4, 0, 0, 0), Quadruple(0, 0, 3, 3), Quadruple(0, 0, 4, 4))
                    )
                    4 -> Triple("请选择状态",
                            listOf("全部", "待提出", "已提出", "公示通过", "已退回"),
                            listOf(Quadruple(0, 0, 2, 6), Quadruple(0, 0, 2, 2), Quadruple(0, 0, 3, 3), Quadruple(0, 0, 5, 6), Quadruple(0, 0, 4, 4)))
                    else -> Triple("请选择困难等级"
                            , listOf("全部", "特困职工", "重困职工", "一般困难职工")
                            , listOf(Quadruple(0, 0, 5, 6), Quadruple(0, 1, 5, 6), Quadruple(0, 2, 5, 6), Quadruple(0, 3, 5, 6)))
                }
                // The destructured state shadows the field, so the field is set through
                // this.state; for example, on type 4, picking index 2 shows the third label and
                // sets state to Quadruple(0, 0, 3, 3).
                DialogUtil.showSingleLoopDialog(this, titleText, list, onNext = { result, index ->
                    tvStatus.text = result
                    this.state = state[index]
                    listView.forceRefresh()
                })
            }
        }
    }
}
