/*
 * Shows a paged list of one area's week plans, filtered by a month and by a week picked inside
 * that month, and starts reporting or editing a plan. initData reads the area and asks the
 * presenter for the current month's weeks. updateWeekInfo then either opens the week picker or
 * selects the first week and refreshes the list. Refreshing and paging go through loadListData to
 * the presenter, which returns rows via updateWeekPlanList. Two event-bus handlers drive
 * reporting, and the sub-project list is fetched only on first need and then kept in two parallel
 * lists that share indexes.
 */
package com.zenvevel.log.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerWeekPlanComponent
import com.zenvevel.log.di.module.WeekPlanModule
import com.zenvevel.log.entity.LogReportEvent
import com.zenvevel.log.entity.SubProjectBuildE
import com.zenvevel.log.entity.WeekInfoE
import com.zenvevel.log.entity.WeekPlanE
import com.zenvevel.log.mvp.contract.WeekPlanContract
import com.zenvevel.log.mvp.presenter.WeekPlanPresenter
import com.zenvevel.log.mvp.ui.activity.ReportWeekPlanActivity
import com.zenvevel.log.mvp.ui.adapter.AdapterWeekPlan
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class WeekPlanFragment : IBaseFragment<WeekPlanPresenter>(), WeekPlanContract.View,
    View.OnClickListener, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    @Inject
    lateinit var adapterWeekPlan: AdapterWeekPlan

    /**
     * Set from the Node's organ_id in initData; both event handlers drop events whose area id
     * differs from it.
     */
    private var areaId = 0
    /**
     * Parallel to subProjectStrList by index; an empty label list means sub-projects have not been
     * fetched yet, so notifyShowDialog requests them.
     */
    private var subProjectList: List<SubProjectBuildE> = emptyList()
    private val subProjectStrList: ArrayList<String> = arrayListOf()
    /**
     * Index last tapped in the sub-project picker; updateList uses it to mark that entry as
     * reported.
     */
    private var subPrjPosition = 0
    /**
     * When true, the next week-info result opens the week picker instead of resetting to the first
     * week.
     */
    private var isShowWeekDialog = false
    /**
     * Row of the last item-child click; deleteSuccess reads it to find the deleted row.
     */
    private var curPosition = -1

    /**
     * Stays -1 until weeks arrive; loadListData sends nothing while the presenter returns null for
     * it.
     */
    private var weekPosition = -1
    private var weekInfoE: WeekInfoE? = null
    private var mPreMonth = ""//选中的上一个月份
    private var mMonth = ""//当前选中的月份

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWeekPlanComponent.builder()
            .appComponent(appComponent)
            .weekPlanModule(WeekPlanModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.log_fragment_week_plan
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The non-null cast throws if the "areaE" argument is missing, so instances are expected
        // to come from newInstance.
        areaId = (arguments?.getSerializable("areaE") as Node).organ_id

        val listWeek = view!!.findViewById<RefreshRecyclerView>(R.id.listWeek)
        // The fragment itself serves as the refresh, load-more and item-child callback for the
        // list.
        listWeek.init(LinearLayoutManager(activity), adapterWeekPlan, this, this, false, null, this)

        view!!.findViewById<RelativeLayout>(R.id.rlMonth).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.rlWeek).setOnClickListener(this)

        // Both months start equal, and isShowWeekDialog starts false, so the first week result
        // takes the reset path in updateWeekInfo.
        mPreMonth = TimeUtil.getToday("yyyy-MM")
        mMonth = mPreMonth

        view!!.findViewById<TextView>(R.id.tvMonth).text = mMonth

        mPresenter?.queryTunnelWeekInform(mMonth)
    }

    override fun onLazyLoad() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlMonth -> {
                DialogUtil.showDatePickerDialog2(
                    activity!!,
                    object : DatePickerDialog2.OnDateSelectedListener {
                        override fun onDateSelected(
                            ints: IntArray,
                            selStrs: Array<out String>?,
                            selStr: String
                        ) {
                            // The label changes at once, but mPreMonth changes only once the new
                            // weeks arrive; choosing the already loaded month sends no request.
                            mMonth = selStr

                            this@WeekPlanFragment.view!!.findViewById<TextView>(R.id.tvMonth).text = mMonth

                            if (mMonth != mPreMonth) {
                                // Clearing the flag makes the coming result select the first week
                                // rather than open the picker.
                                isShowWeekDialog = false
                                mPresenter?.queryTunnelWeekInform(mMonth)
                            }
                        }
                    }
                )
            }
            R.id.rlWeek -> {
                // Cached weeks are reused only if they belong to the shown month and exist;
                // otherwise they are fetched, and the flag makes the result open the picker.
                if (mMonth == mPreMonth && mPresenter?.getWeekStrList()?.isNotEmpty() == true) {
                    showWeekDialog()
                } else {
                    isShowWeekDialog = true
                    mPresenter?.queryTunnelWeekInform(mMonth)
                }
            }
        }
    }

    override fun onItemChildClick(position: Int, id: Int) {
        curPosition = position
        // Captured before the dialog, so the confirm callback deletes the row that was tapped.
        val weekPlanE = adapterWeekPlan.data[position]

        if (id == R.id.btnDelete) {
            val msg = getString(R.string.confirm_delete)
            DialogUtil.showDialog(
                activity!!, msg, object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        mPresenter?.delTunnelWeekPlan(weekPlanE.week_plan_id)
                    }
                }
            )
        } else if (id == R.id.btnEdit) {
            launchActivity(
                Intent(activity, ReportWeekPlanActivity::class.java)
                    .putExtra("areaId", areaId)
                    .putExtra("pageType", 1)
                    .putExtra("weekPlanE", weekPlanE)
            )
        }
    }

    /**
     * Pages are zero-based, so a refresh always starts from the first page.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The page is incremented before the check, so with pageCount 3, pages 0, 1 and 2 load and the
     * next call (page 3) marks the list as having no more.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            view!!.findViewById<RefreshRecyclerView>(R.id.listWeek).setNoMore()
        }
    }

    override fun loadListData() {
        // No query is sent when there is no presenter or the selected week has no info.
        val weekInfo = mPresenter?.getWeekInfo(weekPosition) ?: return
        mPresenter?.queryTunnelWeekPlan(page, areaId, mMonth, weekInfo)
    }

    override fun loadListError() {
        view!!.findViewById<RefreshRecyclerView>(R.id.listWeek).loadFail()
    }

    /**
     * Labels are built in the same order as result, with the reported suffix when week_plan is 1;
     * the picker opens at once because this runs only on demand from notifyShowDialog.
     */
    override fun updateTunnelSubProject(result: List<SubProjectBuildE>) {
        subProjectList = result
        subProjectStrList.clear()
        subProjectList.forEach {
            subProjectStrList.add(
                when (it.week_plan) {
                    1 -> it.sub_unit_name + "（已上报）"
                    else -> it.sub_unit_name
                }
            )
        }

        showSubProjectSelectDialog()
    }

    /**
     * Weeks are read through the presenter's getWeekStrList and getWeekInfo, not from result.
     */
    override fun updateWeekInfo(result: List<WeekInfoE>) {
        if (isShowWeekDialog) {
            showWeekDialog()
        } else {
            // The reset path commits the month as loaded, so later week taps in this month reuse
            // the cached list.
            mPreMonth = mMonth
            view!!.findViewById<TextView>(R.id.tvWeek).text =
                mPresenter?.getWeekStrList()?.get(0) ?: ""
            weekPosition = 0
            weekInfoE = mPresenter?.getWeekInfo(weekPosition)

            // Edit and delete buttons are shown only when the selected week contains today.
            adapterWeekPlan.showEditAndDelete(isThisWeek())
            view!!.findViewById<RefreshRecyclerView>(R.id.listWeek).forceRefresh()
        }
    }

    override fun updateWeekPlanList(listExt: NetListExt<WeekPlanE>) {
        // Stored for onLoadMore's page limit.
        pageCount = listExt.total_pages
        view!!.findViewById<RefreshRecyclerView>(R.id.listWeek).notifyData(listExt.result)
    }

    override fun deleteSuccess() {
        // The deleted plan's sub-project goes back to unreported, and its label loses the suffix,
        // so it can be reported again.
        val subUnitId = adapterWeekPlan.data[curPosition].sub_unit_id
        if (subProjectList.isNotEmpty()) {
            subProjectList.forEachIndexed { index, it ->
                if (subUnitId == it.sub_unit_id) {
                    subProjectList[index].week_plan = 0
                    subProjectStrList[index] = subProjectList[index].sub_unit_name
                }
            }
        }

        // Deleting the only row reloads the list instead of removing it in place.
        if (adapterWeekPlan.data.size == 1) {
            view!!.findViewById<RefreshRecyclerView>(R.id.listWeek).forceRefresh()
        } else {
            adapterWeekPlan.remove(curPosition)
        }
    }

    /**
     * weekPosition and weekInfoE are updated together so that isThisWeek and the list query refer
     * to the same week.
     */
    private fun showWeekDialog() {
        DialogUtil.showSinglePickerDialog(
            activity!!,
            "",
            mPresenter?.getWeekStrList()!!,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    view!!.findViewById<TextView>(R.id.tvWeek).text = selStr
                    weekPosition = position

                    weekInfoE = mPresenter?.getWeekInfo(weekPosition)

                    adapterWeekPlan.showEditAndDelete(isThisWeek())
                    view!!.findViewById<RefreshRecyclerView>(R.id.listWeek).forceRefresh()
                }
            }
        )
    }

    /**
     * Sub-projects already reported are refused with a toast; others open the report screen with
     * pageType 0, while editing uses pageType 1 with the existing plan.
     */
    private fun showSubProjectSelectDialog() {
        DialogUtil.showSinglePickerDialog(
            activity!!,
            getString(R.string.log_select_sub_project),
            subProjectStrList,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    subPrjPosition = position
                    val subProjectE = subProjectList[position]
                    if (subProjectE.week_plan == 1) {
                        ToastUtil.show(activity, getString(R.string.log_report_tips11))
                        return
                    }
                    val weekInfo = mPresenter?.getWeekInfo(weekPosition)
                    launchActivity(
                        Intent(activity, ReportWeekPlanActivity::class.java)
                            .putExtra("pageType", 0)
                            .putExtra("areaId", areaId)
                            .putExtra("subProjectId", subProjectE.sub_unit_id)
                            .putExtra("subProjectName", subProjectE.sub_unit_name)
                            .putExtra("month", mMonth)
                            .putExtra("weekInfoE", weekInfo)
                    )
                }
            }, getString(R.string.log_go_report), 0, true
        )
    }

    /**
     * Reporting is allowed only for the current week; the first call fetches sub-projects, and
     * later calls reuse the cached labels.
     */
    @Subscriber(tag = "show_week_plan_dialog")
    private fun notifyShowDialog(areaIdTmp: Int) {
        if (areaIdTmp != areaId) return

        if (!isThisWeek()) {
            ToastUtil.show(activity, "只能上报本周计划")
            return
        }

        if (subProjectStrList.isEmpty()) {
            val weekInfo = mPresenter?.getWeekInfo(weekPosition) ?: return
            mPresenter?.queryTunnelSubUnitBuild(areaId, mMonth, weekInfo)
        } else {
            showSubProjectSelectDialog()
        }
    }

    /**
     * When the event asks for it, the entry at subPrjPosition is marked reported in both lists,
     * matching the labels built in updateTunnelSubProject.
     */
    @Subscriber(tag = "update_week_plan_list")
    private fun updateList(logReportEvent: LogReportEvent) {
        if (logReportEvent.areaId != areaId) return

        if (logReportEvent.updateSubProjectList) {
            subProjectList[subPrjPosition].week_plan = 1
            subProjectStrList[subPrjPosition] = subProjectStrList[subPrjPosition] + "（已上报）"
        }

        view!!.findViewById<RefreshRecyclerView>(R.id.listWeek).forceRefresh()
    }

    /**
     * True only when weekInfoE is set, bigger2(today, start) holds and bigger2(end, today) holds.
     */
    private fun isThisWeek(): Boolean {
        if (weekInfoE != null) {
            val today = TimeUtil.getToday()
            if (TimeUtil.bigger2(today, weekInfoE?.week_plan_start ?: "")) {
                if (TimeUtil.bigger2(weekInfoE?.week_plan_end ?: "", today)) {
                    return true
                }
            }
        }
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Stores the Node under "areaE", the key initData reads.
         */
        fun newInstance(areaE: Node): WeekPlanFragment = WeekPlanFragment().apply {
            arguments = Bundle().apply {
                putSerializable("areaE", areaE)
            }
        }
    }
}
