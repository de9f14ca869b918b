/*
 * Shows a paged, filterable list of party-build records for one organisation and opens a detail
 * screen when a row is tapped. initData sets the organisation, takes the category from the "type"
 * extra, sets a default date range and wires the list to this activity's refresh, load-more and
 * click callbacks. Each filter change (organisation dialog, type dialog, date picker result) calls
 * listView.forceRefresh so the list reloads with the filters now set. loadListData reads every
 * filter straight from the fields and text views, and the presenter hands each page back to
 * updateData. onLoadMore uses page and pageCount, which this class does not declare, to choose
 * between fetching another page and marking the list finished.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.Request
import com.zenvevel.partybuild.di.component.DaggerBuildComponent
import com.zenvevel.partybuild.di.module.BuildModule
import com.zenvevel.partybuild.mvp.contract.BuildContract
import com.zenvevel.partybuild.mvp.presenter.BuildPresenter
import com.zenvevel.partybuild.mvp.ui.adapter.AdapterBuild
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.party_activity_list_common.*
import java.util.Calendar
import javax.inject.Inject

class BuildActivity : IBaseActivity<BuildPresenter>(), BuildContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Sent as organ_id. It starts with the value ProjectUtil returns in initData and is replaced
     * when the user picks another organisation.
     */
    private var organId = 0
    /**
     * The category from the launching intent, default 1. It picks the list title, the detail title
     * and faction_manage_type, and only category 1 makes the type filter visible.
     */
    private var type = 1
    /**
     * The second- and third-level type sent with each request. 0 to 0 matches the first entry of
     * the type dialog and stays in place until the user picks one.
     */
    private var pair = 0 to 0

    @Inject
    lateinit var mAdapter: AdapterBuild

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBuildComponent
                .builder()
                .appComponent(appComponent)
                .buildModule(BuildModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.party_activity_list_common

    override fun initData(savedInstanceState: Bundle?) {
        organId = ProjectUtil.initProjectOption(baseContext, tvCompany, btnCompany, projectArrow)
        type = intent.getIntExtra("type", 1)
        // Any other type value gets a generic title but is still sent to the server unchanged.
        title = when (type) {
            1 -> {
                layoutType.visibility = View.VISIBLE
                "组织建设"
            }
            2 -> "宣传工作"
            3 -> "工会工作"
            4 -> "三重一大"
            else -> "列表"
        }

        // The end date is today and the start is one calendar month earlier, both written as
        // yyyy-MM-dd.
        val calendar = Calendar.getInstance()
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")

        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnCompany -> {
                ProjectUtil.showDialog(this, this) { name, id ->
                    tvCompany.text = name
                    organId = id
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                // Request code 1102 must match the check in onActivityResult, or the picked range
                // is ignored.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            R.id.btnType -> {
                val list1 = listOf("全部", "三会一课-党员大会", "三会一课-支部委员会", "三会一课-党小组会", "三会一课-党课", "党建主题活动", "企地联建共建", "主题党日活动", "组织生活会", "民主评议党员", "公司领导班子成员", "党建联系点工作")
                // Type/sub-type pair sent with the request for each entry of list1
                val list2 = listOf(0 to 0, 1 to 1, 1 to 2, 1 to 3, 1 to 4, 2 to 0, 3 to 0, 4 to 0, 5 to 0, 6 to 0, 7 to 0, 8 to 0)
                DialogUtil.showSingleLoopDialog(this, "请选择类型", list1) { value, which ->
                    tvType.text = value
                    // which indexes list2, so list1 and list2 must keep the same length and order.
                    pair = list2[which]
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Page 0 is the first page, so a refresh always starts over with the current filters.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Page is advanced before the check. With pageCount 3, the calls request pages 1 and 2,
        // and the third call sets no more.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    /**
     * If the presenter is null, no request is made. The dates are sent exactly as the text views
     * show them, so a blank end field goes out empty.
     */
    override fun loadListData() {
        mPresenter?.getData(Request.RPartyBuild(
                end_time = tvEndDate.text.toString().defaultValue(""),
                faction_manage_type = type,
                faction_manage_two_type = pair.first,
                faction_manage_three_type = pair.second,
                start_time = tvStartDate.text.toString().defaultValue(""),
                organ_id = organId
        ))
    }

    override fun updateData(data: NetListExt<Entity.PartyBuildE>) {
        // Each response replaces pageCount with its total_pages before its result reaches the
        // list.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val title = when (type) {
            1 -> "组织建设详情"
            2 -> "宣传工作详情"
            3 -> "工会工作详情"
            4 -> "三重一大详情"
            else -> "详情"
        }
        // position indexes the adapter's current data, so the id comes from the row as it is now
        // shown.
        val faction_manage_id = mAdapter.data[position].faction_manage_id
        val intent = Intent(this, BuildDetailActivity::class.java)
        intent.putExtra("id", faction_manage_id)
        intent.putExtra("title", title)
        launchActivity(intent)
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1102) {
                // The picker's result is read as a Pair whose first and second values are the
                // start and end dates, each turned into text with toString.
                val dates = data?.getSerializableExtra("data") as Pair<*, *>
                val startDate = dates.first.toString()
                // When start and end are the same, the end field is left blank, so the next
                // request sends an empty end_time.
                val endDate = if (dates.first == dates.second) "" else dates.second.toString()
                tvStartDate.text = startDate
                tvEndDate.text = endDate

                // Both fields are set before the reload, so the request reads the new range.
                listView.forceRefresh()
            }
        }
    }
}
