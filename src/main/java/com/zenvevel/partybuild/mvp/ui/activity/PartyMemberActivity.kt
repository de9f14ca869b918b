/*
 * Shows a paged, pull-to-refresh list of party member records in one of four modes chosen by the
 * "type" intent extra. Each mode picks its own adapter, title, state range and filter bar. The
 * organization picker, date picker and status dialog each change a filter and force a refresh. A
 * refresh resets page to 0, and load-more steps through pages until pageCount. loadListData builds
 * a request from the current filters and passes it to the presenter, which answers through
 * updateData or loadListError.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.di.component.DaggerPartyMemberComponent
import com.zenvevel.partybuild.di.module.PartyMemberModule
import com.zenvevel.partybuild.mvp.contract.PartyMemberContract
import com.zenvevel.partybuild.mvp.presenter.PartyMemberPresenter
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterApply
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterJjfz
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterPartyMember
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterYbdy
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterZsdy
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import kotlinx.android.synthetic.main.party_activity_list_common.*

import org.simple.eventbus.Subscriber

class PartyMemberActivity : IBaseActivity<PartyMemberPresenter>(), PartyMemberContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Assigned only in initData, according to type, so it must run before any list callback, or
     * the lateinit access throws.
     */
    lateinit var mAdapter: AdapterPartyMember
    /**
     * 1 is the apply mode with a date filter. 2 and 3 are their own modes, and any other value
     * falls into the last mode in initData and onItemClick.
     */
    private var type = 1
    /**
     * Single state code picked in the status dialog. 0 means "all", and then the
     * pdStatesStart..pdStatesEnd range is sent instead.
     */
    private var status = 0
    private var organId = 0
    /**
     * State range sent with the request when status is 0. initData sets it per type, for example 2
     * and 4 for type 2.
     */
    private var pdStatesStart = 0
    private var pdStatesEnd = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPartyMemberComponent
            .builder()
            .appComponent(appComponent)
            .partyMemberModule(PartyMemberModule(this))
            .build()
            .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.party_activity_list_common
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2002 -> {
                    // The picker returns a list, and only its first element is used as the chosen
                    // OrgEntity. Its name is shown, and its id replaces organId for the next
                    // request.
                    data?.getSerializableExtra("data")?.let {
                        (it as java.util.ArrayList<*>)[0].let { org ->
                            (org as OrgEntity).let { orgEntity ->
                                findViewById<TextView>(R.id.tvCompany).text = orgEntity.node.organ
                                organId = orgEntity.node.organ_id
                                listView.forceRefresh()
                            }
                        }

                    }
                }
                1102 -> {
                    // The pair's first and second values become the start and end labels.
                    // loadListData reads the dates back from these TextViews for type 1, so the
                    // refresh picks them up.
                    val date = data?.getSerializableExtra("data") as Pair<*, *>
                    // Same start and end date: show only the start date
                    var endDateStr = if (date.first == date.second) "" else date.second.toString()
                    tvStartDate.text = date.first.toString()
                    tvEndDate.text = endDateStr
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)
        // The organization filter starts from the stored permission node id, while the company
        // label starts empty until one is picked.
        organId = DataHelper.getIntergerSF(baseContext, "permission_node_id")
        findViewById<TextView>(R.id.tvCompany).text = ""
        // Each branch sets the state range and adapter, shows either the time bar or the status
        // bar, and yields the title string resource.
        val title = when (type) {
            1 -> {
                pdStatesStart = 0
                pdStatesEnd = 0
                mAdapter = AdapterApply()
                layoutTime.visibility = View.VISIBLE
                layoutStatus.visibility = View.GONE
                R.string.party_apply
            }
            2 -> {
                pdStatesStart = 2
                pdStatesEnd = 4
                mAdapter = AdapterJjfz()
                layoutTime.visibility = View.GONE
                layoutStatus.visibility = View.VISIBLE
                R.string.party_jjfz
            }
            3 -> {
                pdStatesStart = 5
                pdStatesEnd = 6
                mAdapter = AdapterYbdy()
                layoutTime.visibility = View.GONE
                layoutStatus.visibility = View.VISIBLE
                R.string.party_ybdy
            }
            else -> {
                pdStatesStart = 7
                pdStatesEnd = 10
                mAdapter = AdapterZsdy()
                layoutTime.visibility = View.GONE
                layoutStatus.visibility = View.VISIBLE
                R.string.party_zsdy
            }
        }
        setTitle(title)

        // Default date range: the end is today and the start is the same day one month earlier,
        // both as yyyy-MM-dd text.
        val cal = Calendar.getInstance()
        tvEndDate.text = cal.time.toStr("yyyy-MM-dd")
        cal.add(Calendar.MONTH, -1)
        tvStartDate.text = cal.time.toStr("yyyy-MM-dd")


        // Registers this activity as the refresh, item-click, child-click and load-more callback
        // for the list.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this, this)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Restarts from page 0; the loaded result goes to updateData.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check. With pageCount 3, pages 1 and 2 load, and the next
        // call reaches page 3 and marks the list as having no more.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        // Type 1 always filters by the date labels plus its range. Other types send either the
        // range (status 0) or the single chosen state.
        mPresenter?.getData(
            if (type != 1) {
                if (status == 0)
                    Request.RPartyMember(
                        page = page,
                        organ_id = organId,
                        pd_states_start = pdStatesStart,
                        pd_states_end = pdStatesEnd
                    )
                else
                    Request.RPartyMember(page = page, organ_id = organId, pd_states = status)
            } else
                Request.RPartyMember(
                    page = page,
                    organ_id = organId,
                    start_time = tvStartDate.text.toString().defaultValue(""),
                    end_time = tvEndDate.text.toString().defaultValue(""),
                    pd_states_start = pdStatesStart,
                    pd_states_end = pdStatesEnd
                )
        )
    }

    override fun updateData(data: NetListExt<Entity.PartyMemberE>) {
        // Stores the server's page total so onLoadMore knows when to stop.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        // Every mode passes personnel_develop_id as "id". Only type 1 also passes revise_info_id
        // and opens the apply detail screen.
        mAdapter.data[position].let {
            val intent = Intent()
            when (type) {
                1 -> {
                    intent.putExtra("revise_info_id", it.revise_info_id)
                    intent.setClass(this, ApplyDetailActivity::class.java)
                }
                2 -> intent.setClass(this, JjfzDetailActivity::class.java)
                3 -> intent.setClass(this, YbdyDetailActivity::class.java)
                else -> intent.setClass(this, ZsdyDetailActivity::class.java)
            }
            intent.putExtra("id", it.personnel_develop_id)
            launchActivity(intent)
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // The click is acted on only if the user has GETSET permission for the personnel develop
        // module. Otherwise nothing happens.
        PermissionOperateUtil.queryPermission(
            baseContext,
            PermissionOperateUtil.ModuleParentEng.UnionPartyPersonnelDevelop,
            PermissionOperateUtil.Action.GETSET
        ) { result ->
            if (result) {
                mAdapter.data[position].let {
                    when (clickId) {
                        R.id.btnZz -> {
                            if (it.pd_states == 6)//仅状态 6 可转正
                                DialogUtil.showDialog(
                                    this,
                                    "是否转正？",
                                    object : DialogUtil.ConfirmListener {
                                        override fun onConfirm() {
                                            // After the presenter succeeds, updateStateSuccessful
                                            // refreshes the list so the changed state shows.
                                            mPresenter?.updateState(it.personnel_develop_id)
                                        }
                                    })
                        }
                    }
                }
            }
        }
    }

    override fun updateStateSuccessful() {
        listView.forceRefresh()
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCompany -> {
                // Request code 2002 routes the picker result to the organization branch of
                // onActivityResult.
                NavigateUtil.newIntent("/personnel/OrgChoose")
                    ?.navigation(this, 2002)
            }
            R.id.llRangeDate -> {
                // Request code 1102 routes the returned date pair to the date branch of
                // onActivityResult.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            R.id.btnStatus -> {
                // The labels and the codes in i are parallel arrays. The chosen index picks the
                // state code, so in type 3 picking the second label sets status to 5, and picking
                // the first sets 0.
                val list = when (type) {
                    2 -> listOf("全部", "待确认", "已取消", "已确认")
                    3 -> listOf("全部", "资料未补齐", "资料已补齐")
                    else -> listOf("全部", "待确认", "已取消", "已确认", "已转正")
                }

                val i = when (type) {
                    2 -> arrayOf(0, 2, 3, 4)
                    3 -> arrayOf(0, 5, 6)
                    else -> arrayOf(0, 7, 8, 9, 10)
                }

                // The callback's first argument is the chosen label text, shown on the status
                // button. The second is its index into i.
                DialogUtil.showSingleLoopDialog(this, "请选择状态", list) { position, which ->
                    findViewById<TextView>(R.id.tvStatus).text = position
                    status = i[which]
                    listView.forceRefresh()
                }

            }
        }
    }

    /**
     * Another screen can post to this tag to make the list reload. It only arrives because
     * useEventBus returns true.
     */
    @Subscriber(tag = "party_member_list")
    private fun update() {
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
