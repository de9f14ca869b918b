/*
 * Shows a paged list of performance assessments for the account id stored under "accountId",
 * filtered by assessment type, year and quarter. initData either takes a basic_id from the intent
 * and hides both filter rows, or asks Utils.getAssessmentDefault for a starting type and quarter
 * before the first forceRefresh. Each filter change and each "update_check_self_list" event forces
 * a refresh. onRefresh and onLoadMore set page and call loadListData, which builds an RPerformance
 * request for the presenter. updateData stores total_pages, and onLoadMore stops paging once page
 * reaches it.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.Performance.EPerformanceList
import com.zenvevel.person.Performance.RPerformance
import com.zenvevel.person.R
import com.zenvevel.person.Utils
import com.zenvevel.person.di.component.DaggerCheckSelfListComponent
import com.zenvevel.person.di.module.CheckSelfListModule
import com.zenvevel.person.mvp.contract.CheckSelfListContract
import com.zenvevel.person.mvp.presenter.CheckSelfListPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.person_activity_check_self_list.*

import org.simple.eventbus.Subscriber

class CheckSelfListActivity : IBaseActivity<CheckSelfListPresenter>(), CheckSelfListContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnItemChildClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterPerformanceList

    // Sent as basic_type: 1 or 2 once chosen, and 0 when a basic_id skips the default lookup.
    var assessmentType = 0
    // 1-based quarter sent as basic_quarter, with 0 meaning no quarter.
    var quarter = 0
    // Read from the "id" extra; a nonzero value switches the screen to that record and skips the
    // filters.
    var basic_id = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckSelfListComponent.builder()
                .appComponent(appComponent)
                .checkSelfListModule(CheckSelfListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_check_self_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_check_self_title)
        // The year label is the request state: loadListData reads the year back from tvYear's
        // text, so it defaults to the first entry of getYears().
        tvYear.text = Utils.getYears()[0]
        basic_id = intent.getIntExtra("id", 0)
        if (basic_id != 0) {
            layoutOption1.visibility = View.GONE
            layoutOption2.visibility = View.GONE
        }
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this,
                false, this, this)
        // With a basic_id the list loads at once, leaving assessmentType and quarter at 0.
        if (basic_id != 0) {
            listView.forceRefresh()
            return
        }
        Utils.getAssessmentDefault(this, this) {
            // A null result, or basic_type 0 or 1, falls back to type 1 with no quarter; any other
            // basic_type selects type 2 with the returned quarter.
            if (it != null && it.basic_type != 1 && it.basic_type != 0) {
                tvType.text = Utils.getAssessmentType()[1]
                assessmentType = 2
                quarter = it.basic_quarter
                // Quarter is 1-based, while Utils.getQuarter() is indexed from 0.
                tvQuarter.text = Utils.getQuarter()[quarter - 1]
            } else {
                tvType.text = Utils.getAssessmentType()[0]
                assessmentType = 1
                quarter = 0
                tvQuarter.text = ""
            }
            if (assessmentType == 1) {
                layoutOption2.visibility = View.GONE
            } else {
                layoutOption2.visibility = View.VISIBLE
            }
            listView.forceRefresh()
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are 0-based.
        this.page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With total_pages 3, pages 0, 1 and 2 load; the call that raises page to 3 shows no-more
        // instead.
        this.page += 1
        if (this.page < this.pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun updateData(data: NetListExt<EPerformanceList>) {
        // Stored before notifying so the next onLoadMore compares against the latest page count.
        this.pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnType -> {
                DialogUtil.showSinglePickDialog(this, "请选择考核类型", Utils.getAssessmentType()) { s, i ->
                    tvType.text = s
                    // The picker index is 0-based, so index 0 gives type 1 and index 1 gives type
                    // 2, the same values initData uses.
                    assessmentType = i + 1
                    if (assessmentType == 1) {
                        // Type 1 carries no quarter, so it is reset and the request sends
                        // basic_quarter 0.
                        quarter = 0
                        tvQuarter.text = ""
                        layoutOption2.visibility = View.GONE
                    } else {
                        layoutOption2.visibility = View.VISIBLE
                    }
                    listView.forceRefresh()
                }
            }
            R.id.btnYear -> {
                DialogUtil.showSinglePickDialog(this, "请选择年度", Utils.getYears()) { s, i ->
                    tvYear.text = s
                    listView.forceRefresh()
                }
            }
            R.id.btnQuarter -> {
                DialogUtil.showSinglePickDialog(this, "请选择季度", Utils.getQuarter()) { s, i ->
                    tvQuarter.text = s
                    // Picker index 2 becomes quarter 3.
                    quarter = i + 1
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun loadListData() {
        // basic_id is sent too, and it stays 0 when the list was opened without an id.
        mPresenter?.getData(RPerformance(basic_id, basic_quarter = this.quarter, basic_type = assessmentType, basic_year = tvYear.text.toString()
                , assessor_account_id_union = DataHelper.getIntergerSF(baseContext, "accountId")
                , version = 4, page = page))
    }

    override fun onItemClick(position: Int) {
        // Rows are cast to EPerformanceList, the element type updateData passes to the list.
        val itemData = mAdapter.data[position] as EPerformanceList
        launchActivity(Intent(this, CheckByOtherDetailActivity::class.java)
                .putExtra("id", itemData.assessor_id)
                .putExtra("name", itemData.assessor_name))
    }

    override fun onItemChildClick(position: Int, id: Int) {
        when (id) {
            R.id.btnCheckSelf -> {
                val itemData = mAdapter.data[position] as EPerformanceList
                launchActivity(Intent(this, CheckSelfActivity::class.java)
                        .putExtra("basic_id", itemData.basic_id)
                        .putExtra("assessor_id",itemData.assessor_id))
            }
        }
    }

    // Fired from elsewhere after a self-check changes, so the list reloads from page 0.
    @Subscriber(tag = "update_check_self_list")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    // updateCount's @Subscriber depends on this activity opting into the event bus.
    override fun useEventBus(): Boolean {
        return true
    }

}
