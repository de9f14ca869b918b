/*
 * Shows a paged list of rectification notices that can be filtered by organization, reply state
 * and date range. Each filter control stores its choice in a field or text view, then calls
 * listView.forceRefresh. onRefresh and onLoadMore set the page and call loadListData, which reads
 * those filters into a request for the presenter. Results come back through updateData or
 * loadListError. onLazyLoad must run first: it fills the default dates and organId and initializes
 * listView with the adapter and callbacks.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeListComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeListModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeListContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeListPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeAddActivity
import com.zenvevel.projectmanage.mvp.ui.activity.RectificationNoticeDetailActivity
import com.zenvevel.projectmanage.mvp.ui.activity.RectificatuionNoticeReplyActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterRectificationNotice
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_fragment_rectification_notice_list.*

import org.simple.eventbus.Subscriber

/**
 * 整改通知单列表页
 */
class RectificationNoticeListFragment : IBaseFragment<RectificationNoticeListPresenter>(), RectificationNoticeListContract.View
        , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    companion object {
        /**
         * Takes no arguments, so every filter starts from the defaults set in onLazyLoad.
         */
        fun newInstance(): RectificationNoticeListFragment = RectificationNoticeListFragment()
    }

    // Set by the inject call in setupFragmentComponent, which must run before onLazyLoad passes it
    // to listView.
    @Inject
    lateinit var adapterRectificationNotice: AdapterRectificationNotice
    /**
     * 所选机构ID
     */
    private var organId = 0
    /**
     * 整改状态
     */
    private var rectify_notice_reply_state = 0

    // Receives events tagged "update_list_rectification_dan" and ignores the type value. It only
    // fires because useEventBus returns true.
    @Subscriber(tag = "update_list_rectification_dan")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    // Passes this fragment into the module as the contract View, then injects the adapter field.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeListComponent.builder()
                .appComponent(appComponent)
                .rectificationNoticeListModule(RectificationNoticeListModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled date pick leaves the current dates and the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 21110 is the request code used when opening DateChooseActivity from llRangeDate.
        if (requestCode == 21110) {
            // Expects the result's "data" extra to be a Pair whose first value is the start date
            // and whose second is the end date.
            val dateCache = data?.getSerializableExtra("data") as Pair<*, *>
            tvStartDate.text = dateCache.first.toString()
            // If both halves are equal, the end field is cleared. A one-day pick therefore sends
            // only a start date in loadListData.
            tvEndDate.text = if (dateCache.first == dateCache.second) "" else dateCache.second.toString()
            listView.forceRefresh()
        }
    }

    override fun initView(): Int = R.layout.pm_fragment_rectification_notice_list

    override fun initData(savedInstanceState: Bundle?) {
        rlSection.setOnClickListener {
            // The dialog callback supplies both the display name and the organization id, and the
            // id becomes the organId filter.
            ProjectUtil.showDialog(context!!, this) { name, id ->
                tvSection.text = name
                organId = id
                listView.forceRefresh()
            }
        }
        rlType.setOnClickListener {
            val arr = resources.getStringArray(R.array.pm_rectify_status)
            DialogUtil.showSinglePickDialog(context!!, "请选择整改状态", arr.toList(), object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvType.text = selStr
                    // The index of the picked entry in pm_rectify_status is sent as the state
                    // value itself. Picking the first entry sends 0, so the array order must match
                    // the server's state codes.
                    rectify_notice_reply_state = position
                    listView.forceRefresh()
                }
            })
        }
        llRangeDate.setOnClickListener {
            startActivityForResult(Intent(context, DateChooseActivity::class.java), 21110)
        }
        btnAdd.setOnClickListener {
            // The add screen is launched only from the callback of a permission query for the
            // upload action on the rectify-notice module.
            PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.QualityCtrlRectifyNotice, PermissionOperateUtil.Action.UPLOAD) {
                launchActivity(Intent(context, RectificationNoticeAddActivity::class.java))
            }
        }
    }

    override fun onLazyLoad() {
        // By default the end date is today and the start date is one month earlier. Calendar.add
        // clamps the day, so the 31st of a month moves back to the last day of the shorter
        // previous month.
        val calendar: Calendar = Calendar.getInstance()
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")
        // Takes the initial organization from ProjectUtil instead of leaving the 0 set in the
        // field.
        organId = ProjectUtil.initProjectOption(context!!, tvSection, rlSection, projectArrow)
        // Registers this fragment as the refresh, load-more and item-child click callback.
        listView.init(LinearLayoutManager(context), adapterRectificationNotice, this, this, onItemChildClickCallBack = this)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // The position indexes the adapter's current data directly.
        val entity = adapterRectificationNotice.data[position]
        when (clickId) {
        // 查看详情
            R.id.rlNotice, R.id.btnNotifyDetail -> {
                launchActivity(Intent(context, RectificationNoticeDetailActivity::class.java)
                        .putExtra("id", entity.rectify_notice_id)
                        .putExtra("type", 1))
            }
        // 反馈
            R.id.btnReplyDetail -> {
                // 状态不为2且登录人是责任人时可反馈，否则查看详情
                val accountId = DataHelper.getIntergerSF(context, "accountId")
                // A principal id of zero or less counts as having no principal, so that also falls
                // back to the detail view with type 2.
                if (entity.rectify_notice_reply_state == 2
                        || entity.principal_account_id != accountId || entity.principal_account_id <= 0) {
                    // 查看详情
                    val intent = Intent(context, RectificationNoticeDetailActivity::class.java)
                    intent.putExtra("id", entity.rectify_notice_id)
                    intent.putExtra("type", 2)
                    launchActivity(intent)
                } else {
                    // 反馈
                    val intent = Intent(context, RectificatuionNoticeReplyActivity::class.java)
                    intent.putExtra("id", entity.rectify_notice_id)
                    launchActivity(intent)
                }
            }
        }
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always requests page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. With pageCount 3, pages 0, 1 and 2 load, and
        // the next call reaches 3 and shows no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Positional arguments: only end date, organId, page, state and start date vary; every
        // other filter is fixed at 0.
        mPresenter?.getData(Request.RRectificationNotify(tvEndDate.text.toString().defaultValue()
                , 0, organId, page, 0, 0, 0
                , 0, 0, 0, rectify_notice_reply_state, 0, 0
                , 0, tvStartDate.text.toString().defaultValue()))
    }

    // Called by the presenter when a request fails. It only marks the list as failed.
    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.RectificationNotifyE>) {
        // Stored so that onLoadMore can compare the next page against the server's total.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    // Enables delivery to the @Subscriber method updateCount.
    override fun useEventBus(): Boolean = true
}
