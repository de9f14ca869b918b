/*
 * Shows a paged, refreshable list of performance records, filtered by department, assessment type,
 * year and quarter, and opens a detail screen when a row is tapped. The filter state is held in
 * organId, assessmentType, quarter and the year label's text. Each filter change calls
 * listView.forceRefresh. onRefresh resets page to 0 and calls loadListData, which builds a request
 * from that state for the presenter. onLazyLoad sets the department id, the manager flag and the
 * default type and quarter before its first refresh, and updateData stores the page count that
 * onLoadMore checks.
 */
package com.zenvevel.person.mvp.ui.fragment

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
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.Performance
import com.zenvevel.person.R
import com.zenvevel.person.Utils
import com.zenvevel.person.di.component.DaggerPerformanceComponent
import com.zenvevel.person.di.module.PerformanceModule
import com.zenvevel.person.mvp.contract.PerformanceContract
import com.zenvevel.person.mvp.presenter.PerformancePresenter
import com.zenvevel.person.mvp.ui.activity.PerformanceListActivity
import com.zenvevel.person.mvp.ui.adapter.AdapterPerformance
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.person_fragment_performance.*

import javax.inject.Inject

class PerformanceFragment : IBaseFragment<PerformancePresenter>(), PerformanceContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    /**
     * Filled by the component built in setupFragmentComponent; initData and onLazyLoad both use
     * it.
     */
    @Inject
    lateinit var mAdapter: AdapterPerformance

    var organId = 0
    /**
     * 1 means annual only, in which case quarter is kept at 0.
     */
    var assessmentType = 0  // 2 shows the quarter selection
    /**
     * One-based quarter sent in the request: picker index 2 becomes quarter 3, and 0 means no
     * quarter.
     */
    var quarter = 0         //季度

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPerformanceComponent.builder().appComponent(appComponent).performanceModule(PerformanceModule(this@PerformanceFragment)).build().inject(this@PerformanceFragment)
    }

    override fun initView(): Int {
        return R.layout.person_fragment_performance
    }

    override fun initData(savedInstanceState: Bundle?) {
        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, this)

        // Only the department label comes from this key; organId is read from "organ_id_union" in
        // onLazyLoad.
        val organ = DataHelper.getStringSF(context, "organ")
        tvDepartment.text = organ

        // The label text is itself the year filter, since loadListData and onItemClick read it
        // back.
        tvYear.text = Utils.getYears()[0]
        btnDepartment.setOnClickListener(this)
        btnType.setOnClickListener(this)
        btnYear.setOnClickListener(this)
        btnQuarter.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        this.organId = DataHelper.getIntergerSF(context, "organ_id_union")
        // The adapter's manager flag receives the result of the see-all permission query for the
        // performance module.
        PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.PerformanceBasic, PermissionOperateUtil.Action.SEEALL, needTip = false) {
            mAdapter.isManager = it
        }

        // A basic_type of 0 or 1 selects annual (type 1, quarter 0); any other value selects type
        // 2 with basic_quarter as the quarter. A null default falls back to annual.
        Utils.getAssessmentDefault(activity!!, this) {
            it?.let { eDefault ->
                if (eDefault.basic_type == 1||eDefault.basic_type==0) {
                    tvType.text = Utils.getAssessmentType()[0]
                    assessmentType = 1
                    quarter = 0
                    tvQuarter.text = ""
                } else {
                    tvType.text = Utils.getAssessmentType()[1]
                    assessmentType = 2
                    quarter = eDefault.basic_quarter
                    // basic_quarter is one-based, so 2 shows getQuarter()[1]; a value of 0 would
                    // index -1.
                    tvQuarter.text = Utils.getQuarter()[quarter-1]
                }
            } ?: run {
                tvType.text = Utils.getAssessmentType()[0]
                assessmentType = 1
                quarter = 0
                tvQuarter.text = ""
            }

            if (assessmentType == 1) layoutQuarter.visibility = View.GONE
            else layoutQuarter.visibility = View.VISIBLE

            // The first load runs only after the default is applied, so the request carries the
            // right type and quarter.
            listView.forceRefresh()
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are zero-based.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is raised before the check: with pageCount 3, pages 0 to 2 load, and the next call
        // reaches 3 and shows no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView!!.setNoMore()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnDepartment -> {
                val organNode = DataHelper.getIntergerSF(context, "permission_node_id")
                // Request code 2020 is matched in onActivityResult.
                NavigateUtil.newIntent("/personnel/OrgChoose").putExtra("organNode", organNode)?.navigation(activity, 2020)
            }
            R.id.btnType -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择考核类型", com.zenvevel.person.Utils.getAssessmentType()) { t, ints ->
                    tvType.text = t
                    // Picker index 0 gives type 1 and index 1 gives type 2, in the same order of
                    // getAssessmentType used in onLazyLoad.
                    assessmentType = ints + 1

                    if (assessmentType == 1) {
                        quarter = 0
                        tvQuarter.text = ""

                        layoutQuarter.visibility = View.GONE
                    } else {
                        // quarter keeps its previous value, which is 0 after type 1, until a
                        // quarter is picked.
                        layoutQuarter.visibility = View.VISIBLE
                    }

                    listView.forceRefresh()
                }
            }
            R.id.btnYear -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择年度", com.zenvevel.person.Utils.getYears()) { t, n ->
                    tvYear.text = t
                    listView.forceRefresh()
                }
            }
            R.id.btnQuarter -> {
                DialogUtil.showSinglePickDialog(context!!, "请选择季度", com.zenvevel.person.Utils.getQuarter()) { t, n ->
                    tvQuarter.text = t
                    // Converts the zero-based picker index to the one-based quarter.
                    quarter = n + 1

                    listView.forceRefresh()
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2020 -> {
                    // The picker returns a list of OrgEntity, and only its first element is read.
                    data?.getSerializableExtra("data")?.let {
                        (it as ArrayList<*>?)?.let { datas ->
                            (datas[0] as OrgEntity).let { data ->
                                tvDepartment.text = data.node.organ
                                organId = data.node.organ_id
                                listView.forceRefresh()
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    override fun updateData(data: NetListExt<Performance.EPerformance>) {
        // total_pages is stored for the bound check in onLoadMore.
        this.pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun loadListData() {
        // Only quarter, assessmentType, the year text, organId and page vary; the other positional
        // fields are fixed at 0, 1 or null.
        mPresenter?.getData(
            Performance.RPerformance(
                0, 0, quarter, 0, assessmentType, defaultValue(tvYear.text.toString()),
                null, null, null, 0, 0,
                0, 1, null, organId, null, null, 0, null, null, null, 0, 0,
                page, 0
            )
        )
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, PerformanceListActivity::class.java)
        // The row supplies its own organ id, name, id and quarter, while type and year come from
        // the fragment's current filters.
        intent.putExtra("organId", mAdapter.data[position].basic_organ_id_union)
        intent.putExtra("organ", mAdapter.data[position].organ)
        intent.putExtra("basic_id", mAdapter.data[position].basic_id)
        intent.putExtra("type", assessmentType)
        intent.putExtra("year", tvYear.text.toString())
        intent.putExtra("quarter", mAdapter.data[position].basic_quarter)
        launchActivity(intent)
    }

    companion object {
        /**
         * Takes no arguments; all filter state is set during the lifecycle.
         */
        fun newInstance(): PerformanceFragment {
            return PerformanceFragment()
        }
    }
}
