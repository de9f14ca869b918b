/*
 * Shows a paged list of performance entries, filtered by assessment type, year and quarter, and
 * opens a detail or check screen for an entry. initData sets default filters and then either uses
 * a basic_id parsed from a "msg_ext" extra or applies the defaults returned by
 * Utils.getAssessmentDefault; each path ends in listView.forceRefresh. The list view calls
 * onRefresh and onLoadMore, which both go through loadListData to the presenter. updateData stores
 * total_pages and pushes the results back to the list. The fields assessmentType and quarter and
 * the year text in tvYear are shared filter state, read on every request.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.Performance
import com.zenvevel.person.R
import com.zenvevel.person.Utils
import com.zenvevel.person.di.component.DaggerCheckByOtherListComponent
import com.zenvevel.person.di.module.CheckByOtherListModule
import com.zenvevel.person.mvp.contract.CheckByOtherListContract
import com.zenvevel.person.mvp.presenter.CheckByOtherListPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformanceList
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.person_activity_check_by_other_list.*

import org.simple.eventbus.Subscriber

class CheckByOtherListActivity : IBaseActivity<CheckByOtherListPresenter>(), CheckByOtherListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemChildClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterPerformanceList

    /**
     * assessmentType is 1 or 2, set from the default or from picker position plus one; quarter
     * stays 0 for type 1 and is 1-based otherwise.
     */
    var organId: Int = 0
    var quarter: Int = 0
    var assessmentType = 0
    /**
     * Nonzero only when parsed from the "msg_ext" extra, and sent with every request.
     */
    var basic_id = 0

    /**
     * Event bus handler; the type argument is not read.
     */
    @Subscriber(tag = "update_check_other_list")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    /**
     * Injects mAdapter, which initData then hands to listView.init.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckByOtherListComponent
                .builder()
                .appComponent(appComponent)
                .checkByOtherListModule(CheckByOtherListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.person_activity_check_by_other_list

    override fun initData(savedInstanceState: Bundle?) {

        organId = DataHelper.getIntergerSF(baseContext, "permission_node_id")

        setTitle(R.string.person_check_other_title)
        // The year filter defaults to the first entry of Utils.getYears() and is read back from
        // this text on each request.
        tvYear.text = Utils.getYears()[0]
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, false, this, this)

        if (intent.hasExtra("msg_ext")) {
            val msg = intent.getStringExtra("msg_ext")
            // When opened with "msg_ext", both filter rows are hidden, so the filters cannot be
            // changed.
            layoutOption1.visibility = View.GONE
            layoutOption2.visibility = View.GONE

            try {
                // For example, "x,42" gives basic_id 42. A missing second part or a non-number
                // throws; the error is caught, basic_id stays 0, and the default path below runs.
                val msg_ext = msg!!.split(",")
                basic_id = Integer.parseInt(msg_ext[1])
            } catch (e: Exception) {//利用try/catch捕获解析错误
                e.printStackTrace()
            }

        }
        if (basic_id != 0) {
            listView.forceRefresh()
        } else
            Utils.getAssessmentDefault(this, this) {
                // A null default, or a basic_type of 0 or 1, is treated as type 1 with no quarter.
                if (it == null || it.basic_type == 1 || it.basic_type == 0) {
                    tvType.text = Utils.getAssessmentType()[0]
                    assessmentType = 1
                    quarter = 0
                    tvQuarter.text = ""
                } else {
                    tvType.text = Utils.getAssessmentType()[1]
                    assessmentType = 2
                    quarter = it.basic_quarter
                    // basic_quarter is 1-based, so a quarter of 2 shows Utils.getQuarter()[1].
                    tvQuarter.text = Utils.getQuarter()[quarter - 1]
                }
                // layoutOption2 is visible only for type 2, where a quarter applies.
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
        // Refreshing restarts from page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check. With pageCount 3, pages 1 and 2 load, and the next
        // step to 3 calls setNoMore.
        page++
        if (page < pageCount) {
            loadListData()
        } else listView.setNoMore()
    }

    override fun updateData(data: NetListExt<Performance.EPerformanceList>) {
        // pageCount comes from each response, so onLoadMore knows where to stop.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    /**
     * Each picker updates the filter state and then forces a reload of the list.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnType -> {
                DialogUtil.showSinglePickDialog(this, "\u8bf7\u9009\u62e9\u8003\u6838\u7c7b\u578b", Utils.getAssessmentType()) { selStr, position ->
                    tvType.text = selStr
                    // Picker position 0 maps to type 1, which clears the quarter.
                    assessmentType = position + 1
                    if (assessmentType == 1) {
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
                DialogUtil.showSinglePickDialog(this, "\u8bf7\u9009\u62e9\u5e74\u5ea6", Utils.getYears()) { selStr, _ ->
                    tvYear.text = selStr
                    listView.forceRefresh()
                }
            }
            R.id.btnQuarter -> {
                DialogUtil.showSinglePickDialog(this, "\u8bf7\u9009\u62e9\u5b63\u5ea6", Utils.getQuarter()) { selStr, position ->
                    tvQuarter.text = selStr
                    // Position 0 maps to quarter 1, keeping quarter 1-based.
                    quarter = position + 1
                    listView.forceRefresh()

                }
            }

        }
    }

    override fun loadListData() {
        // ctrl_type 1 and state 3 are fixed on every request; the other fields come from the
        // current filter state.
        mPresenter?.getData(Performance.RPerformance(basic_id = basic_id, basic_type = assessmentType, basic_quarter = quarter, basic_year = tvYear.text.toString(),
                ctrl_type = 1, state = 3, page = page))

    }

    override fun onItemClick(position: Int) {
        // The cast assumes the adapter holds only EPerformanceList items.
        val data = mAdapter.data[position] as Performance.EPerformanceList
        val it = Intent(this@CheckByOtherListActivity, CheckByOtherDetailActivity::class.java)
        // The detail screen receives only the assessor id and name.
        it.putExtra("id", data.assessor_id)
        it.putExtra("name", data.assessor_name)
        launchActivity(it)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.btnCheck -> {
                val data = mAdapter.data[position] as Performance.EPerformanceList
                val it = Intent(this@CheckByOtherListActivity, CheckByOtherActivity::class.java)
                // The check screen receives the whole entry as a Parcelable.
                it.putExtra("data", data as Parcelable)
                launchActivity(it)
            }

        }
    }

    /**
     * Enables the event bus so that updateCount receives "update_check_other_list" events.
     */
    override fun useEventBus(): Boolean = true
}
