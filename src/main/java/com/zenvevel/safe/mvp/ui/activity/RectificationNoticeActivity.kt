/*
 * Shows a paged list of rectification notices, filtered by project section, reply state and date
 * range, and reloads it from the first page whenever a filter changes. The filters are kept in the
 * on-screen text views and in two fields. loadListData reads them on every request and passes them
 * to the presenter, which reports back through updateData or loadListError. The date range picker
 * returns through onActivityResult under request code 21110, and a post on an event bus tag also
 * forces a reload. Tapping a button on an item opens either the detail screen or the reply screen,
 * depending on the notice's state and its principal account.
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
import com.zenvevel.safe.di.component.DaggerRectificationNoticeComponent
import com.zenvevel.safe.di.module.RectificationNoticeModule
import com.zenvevel.safe.mvp.contract.RectificationNoticeContract
import com.zenvevel.safe.mvp.presenter.RectificationNoticePresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterRectificationNotice
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.safe_activity_common_list.*
import org.simple.eventbus.Subscriber

/**
 * @ClassName RectificationNoticeActivity
 * @Annotation 整改通知单列表
 */
class RectificationNoticeActivity : IBaseActivity<RectificationNoticePresenter>(), RectificationNoticeContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var adapterRectificationNotice: AdapterRectificationNotice
    /**
     * Starts as the value returned by ProjectUtil.initProjectOption in initData, then follows the
     * section dialog; it is sent as organ_node.
     */
    private var organId = 0 //项目部
    /**
     * Holds the index picked from the safe_rectify_status array, sent unchanged as
     * rectify_notice_reply_state; it stays 0 until the user picks one.
     */
    private var rectify_notice_reply_state = 0 //整改回复状态

    /**
     * Injects adapterRectificationNotice, with this activity as the view, before initData passes
     * the adapter to listView.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeComponent
            .builder()
            .appComponent(appComponent)
            .rectificationNoticeModule(RectificationNoticeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_common_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_rectification_notice)
        //查询日期
        val calendar = Calendar.getInstance()
        // The default range runs from one calendar month before today up to today, both formatted
        // as yyyy-MM-dd.
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")
        //分部
        organId = ProjectUtil.initProjectOption(baseContext, tvSection, rlSection, projectArrow)
        // This activity serves as the refresh, load-more and child-click callback, so onRefresh,
        // onLoadMore and onItemChildClick are called from listView.
        listView.init(LinearLayoutManager(this), adapterRectificationNotice, this, this, onItemChildClickCallBack = this)
        tvType.hint = "请选择状态类型"
    }

    /**
     * Any post on this tag reloads the list from page 0; the int payload is not used.
     */
    @Subscriber(tag = "update_list_rectification_dan")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }


    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlSection -> {
                ProjectUtil.showDialog(this, this) { name, id ->
                    tvSection.text = name
                    organId = id
                    listView.forceRefresh()
                }
            }
            R.id.rlType -> {
                val myArr = resources.getStringArray(R.array.safe_rectify_status)
                DialogUtil.showSinglePickDialog(this, "请选择整改状态", myArr.toList(), object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvType.text = selStr
                        rectify_notice_reply_state = position
                        //加载数据
                        listView.forceRefresh()
                    }
                })
            }
            R.id.llRangeDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 21110)
            }
            R.id.btnAdd -> {
                // The add screen opens only when the permission callback reports true.
                PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.SafeRectifyNotice, PermissionOperateUtil.Action.UPLOAD) { isSecond ->
                    if (isSecond)
                        startActivityForResult(Intent(this, RectificationNoticeAddActivity::class.java), 21111)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) return
        if (requestCode == 21110) {
            // The result must be a Pair of start and end. When both are equal, the end text is
            // cleared, so a single day shows as the start only, and loadListData then sends the
            // defaultValue of an empty end date.
            val it = data?.getSerializableExtra("data") as Pair<*, *>
            tvStartDate.text = it.first.toString()
            tvEndDate.text = if (it.first == it.second) "" else it.second.toString()
            listView.forceRefresh()
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val item = adapterRectificationNotice.data[position]
        when (clickId) {
            R.id.rlNotice,
            R.id.btnNotifyDetail -> {
                launchActivity(Intent(this, RectificationNoticeDetailActivity::class.java)
                    .putExtra("id", item.rectify_notice_id)
                    .putExtra("type", 1))
            }
            R.id.btnReplyDetail -> {
                // The reply screen opens only when the state is not 2 and the stored accountId
                // equals a positive principal_account_id. Otherwise the detail screen opens with
                // type 2.
                if (item.rectify_notice_reply_state != 2
                    && item.principal_account_id == DataHelper.getIntergerSF(baseContext, "accountId")
                    && item.principal_account_id > 0
                )
                //整改负责人账号需要和登录账号一致 才可以处理整改单，同时状态要处于待整改/未整改状态才可以进入
                    launchActivity(Intent(this, RectificatuionNoticeReplyActivity::class.java).putExtra("id", item.rectify_notice_id))
                else
                    launchActivity(Intent(this, RectificationNoticeDetailActivity::class.java).putExtra("id", item.rectify_notice_id).putExtra("type", 2))
            }
        }
    }

    //刷新
    override fun onRefresh() {
        // Pages are zero-based, and a refresh always restarts at 0.
        page = 0
        loadListData()
    }

    //加载更多
    override fun onLoadMore() {
        // The page is incremented before the check against pageCount from the last response. For
        // example, with pageCount 3, pages 0, 1 and 2 load; the next load-more raises page to 3
        // and calls setNoMore.
        page = page + 1
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        mPresenter?.run {
            // The dates are read from the views at call time, so any filter change followed by
            // forceRefresh is picked up here.
            val startDate = tvStartDate.text.toString().defaultValue()
            val endDate = tvEndDate.text.toString().defaultValue()
            getData(Request.RRectificationNotify(endDate, page = page, rectify_notice_reply_state = rectify_notice_reply_state, organ_node = organId, start_time = startDate))
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<Entity.RectificationNotifyE>) {
        // total_pages from each response replaces pageCount, which bounds the load-more check in
        // onLoadMore.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
