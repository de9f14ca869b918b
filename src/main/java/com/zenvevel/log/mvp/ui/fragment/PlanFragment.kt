/*
 * Shows a paged list of monthly plans for one area and one chosen month, where users can edit or
 * delete rows and start a new report for a sub-project. initData connects the month chooser and
 * the refreshable list to this fragment. Refresh and load-more call loadListData, which asks the
 * presenter for a page, and the presenter answers through updatePlanData or loadListError. The
 * sub-project list is fetched only when an EventBus event asks for the report dialog. It is then
 * kept in subProjectList with display labels at the same indexes in subProjectStrList, and both
 * are updated after deletes and reports.
 */
package com.zenvevel.log.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerPlanComponent
import com.zenvevel.log.di.module.PlanModule
import com.zenvevel.log.entity.LogReportEvent
import com.zenvevel.log.entity.MonthlyPlanE
import com.zenvevel.log.entity.SubProjectBuildE
import com.zenvevel.log.mvp.contract.PlanContract
import com.zenvevel.log.mvp.presenter.PlanPresenter
import com.zenvevel.log.mvp.ui.activity.ReportPlanActivity
import com.zenvevel.log.mvp.ui.adapter.AdapterPlan
import com.zenvevel.log.mvp.ui.widget.LogDateChooseMonthView
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class PlanFragment : IBaseFragment<PlanPresenter>(), PlanContract.View,
        RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack,
        RefreshRecyclerView.OnItemChildClickCallBack,
        LogDateChooseMonthView.OnChooseCallback {

    companion object {
        /**
         * The Node is stored under "areaE", and initData casts it back to read organ_id, so every
         * instance needs this argument.
         */
        fun newInstance(areaE: Node): PlanFragment {
            val args = Bundle()
            args.putSerializable("areaE", areaE)
            val fragment = PlanFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var adapterPlan: AdapterPlan

    /**
     * This is the query key for every presenter call and the filter that drops EventBus events
     * meant for other areas.
     */
    private var areaId: Int = 0
    /**
     * This is the dialog index that updateList later marks as reported.
     */
    private var subPrjPosition: Int = 0
    /**
     * Index i here and index i in subProjectStrList always describe the same sub-project.
     */
    private var subProjectList: List<SubProjectBuildE> = emptyList()
    private var subProjectStrList: ArrayList<String> = ArrayList()
    /**
     * deletePlanSuccess reads this to find the deleted row, so it must still point at that row
     * when the presenter replies.
     */
    private var curPosition: Int = -1

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPlanComponent
                .builder()
                .appComponent(appComponent)
                .planModule(PlanModule(this))
                .build()
                .inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(): Int {
        return R.layout.log_fragment_plan
    }

    override fun initData(savedInstanceState: Bundle?) {
        areaId = (arguments?.getSerializable("areaE") as Node).organ_id

        view!!.findViewById<LogDateChooseMonthView>(R.id.monthChoose).callback = this
        // This fragment handles refresh, load-more and child clicks for the list.
        view!!.findViewById<RefreshRecyclerView>(R.id.listPlan).init(LinearLayoutManager(activity), adapterPlan, this, this, true, onItemChildClickCallBack = this)
        view!!.findViewById<LogDateChooseMonthView>(R.id.monthChoose).setRecyclerView(view!!.findViewById<RefreshRecyclerView>(R.id.listPlan))
    }

    override fun onLazyLoad() {
    }

    /**
     * The item is captured before the asynchronous permission check, and both buttons need UPDATE
     * permission on TunnelMonthPlan.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        this.curPosition = position
        val item = adapterPlan.data[position] as MonthlyPlanE
        if (clickId == R.id.btnDelete) {
            PermissionOperateUtil.queryPermission(context!!,
                    PermissionOperateUtil.ModuleParentEng.TunnelMonthPlan,
                    PermissionOperateUtil.Action.UPDATE) { isAllowed ->
                if (isAllowed)
                    DialogUtil.showDialog(activity!!, getString(R.string.confirm_delete),
                        object : DialogUtil.ConfirmListener {
                            override fun onConfirm() {
                                mPresenter?.deleteProgress(item.month_plan_id)
                            }
                        })
            }
        } else if (clickId == R.id.btnEdit) {
            PermissionOperateUtil.queryPermission(context!!,
                    PermissionOperateUtil.ModuleParentEng.TunnelMonthPlan,
                    PermissionOperateUtil.Action.UPDATE) { isAllowed ->
                if (isAllowed)
                    // pageType 1 passes the existing plan, while the new-report path uses pageType
                    // 0 with sub-project fields.
                    launchActivity(Intent(activity, ReportPlanActivity::class.java)
                        .putExtra("areaId", areaId)
                        .putExtra("pageType", 1)
                        .putExtra("monthlyPlanE", item))
            }
        }
    }

    override fun onRefresh() {
        // Pages are zero-based.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // For example, with pageCount 3, after pages 0 to 2 the next call makes page 3, and
        // because 3 < 3 is false the list is marked as having no more.
        page++
        if (page < pageCount)
            loadListData()
        else
            view!!.findViewById<RefreshRecyclerView>(R.id.listPlan).setNoMore()
    }

    override fun loadListData() {
        // The month filter is the chooser's selected time formatted as "yyyy-MM".
        mPresenter?.queryPlan(areaId,
                TimeUtil.getLongDateMultiply1000(view!!.findViewById<LogDateChooseMonthView>(R.id.monthChoose).getSelectTime(), "yyyy-MM"),
                page)
    }

    override fun loadListError() {
        view!!.findViewById<RefreshRecyclerView>(R.id.listPlan).loadFail()
    }

    override fun updatePlanData(listExt: NetListExt<MonthlyPlanE>) {
        // onLoadMore compares page against this value.
        pageCount = listExt.total_pages

        view!!.findViewById<RefreshRecyclerView>(R.id.listPlan).notifyData(listExt.result)
    }

    override fun updatePlanFail() {

    }

    override fun deletePlanSuccess() {
        val subUnitId = (adapterPlan.data[curPosition] as MonthlyPlanE).sub_unit_id
        if (subProjectList.isNotEmpty()) {
            // Any matching sub-project gets month_plan reset to 0 and its plain name back without
            // the reported suffix, so it can be reported again.
            subProjectList
                    .withIndex()
                    .filter { subUnitId == it.value.sub_unit_id }
                    .forEach { (idx, _) ->
                        subProjectList[idx].month_plan = 0
                        subProjectStrList[idx] = subProjectList[idx].sub_unit_name
                    }
        }

        // Deleting the only row reloads the list instead of removing one item.
        if (adapterPlan.data.size == 1)
            view!!.findViewById<RefreshRecyclerView>(R.id.listPlan).forceRefresh()
        else
            adapterPlan.remove(curPosition)
    }

    override fun updateTunnelSubProject(list: List<SubProjectBuildE>) {
        this.subProjectList = list
        subProjectStrList.clear()
        // month_plan == 1 means already reported, and such labels get a suffix added.
        list.forEach { e ->
            subProjectStrList.add(if (e.month_plan == 1) "${e.sub_unit_name}（已上报）" else e.sub_unit_name)
        }

        // This is the presenter's reply to the query in notifyShowDialog, so the dialog opens as
        // soon as the data arrives.
        showSubProjectSelectDialog()
    }

    override fun onChoose(year: Int, month: Int) {
        // Edit and delete appear only when the selected month equals the current month, so
        // choosing any earlier month hides them.
        adapterPlan.showEditAndDelete((TimeUtil.getToday("yyyy-MM") == TimeUtil.getLongDateMultiply1000(view!!.findViewById<LogDateChooseMonthView>(R.id.monthChoose).getSelectTime(), "yyyy-MM")))
        view!!.findViewById<RefreshRecyclerView>(R.id.listPlan).forceRefresh()
    }

    private fun showSubProjectSelectDialog() {
        DialogUtil.showSinglePickerDialog(activity!!, title = getString(R.string.log_select_sub_project), list = subProjectStrList, listener = object : DialogUtil.OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                subPrjPosition = position
                val subProjectE = subProjectList[position]
                // A sub-project that is already reported shows a toast and does not open the
                // report screen.
                if (subProjectE.month_plan == 1) {
                    ToastUtil.show(activity, getString(R.string.log_report_tips11))
                    return
                }
                launchActivity(Intent(activity, ReportPlanActivity::class.java)
                    .putExtra("pageType", 0)
                    .putExtra("areaId", areaId)
                    .putExtra("subProjectId", subProjectE.sub_unit_id)
                    .putExtra("subProjectName", subProjectE.sub_unit_name)
                    .putExtra("date", TimeUtil.getLongDateMultiply1000(view!!.findViewById<LogDateChooseMonthView>(R.id.monthChoose).getSelectTime(), "yyyy-MM")))
            }

        }, textRight = getString(R.string.log_go_report))
    }

    @Subscriber(tag = "show_monthly_plan_dialog")
    private fun notifyShowDialog(organId: Int) {
        // Events carry an organ id, and only this fragment's area responds.
        if (organId != areaId) return

        // Reporting is allowed only for the current month.
        if (TimeUtil.getToday("yyyy-MM") != TimeUtil.getLongDateMultiply1000(view!!.findViewById<LogDateChooseMonthView>(R.id.monthChoose).getSelectTime(), "yyyy-MM")) {
            ToastUtil.show(activity, "只能上报本月计划")
            return
        }

        // The first request fetches sub-projects, and updateTunnelSubProject then shows the
        // dialog. Later requests reuse the cached labels.
        if (subProjectStrList.isEmpty()) {
            mPresenter?.queryTunnelSubUnitBuild(areaId, TimeUtil.getLongDateMultiply1000(view!!.findViewById<LogDateChooseMonthView>(R.id.monthChoose).getSelectTime(), "yyyy-MM"))
        } else {
            showSubProjectSelectDialog()
        }
    }

    @Subscriber(tag = "update_monthly_plan_list")
    private fun updateList(event: LogReportEvent) {
        if (event.areaId != areaId)
            return
        // The flag marks the sub-project picked in the dialog as reported so its label and state
        // match without fetching again.
        if (event.updateSubProjectList) {
            subProjectList[subPrjPosition].month_plan = 1
            subProjectStrList[subPrjPosition] = "${subProjectStrList[subPrjPosition]}（已上报）"
        }
        // The list reloads whether or not the sub-project state changed.
        view!!.findViewById<RefreshRecyclerView>(R.id.listPlan).forceRefresh()
    }
}
