/*
 * Shows a paged list of worker attendance records filtered by labor team, search keyword, month
 * and attendance status, plus summary counts for the selected team. The filters live in fields.
 * Each search, status pick or team pick stores its value and then calls listView.forceRefresh. The
 * list has this fragment as its refresh, load-more and item-click callback, and loadListData reads
 * every filter field when it asks the presenter for a page. The presenter answers through
 * updateAttendanceList, loadListError, updateAttendanceNumber and updateLaborUnit.
 */
package com.zenvevel.person.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.AttendanceListE
import com.zenvevel.person.AttendanceNumberE
import com.zenvevel.person.LaborUnitE
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerLaborComponent
import com.zenvevel.person.di.module.LaborModule
import com.zenvevel.person.mvp.contract.LaborContract
import com.zenvevel.person.mvp.presenter.LaborPresenter
import com.zenvevel.person.mvp.ui.activity.LaborAttendanceDetailActivity
import com.zenvevel.person.mvp.ui.adapter.AdapterAttendance
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.person_fragment_labor.*
import javax.inject.Inject

class LaborFragment : IBaseFragment<LaborPresenter>(), LaborContract.View, View.OnClickListener,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    companion object {
        fun newInstance(): LaborFragment = LaborFragment()
    }

    @Inject
    lateinit var adapterAttendance: AdapterAttendance

    /**
     * Index of the chosen entry in statusList, starting at 0. It is passed to the presenter
     * unchanged.
     */
    private var status: Int = 0
    private var statusList: List<String> = listOf()

    /**
     * Set to the current month as yyyy-MM in initData and not changed anywhere else in this class.
     */
    private var month: String = ""
    private var keyword: String = ""
    /**
     * An empty string means no team filter. This is the starting value, and it is set again when
     * the first dialog entry is picked.
     */
    private var laborTeam: String = ""

    /**
     * adapterAttendance is lateinit and is only assigned by this injection, so this must run
     * before initData uses the adapter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLaborComponent.builder()
                .appComponent(appComponent)
                .laborModule(LaborModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.person_fragment_labor
    }

    /**
     * statusList and month are set before the list is wired up, so any load it starts already sees
     * a valid month.
     */
    override fun initData(savedInstanceState: Bundle?) {
        statusList = resources.getStringArray(R.array.person_attend_status).toList()
        month = TimeUtil.getToday("yyyy-MM")

        initWidget()

        listView.init(LinearLayoutManager(activity), adapterAttendance, this, this, onItemClickCallBack = this)

        // laborTeam is still empty here, so the first counts are requested with no team filter.
        queryAttendanceNumber()

        rlLaborUnit.setOnClickListener(this)
        rlStatus.setOnClickListener(this)
    }

    private fun initWidget() {
        btnSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                search(etSearch.text.toString().trim())
            }
        })
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.text.toString().trim())
                    return true
                }
                return false
            }

        })
    }

    /**
     * The parameter shadows the field, so the assignment needs this.keyword. Trimmed blank input
     * is stored as an empty string.
     */
    private fun search(keyword: String) {
        KeyBoardUtil.hideSoftInput(activity, etSearch)
        this.keyword = keyword
        listView.forceRefresh()
    }

    /**
     * The list's first load waits until the base class calls this lazy hook.
     */
    override fun onLazyLoad() {
        listView.forceRefresh() //懒加载
    }

    private fun queryAttendanceNumber() {
        mPresenter?.queryWorkerNavvyFirstPage(laborTeam)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlLaborUnit -> {
                // The presenter keeps the team names it has loaded. If it has none yet, they are
                // requested, and updateLaborUnit opens the picker once they arrive.
                if (!mPresenter?.laborTeamList.isNullOrEmpty()) {
                    showLaborTeamDialog()
                } else {
                    mPresenter?.queryWorkerNavvySelect()
                }
            }
            R.id.rlStatus -> {
                DialogUtil.showSinglePickDialog(activity!!, getString(R.string.person_select_attendance_status), statusList,
                        object : DialogUtil.OnItemSelectedListener {
                            override fun onItemSelected(selStr: String, position: Int) {
                                tvStatus.text = selStr
                                // Only the index is kept. The label shown in tvStatus is the
                                // picked text.
                                status = position
                                listView.forceRefresh()
                            }
                        })
            }
        }
    }

    override fun onItemClick(position: Int) {
        // position indexes the adapter's current data, so it must fall inside the loaded rows.
        val data = adapterAttendance.data[position]
        launchActivity(
                Intent(activity, LaborAttendanceDetailActivity::class.java)
                        .putExtra("name", data.worker_navvy_name)
                        .putExtra("laborInfo", data.laborInfo)
                        .putExtra("id", data.navvy_id)
                        .putExtra("cardId", data.navvy_id_card)
                        .putExtra("url", "") //图片网址为空
                        .putExtra("TotalAttendanceNumber", data.count)
                        .putExtra("lastTime", data.last)
        )
    }

    /**
     * Pages are numbered from 0, so a refresh starts over at the first page.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The page number is incremented before the check. For example, with pageCount 3, pages 0, 1
     * and 2 load; the next call makes page 3, which is not below 3, so the list is marked as
     * having no more.
     */
    override fun onLoadMore() {
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.queryAttendanceList(laborTeam, keyword, month, status, page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateAttendanceList(listExt: NetListExt<AttendanceListE>) {
        // pageCount is replaced with the total from every response, so onLoadMore uses the latest
        // value.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    /**
     * The picker reads the names from the presenter's laborTeamList, not from this argument.
     */
    override fun updateLaborUnit(list: List<LaborUnitE>) {
        showLaborTeamDialog()
    }

    override fun updateAttendanceNumber(entity: AttendanceNumberE) {
        tvPresentNumber.text = entity.total_count.toString()
        tvAttendanceNumber.text = entity.today_count.toString()
        tvNotAttendanceNumber.text = entity.non_count.toString()
    }

    private fun showLaborTeamDialog() {
        DialogUtil.showSinglePickDialog(activity!!,
                getString(R.string.person_select_labor_unit_team),
                mPresenter?.laborTeamList ?: listOf(),
                object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {
                        tvLaborUnit.text = selStr
                        // Picking position 0 clears the filter back to the empty starting value;
                        // any other entry filters by its text. The counts and the list are then
                        // both reloaded for the new team.
                        laborTeam = if (position == 0) "" else selStr
                        queryAttendanceNumber()
                        listView.forceRefresh()
                    }
                })
    }
}
