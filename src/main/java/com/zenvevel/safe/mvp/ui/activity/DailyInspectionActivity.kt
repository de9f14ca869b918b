/*
 * Shows a paged, refreshable list of daily inspection records, filtered by project section, hazard
 * type and date range, and opens detail, add or rectification screens from it. Dagger injects the
 * presenter and the list adapter. initData sets default filters and registers this activity as the
 * list's refresh, load-more and child-click callback. Each filter change calls forceRefresh.
 * Refreshing resets page to zero, and loadListData sends the displayed filter values to the
 * presenter. updateData then stores the page total that onLoadMore checks.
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
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerDailyInspectionComponent
import com.zenvevel.safe.di.module.DailyInspectionModule
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.mvp.contract.DailyInspectionContract
import com.zenvevel.safe.mvp.presenter.DailyInspectionPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterInspection
import com.zenvevel.safe.request.RInspection
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_common_list.*

import org.simple.eventbus.Subscriber

class DailyInspectionActivity : IBaseActivity<DailyInspectionPresenter>(), DailyInspectionContract.View, RefreshRecyclerView.OnItemChildClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack {


    private var organId = 0 // set in initData (the context is not there before)
    /**
     * Index chosen in the safe_trouble_type picker, sent as daily_inspection_type; stays 0 until
     * the user picks a type.
     */
    private var dangerType = 0


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerDailyInspectionComponent
                .builder()
                .appComponent(appComponent)
                .dailyInspectionModule(DailyInspectionModule(this))
                .build()
                .inject(this)

    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_common_list

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_daily_inspection)
        // The default range ends today and starts one month earlier. Calendar clamps the day, so
        // an end on the 31st gives a start on the previous month's last day.
        val instance = Calendar.getInstance()
        tvEndDate.text = instance.time.toStr("yyyy-MM-dd")
        instance.add(Calendar.MONTH, -1)
        tvStartDate.text = instance.time.toStr("yyyy-MM-dd")
        organId = ProjectUtil.initProjectOption(baseContext, tvSection, rlSection, projectArrow)


        listView.init(LinearLayoutManager(this), adapterInspection, this, this, onItemChildClickCallBack = this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.rlSection -> {
                // The picker's position is stored directly as organId, so the index itself becomes
                // the organ id sent in requests.
                ProjectUtil.showDialog(this, this) { text, pos ->
                    tvSection.text = text
                    organId = pos
                    listView.forceRefresh()
                }
            }
            R.id.rlType -> DialogUtil.showSinglePickDialog(this, getString(R.string.safe_select_hide_trouble_type), resources.getStringArray(R.array.safe_trouble_type).toList(), object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvType.text = selStr
                    dangerType = position
                    listView.forceRefresh()
                }
            })
            // 21110 is the request code matched in onActivityResult to read the chosen date range.
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 21110)
            // Adding needs UPLOAD permission on SafeRectify; if the check returns false, nothing
            // opens.
            R.id.btnAdd -> PermissionOperateUtil.queryPermission(this, PermissionOperateUtil.ModuleParentEng.SafeRectify, PermissionOperateUtil.Action.UPLOAD) {
                if (it)
                    launchActivity(DailyInspectionAddActivity::class.java)
            }
        }

    }

    @Inject
    lateinit var adapterInspection: AdapterInspection

    override fun onItemChildClick(position: Int, clickId: Int) {
        // position indexes the adapter's data directly, so it must match the list's current
        // contents.
        val e = adapterInspection.data[position]
        when (clickId) {
            R.id.btnXjDetail, R.id.rlXj -> {
                val intent = Intent(this, DailyInspectionDetailActivity::class.java)
                intent.putExtra("id", e.daily_inspection_id)
                launchActivity(intent)
            }
            // State 2 opens the rectification form, behind the same permission check, with the
            // inspection id and content. Any other state opens the existing rectification via
            // daily_inspection_rectify_id_un.
            R.id.btnZgDetail -> if (e.daily_inspection_state == 2) PermissionOperateUtil.queryPermission(this, PermissionOperateUtil.ModuleParentEng.SafeRectify, PermissionOperateUtil.Action.UPLOAD) {
                if (it) {
                    val intent = Intent(this, RectificationAddActivity::class.java)
                    intent.putExtra("daily_inspection_id", e.daily_inspection_id)
                    intent.putExtra("content", e.daily_inspection_content)
                    launchActivity(intent)
                }
            } else {
                val intent = Intent(this, RectificationDetailActivity::class.java)
                intent.putExtra("id", e.daily_inspection_rectify_id_un)
                launchActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results refresh the list, and every such result refreshes, not just the
        // date pick.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                21110 -> {
                    val dateRange = data?.getSerializableExtra("data") as Pair<*, *>
                    tvStartDate.text = dateRange.first.toString()
                    // When start equals end, the end date is left blank, so a single-day pick
                    // sends an empty end date.
                    tvEndDate.text = if (dateRange.first == dateRange.second) "" else dateRange.second.toString()
                }
            }
            listView.forceRefresh()
        }

    }


    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * page is incremented before the check. With pageCount 3, pages 1 and 2 load; the next call
     * raises page to 3 and marks no more.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun loadListData() {
        // Filters are read back from the text views, so whatever they display is exactly what is
        // queried.
        mPresenter?.getData(RInspection(organId, tvStartDate.text.toString(), tvEndDate.text.toString(), page, daily_inspection_type = dangerType))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateData(data: NetListExt<DailyInspectionE>) {
        // total_pages is kept so onLoadMore can stop at the last page.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    @Subscriber(tag = "update_inspection_list")
    private fun updateList(type: Any) {
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
