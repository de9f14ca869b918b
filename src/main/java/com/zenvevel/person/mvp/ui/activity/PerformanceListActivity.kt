/*
 * Shows a paged, filterable ranking list of performance assessments, with three count labels above
 * it, and loads each page through the injected presenter. The filters are the organisation node,
 * assessment type, year, quarter and completion state. They are held in fields and labels, seeded
 * in initData from stored preferences and intent extras, and changed by the picker dialogs in
 * btnClick or by the organisation chooser result; each such change forces the list to refresh.
 * loadListData packs the current filters and page into one request, and the presenter answers
 * through updateData, updateCount or loadListError. Tapping an item checks the see-all permission
 * again before a detail screen opens.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.Performance
import com.zenvevel.person.R
import com.zenvevel.person.Utils
import com.zenvevel.person.di.component.DaggerPerformanceListComponent
import com.zenvevel.person.di.module.PerformanceListModule
import com.zenvevel.person.mvp.contract.PerformanceListContract
import com.zenvevel.person.mvp.presenter.PerformanceListPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.person_activity_performance_list.*

import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as the contract view and as the refresh, load-more and item-click callbacks of the
 * RefreshRecyclerView it sets up in initData.
 */
class PerformanceListActivity : IBaseActivity<PerformanceListPresenter>(), PerformanceListContract.View
        , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    // Provided by the Dagger component built in setupActivityComponent, so it can only be used
    // after that injection has run.
    @Inject
    lateinit var mAdapter: AdapterPerformanceList
    var organId = 0
    // Quarter is 1-based, and 0 means no quarter filter; yearly assessments (type 1) always force
    // it back to 0.
    var quarter = 0
    // Assessment type is 1-based, so the label shown is Utils.getAssessmentType()[assessmentType -
    // 1]; 0 leaves the label untouched.
    var assessmentType = 0
    var basic_id = 0
    // Index chosen in the completion-state picker, sent as assessor_is_assess.
    var isFinished = 0
    // True only right after the completion-state picker, and reset by every button click;
    // loadListData passes its negation to the presenter.
    var isStateChange = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPerformanceListComponent.builder().appComponent(appComponent)
                .performanceListModule(PerformanceListModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_performance_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_performance_rank_list)
        // The answer arrives in the callback and decides whether the adapter renders rows in
        // manager mode.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.PerformanceBasic
                , PermissionOperateUtil.Action.SEEALL, false, false) {
            mAdapter.isManager = it
        }

        // The stored node is the default; an "organId" extra below overrides it only when the
        // "organ" extra is present.
        organId = DataHelper.getIntergerSF(baseContext, "permission_node_id")

        if (intent.hasExtra("organ")) {
            tvDepartment.text = intent.getStringExtra("organ")
            tvYear.text = intent.getStringExtra("year")
            organId = intent.getIntExtra("organId", organId)
            quarter = intent.getIntExtra("quarter", 0)
            assessmentType = intent.getIntExtra("type", 0)
            // Labels are looked up 1-based, so quarter 3 with type 2 shows getQuarter()[2] and
            // getAssessmentType()[1].
            if (quarter > 0) {
                tvQuarter.text = Utils.getQuarter()[quarter - 1]
            }
            if (assessmentType > 0) {
                tvType.text = Utils.getAssessmentType()[assessmentType - 1]
            }
            if (assessmentType == 1) {
                quarter = 0
                tvQuarter.text = ""
                layoutQuarter.visibility = View.GONE
            }
        }

        if (intent.hasExtra("msg_ext")) {
            val msg = intent.getStringExtra("msg_ext")
            layoutTop.visibility = View.GONE
            // The extra also hides the top filter bar. For "x,42" basic_id becomes 42; with a
            // missing second field or a non-number the exception is swallowed and basic_id stays
            // 0.
            try {
                // The basic id is the second comma-separated field of the message extra
                basic_id = msg.split(",")[1].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The activity passes itself as the refresh, load-more and item-click callback.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this
                , true, this)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With pageCount 3, pages 0, 1 and 2 load, and the
        // call that reaches page 3 only marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    fun btnClick(view: View) {
        // Cleared first, so only a completion-state pick leaves it true for the next load.
        isStateChange = false
        when (view.id) {
            R.id.btnDepartment -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        .putExtra("organType", 0)
                        ?.navigation(this, 2020)
            }
            R.id.btnType -> {
                DialogUtil.showSinglePickDialog(this, "请选择考核类型", Utils.getAssessmentType()) { selStr, selId ->
                    tvType.text = selStr
                    // Picker indices are 0-based, so the first entry maps to type 1, the yearly
                    // type, which drops the quarter filter.
                    assessmentType = selId + 1
                    if (assessmentType == 1) {
                        quarter = 0
                        tvQuarter.text = ""
                        layoutQuarter.visibility = View.GONE
                    } else {
                        // Any other type restarts at the first quarter, so the label and the field
                        // always agree.
                        quarter = 1
                        tvQuarter.text = "第一季度"
                        layoutQuarter.visibility = View.VISIBLE
                    }
                    listView.forceRefresh()
                }
            }
            R.id.btnYear -> {
                DialogUtil.showSinglePickDialog(this, "请选择年度", Utils.getYears()) { selStr, selId ->
                    tvYear.text = selStr
                    listView.forceRefresh()
                }
            }
            R.id.btnQuarter -> {
                DialogUtil.showSinglePickDialog(this, "请选择季度", Utils.getQuarter()) { selStr, selId ->
                    tvQuarter.text = selStr
                    quarter = selId + 1
                    listView.forceRefresh()
                }
            }
            R.id.btnState -> {
                DialogUtil.showSinglePickDialog(this, "是否已完成考评", Utils.getAssessmentStatus()) { selStr, selId ->
                    tvState.text = selStr
                    isFinished = selId
                    isStateChange = true
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2020 is the request code used when launching the organisation chooser in btnClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 2020 && data != null) {
            (data.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.let {
                // Only the first selected organisation is used.
                val org = it[0]
                tvDepartment.text = org.node.organ
                organId = org.node.organ_id
                listView.forceRefresh()
            }
        }
    }

    override fun updateData(data: NetListExt<Performance.EPerformanceList>) {
        // Stores total_pages; onLoadMore checks it before fetching the next page.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun updateCount(count1: Int, count2: Int, count3: Int) {
        tvCount1.text = count1.toString()
        tvCount2.text = count2.toString()
        tvCount3.text = count3.toString()
    }

    override fun loadListData() {
        // The year comes from the label text, so whatever tvYear currently shows is the year
        // filtered on, and condition is always 1.
        mPresenter?.getData(Performance.RPerformance(
                condition = 1,
                organ_node = organId,
                basic_type = assessmentType,
                basic_year = tvYear.text.toString(),
                basic_quarter = quarter,
                assessor_is_assess = isFinished,
                basic_id = basic_id,
                page = page
        ), !isStateChange)
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.PerformanceBasic
                , PermissionOperateUtil.Action.SEEALL, false, false) {
            val data = mAdapter.data[position]
            // The row is opened for a user with see-all permission, or when the stored account id
            // equals the row's assessor_account_id_union.
            val isMe = DataHelper.getIntergerSF(baseContext, "accountId") == data.assessor_account_id_union
            if (it || isMe) {
                Intent(this, CheckByOtherDetailActivity::class.java)
                        .putExtra("id", data.assessor_id)
                        .putExtra("name", data.assessor_name)
                        .apply { launchActivity(this) }
            } else {
                ToastUtil.show(baseContext, "您无权限查看明细")
            }
        }

    }

}
