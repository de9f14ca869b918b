/*
 * Lists sickness subsidy requests in a paged, pull-to-refresh list that is filtered by
 * organization, date range and approval state. newInstance sets the mode in the "type" argument,
 * and onLazyLoad reads it back. onLazyLoad then picks the starting state, shows the state filter
 * only in mode 2, fills a one-month date range and binds the injected adapter to the list. Refresh
 * and load-more both end in loadListData, which builds the request from the current filters. The
 * presenter answers through updateData or loadListError. Changing any filter, whether by dialog,
 * activity result or the update_list_illness event, forces the list to refresh.
 */
package com.zenvevel.laborunion.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.di.component.DaggerIllnessListComponent
import com.zenvevel.laborunion.di.module.IllnessListModule
import com.zenvevel.laborunion.mvp.contract.IllnessListContract
import com.zenvevel.laborunion.mvp.presenter.IllnessListPresenter
import com.zenvevel.laborunion.mvp.ui.activity.IllnessDetailActivity
import com.zenvevel.laborunion.mvp.ui.adapter.AdapterIllness
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.Subscriber
import java.util.Calendar
import javax.inject.Inject

class IllnessListFragment : IBaseFragment<IllnessListPresenter>(),
    IllnessListContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack,
    View.OnClickListener {


    // 1 仅列表  2 陈列+状态选择  3页面申请
    private var type = 1

    /**
     * Organization filter sent with each request; it starts as the stored permission_node_id and
     * is replaced by the organization picked on request 2002.
     */
    private var organId = 0

    /**
     * Approval state sent with each request; onLazyLoad sets it per mode, and the status dialog
     * can change it later.
     */
    private var state = 1

    override fun initView(): Int {
        return R.layout.labor_fragment_illness_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        view!!.findViewById<RelativeLayout>(R.id.btnCompany).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llRangeDate).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.btnStatus).setOnClickListener(this)
    }

    override fun onLazyLoad() {
        type = arguments?.getInt("type", 1) ?: 1

        // The state filter card is shown only in mode 2, so in other modes the user cannot change
        // the state chosen below.
        view!!.findViewById<CardView>(R.id.layoutState).visibility = if (type == 2) View.VISIBLE else View.GONE

        when (type) {
            2 -> {
                state = 2
                view!!.findViewById<TextView>(R.id.tvStatus).text = "正在审批"
            }
            3 -> {
                state = 0
                view!!.findViewById<TextView>(R.id.tvStatus).text = "待审批"
            }
            else -> {
                state = 3
            }
        }

        organId = DataHelper.getIntergerSF(context, "permission_node_id")

        // The callback's result for the upload, delete and update actions is stored on the
        // adapter's hide property.
        PermissionOperateUtil.queryPermission(context!!, ModuleParentEng.UnionPartySubsidySick, arrayOf(Action.UPLOAD, Action.DELETE, Action.UPDATE), false, false) {
            mAdapter.hide = it
        }

        // The end date is read first as today, and the calendar is then moved back a month, so the
        // start date ends up one month earlier; both use yyyy-MM-dd.
        Calendar.getInstance().apply {
            view!!.findViewById<TextView>(R.id.tvEndDate).text = time.toStr("yyyy-MM-dd")
            add(Calendar.MONTH, -1)
            view!!.findViewById<TextView>(R.id.tvStartDate).text = time.toStr("yyyy-MM-dd")
        }

        // The adapter gets the mode before the list is initialized with it; this fragment serves
        // as the refresh, load-more and item-click callback.
        mAdapter.type = type
        view!!.findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(context), mAdapter, this, this, true, this)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerIllnessListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .illnessListModule(IllnessListModule(this))
            .build()
            .inject(this)
    }

    /**
     * Event bus subscriber, active because useEventBus returns true; the posted int is ignored and
     * the list is simply refreshed.
     */
    @Subscriber(tag = "update_list_illness")
    private fun updateCount(type: Int) {
        view!!.findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * page and pageCount belong to the base class, and pageCount comes from the last response.
     * Example: with total_pages 3, pages 0, 1 and 2 load, and the next attempt at page 3 marks the
     * list as having no more.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount)
            loadListData()
        else view!!.findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    /**
     * Only mode 3 sends the stored account id; other modes send an empty string. The dates are
     * read back from the two text views, so the request uses whatever range is currently shown.
     */
    override fun loadListData() {
        if (mPresenter != null)
            mPresenter!!.getData(Request.RSingTake(if (type == 3) "${DataHelper.getIntergerSF(context, "accountId")}" else "", 0, organId, state, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3,
                (view!!.findViewById<TextView>(R.id.tvStartDate).text.toString().defaultValue("")), (view!!.findViewById<TextView>(R.id.tvEndDate).text.toString().defaultValue(""))))
    }


    /**
     * Stores total_pages for onLoadMore before handing the page's rows to the list.
     */
    override fun updateData(data: NetListExt<Entity.SignTakeE>) {
        pageCount = data.total_pages
        view!!.findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    override fun loadListError() {
        view!!.findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onItemClick(position: Int) {
        val data = mAdapter.data[position]

        Intent(context, IllnessDetailActivity::class.java)
            .run {
                putExtra("id", data.subsidy_id)
                // The label is needed because inside run the receiver is the Intent, and its own
                // type property would be used otherwise.
                putExtra("type", this@IllnessListFragment.type)
                launchActivity(this)
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCompany -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")?.navigation(this.activity, 2002)
            }
            R.id.llRangeDate -> {
                Intent(context, DateChooseActivity::class.java).run {
                    startActivityForResult(this, 1102)
                }
            }
            // The two lists are parallel, and the chosen index maps a label to its state code. For
            // example, picking the fourth label, index 3, sets state 6 and refreshes the list.
            R.id.btnStatus -> {
                val list = listOf("全部", "待审批", "正在审批", "已撤销", "已通过", "未通过")
                val values = listOf(0, 1, 2, 6, 3, 4)
                DialogUtil.showSingleLoopDialog(this@IllnessListFragment.context!!, "请选择状态", list) { s, i ->
                    view!!.findViewById<TextView>(R.id.tvStatus).text = s
                    state = values[i]
                    view!!.findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Results are ignored unless RESULT_OK; 1102 is the date chooser started in onClick, and 2002
     * is the organization picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1102 -> {
                    val pair = data?.getSerializableExtra("data")
                    pair as Pair<*, *>
                    val start = "${pair.first}"
                    // When the chooser returns the same value twice, which means a single day, the
                    // end date is left blank and only the start is shown.
                    val end = "${if (pair.first != pair.second) pair.second else ""}"

                    view!!.findViewById<TextView>(R.id.tvStartDate).text = start
                    view!!.findViewById<TextView>(R.id.tvEndDate).text = end
                    view!!.findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
                // Only the first entry of the returned list is used; its node supplies both the
                // shown organization name and the new organId.
                2002 -> {
                    data?.getSerializableExtra("data")?.run {
                        this as ArrayList<*>
                        this.let {
                            it[0]
                        }.apply {
                            this as OrgEntity
                            view!!.findViewById<TextView>(R.id.tvCompany).text = node.organ
                            organId = node.organ_id
                            view!!.findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                        }
                    }
                }
            }
        }
    }

    @Inject
    lateinit var mAdapter: AdapterIllness

    companion object {

        /**
         * The mode travels in the arguments bundle so that onLazyLoad can read it back, defaulting
         * to 1 when it is absent.
         */
        fun newInstance(type: Int): IllnessListFragment {
            val f = IllnessListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            f.arguments = bundle
            return f
        }
    }
}
