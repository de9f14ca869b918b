/*
 * Shows a paged, refreshable list of subsidy compensation records, filtered by organization, date
 * range and a state pair, and loads the data through the injected presenter. onLazyLoad reads the
 * type argument and sets the default filters and the permission flag. It then initializes listView
 * with this fragment as the refresh, load-more and item-click callback. Changes from the date
 * picker, the organization chooser, the status dialog or the update event each call
 * listView.forceRefresh(). loadListData builds the request from the current fields, and updateData
 * records the total page count that onLoadMore checks.
 */
package com.zenvevel.laborunion.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.di.component.DaggerCompensateListComponent
import com.zenvevel.laborunion.di.module.CompensateListModule
import com.zenvevel.laborunion.mvp.contract.CompensateListContract
import com.zenvevel.laborunion.mvp.presenter.CompensateListPresenter
import com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterCompensate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.labor_fragment_compensate_list.*

import org.simple.eventbus.Subscriber

class CompensateListFragment : IBaseFragment<CompensateListPresenter>(), CompensateListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {
    companion object {
        /**
         * The type is stored in the arguments and read in onLazyLoad, with 1 as the default; type
         * 3 hides the status filter and sends the stored accountId.
         */
        fun newInstance(type: Int): CompensateListFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = CompensateListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Any event posted with this tag reloads the list; the int payload is not used.
     */
    @Subscriber(tag = "update_list_compensate")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    @Inject
    lateinit var mAdapter: AdapterCompensate

    private var organId = 0
    /**
     * first is sent as revise_info_state and second as subsidy_compensation_type; it is assigned
     * only in onLazyLoad, so loadListData must not run before that.
     */
    private lateinit var state: Pair<Int, Int>
    private var type = 1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompensateListComponent
                .builder()
                .appComponent(appComponent)
                .compensateListModule(CompensateListModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // 1102 is the date chooser started in onClick and 2002 is the organization chooser; other
        // codes are ignored.
        when (requestCode) {
            1102 -> {
                val timeData = data?.getSerializableExtra("data") as Pair<*, *>
                val start = timeData.first.toString()
                // When the chosen start and end are equal, the end text is cleared, so only a
                // start date is shown and sent.
                val end = if (timeData.first == timeData.second) "" else timeData.second.toString()
                tvStartDate.text = start
                tvEndDate.text = end
                listView.forceRefresh()
            }
            2002 -> data?.apply {
                val list = data.getSerializableExtra("data") as ArrayList<*>?
                if (list != null) {
                    // Only the first chosen organization is used; its id replaces the one taken
                    // from preferences.
                    val orgEntity = list[0] as OrgEntity
                    tvCompany.text = orgEntity.node.organ
                    organId = orgEntity.node.organ_id
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resetting to 0 makes the next request start from the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check, so with pageCount 3 the calls for pages 1 and 2
        // load and the next call only marks the list as complete.
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // If the presenter is null, no request is made and the list gets no callback.
        mPresenter?.apply {
            // Only type 3 sends the stored accountId as the first argument, otherwise an empty
            // string; subsidy_type is always 4 and the dates come from the two text views.
            getData(Request.RSingTake(
                    if (type == 3) DataHelper.getIntergerSF(context, "accountId").toString() else "",
                    organ_id = organId,
                    revise_info_state = state.first, subsidy_compensation_type = state.second,
                    subsidy_type = 4, start_time = defaultValue(tvStartDate.text.toString(), ""), end_time = defaultValue(tvEndDate.text.toString(), "")
            ))
        }
    }

    override fun updateData(data: NetListExt<Entity.SignTakeE>) {
        // total_pages from each response is the limit onLoadMore compares against.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llRangeDate -> startActivityForResult(Intent(context, DateChooseActivity::class.java), 1102)
            R.id.btnCompany -> NavigateUtil.newIntent("/personnel/OrgChoose")?.navigation(activity, 2002)
            R.id.btnStatus -> {
                val inputList: List<String>
                val stateList: List<Pair<Int, Int>>
                val title: String
                // For type 1 the dialog picks the compensation type with revise state fixed at 3,
                // so the third choice gives Pair(3, 2); other types pick the revise state with
                // compensation type 0.
                if (type == 1) {
                    title = "请选择补偿类型"
                    inputList = listOf("全部", "大病补偿", "伤残补偿", "死亡补偿")
                    stateList = listOf(Pair(3, 0)/*全部*/, Pair(3, 1)/*大病*/, Pair(3, 2)/*伤残*/, Pair(3, 3)/*死亡*/)
                } else {
                    title = "请选择状态"
                    inputList = listOf("全部", "待审批", "正在审批", "已撤销", "已通过", "未通过")
                    stateList = listOf(Pair(0, 0)/*全部*/, Pair(1, 0)/*待审批*/, Pair(2, 0)/*正在审批*/, Pair(6, 0)/*撤销*/, Pair(3, 0)/*通过*/, Pair(4, 0)/*未通过*/)
                }
                // The picked position indexes stateList, so inputList and stateList must stay the
                // same length and order.
                DialogUtil.showSingleLoopDialog(context!!, title, inputList) { value, position ->
                    tvStatus.text = value
                    state = stateList[position]
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun initView(): Int = R.layout.labor_fragment_compensate_list

    override fun initData(savedInstanceState: Bundle?) {
        btnCompany.setOnClickListener(this)
        llRangeDate.setOnClickListener(this)
        btnStatus.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        // An absent type falls back to 1, which selects the compensation-type dialog and the
        // default state Pair(3, 0).
        type = arguments?.getInt("type", 1) ?: 1
        // The initial organization filter is the stored permission node id.
        organId = DataHelper.getIntergerSF(context, "permission_node_id")
        layoutStatus.visibility = if (type == 3) View.GONE else View.VISIBLE
        when (type) {
            2 -> {
                state = Pair(2, 0)
                tvStatus.text = "正在审批"
            }
            3 -> {
                state = Pair(0, 0)
                tvStatus.text = "待审批"
            }
            else -> {
                state = Pair(3, 0)
                tvStatus.hint = "补偿类型"
            }
        }
        // The permission result sets the adapter's hide flag; needTip = false suppresses any
        // prompt.
        PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate, arrayOf(PermissionOperateUtil.Action.UPLOAD, PermissionOperateUtil.Action.DELETE, PermissionOperateUtil.Action.UPDATE), needTip = false) {
            mAdapter.hide = it
        }
        // The default range runs from one month before today to today, both formatted yyyy-MM-dd.
        tvEndDate.text = Calendar.getInstance().time.toStr("yyyy-MM-dd")
        tvStartDate.text = Calendar.getInstance().let {
            it.add(Calendar.MONTH, -1)
            it.time.toStr("yyyy-MM-dd")
        }
        // The adapter gets the type before listView.init attaches it, so it is already set when
        // rows are bound.
        mAdapter.type = type
        listView.init(LinearLayoutManager(context), mAdapter, this@CompensateListFragment, this@CompensateListFragment, true, this@CompensateListFragment)
    }

    override fun onItemClick(position: Int) {
        // The row is looked up by position in the adapter data, and the fragment's type is
        // forwarded so the detail screen matches this list.
        val entity = mAdapter.data[position] as Entity.SignTakeE
        val intent = Intent(context, CompensateDetailActivity::class.java)
        intent.putExtra("id", entity.subsidy_id)
        intent.putExtra("type", type)
        launchActivity(intent)
    }

    override fun useEventBus(): Boolean {
        // Returning true registers the @Subscriber method above for the update event.
        return true
    }
}
