/*
 * Shows a paged list of safety communication records, filtered by an organ id and a date range.
 * onLazyLoad sets the first organ id and a one-month range, binds listView to the injected adapter
 * with this fragment as its callbacks, then forces a refresh. onRefresh and onLoadMore send
 * organId, startTime, endTime and page to the presenter, which answers through setListData or
 * loadListError. The section dialog, the date chooser, onActivityResult, onItemSelected and the
 * event bus subscriber each change the shared filter fields and then call listView.forceRefresh.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeCommunicationComponent
import com.zenvevel.safe.di.module.SafeCommunicationModule
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.SafeEvent
import com.zenvevel.safe.mvp.contract.SafeCommunicationContract
import com.zenvevel.safe.mvp.presenter.SafeCommunicationPresenter
import com.zenvevel.safe.mvp.ui.activity.CommunicationDetailActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterCommunication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_fragment_list.*

import org.simple.eventbus.Subscriber

/**
 * The fragment passes itself to listView.init as the refresh, load-more and item-click callback,
 * and also handles its own view clicks and the organ pick dialog.
 */
class SafeCommunicationFragment : IBaseFragment<SafeCommunicationPresenter>(), SafeCommunicationContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener, DialogUtil.OnItemSelectedListener {

    @Inject
    lateinit var adapterCommunication: AdapterCommunication
    /**
     * Read on first use (the fragment has no context when it is created). Choosing "all" restores this id.
     */
    private val organIdDefault by lazy { DataHelper.getIntergerSF(context, "permission_node_id") }
    /**
     * Both dates are "yyyy-MM-dd" strings; endTime is left empty when a single day is chosen.
     */
    private var startTime = ""
    private var endTime = ""
    private var organId = 0 // set by onLazyLoad (the context is not there before)
    /**
     * Backs the pick dialog: label i in organStrList belongs to organList[i - 1], because label 0
     * is "all".
     */
    private var organList: List<OrganE> = listOf()
    private var organStrList = arrayListOf<String>()

    companion object {
        fun newInstance(): SafeCommunicationFragment {
            return SafeCommunicationFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSafeCommunicationComponent
                .builder()
                .appComponent(appComponent)
                .safeCommunicationModule(SafeCommunicationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        rlSection.setOnClickListener(this)
        llRangeDate.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        // The returned id becomes the organ filter for every query until the user changes it;
        // context!! throws if the fragment is detached.
        organId = ProjectUtil.initProjectOption(context!!, tvSection, rlSection, projectArrow)

        // Default range: the last month up to today
        val today = Calendar.getInstance()
        // endTime is read before add() moves the same Calendar back one month, so these steps must
        // stay in this order; Calendar clamps the day, so a 31st ends up on the last day of a
        // shorter month.
        endTime = today.time.toStr("yyyy-MM-dd")
        tvEndDate.text = endTime
        today.add(Calendar.MONTH, -1)
        startTime = today.time.toStr("yyyy-MM-dd")
        tvStartDate.text = startTime

        listView.init(LinearLayoutManager(activity), adapterCommunication, this, this, false, this)
        listView.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlSection -> {
                // The callback updates the label and the filter, then reloads the list.
                ProjectUtil.showDialog(context!!, this) { name, id ->
                    tvSection.text = name
                    organId = id
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                // 1113 is the request code that onActivityResult matches for the date range.
                startActivityForResult(Intent(activity, DateChooseActivity::class.java), 1113)
            }
        }
    }

    override fun onItemClick(position: Int) {
        // The detail screen opens only when the permission query reports true.
        PermissionOperateUtil.queryPermission(activity!!, PermissionOperateUtil.ModuleParentEng.SafeCommunicate, PermissionOperateUtil.Action.QUERY) {
            if (it) {
                val item = adapterCommunication.data[position] as CommunicationE
                launchActivity(Intent(activity, CommunicationDetailActivity::class.java)
                        .apply { putExtra("communicationInfo", item) })
            }
        }
    }


    override fun loadListData() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the filters alone and do not reload the list.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1113 -> {
                    (data?.getSerializableExtra("data") as Pair<*, *>).also {
                        startTime = it.first.toString()
                        // When both ends of the range are equal, only the start is kept and
                        // endTime becomes empty.
                        endTime = if (it.first != it.second) it.second.toString() else ""
                        tvStartDate.text = startTime
                        tvEndDate.text = endTime
                    }
                }
                // This result holds a list of OrgEntity, and only its first element is used.
                21003 -> {
                    data?.getSerializableExtra("data")?.let {
                        val list = it as ArrayList<*>
                        (list[0] as OrgEntity).also {
                            tvSection.text = it.node.organ
                            organId = it.node.organ_id
                        }
                    }
                }
            }
            // The reload runs after any OK result, even for request codes not listed here.
            listView.forceRefresh()
        }
    }

    private fun getListData() {
        mPresenter?.querySafeCommunicate(organId, startTime, endTime, page)
    }

    override fun onRefresh() {
        // Pages count from 0, so a refresh always asks for the first page again.
        page = 0
        getListData()
    }

    override fun onLoadMore() {
        // For example, with pageCount 3, pages 0, 1 and 2 are fetched; at page 3 nothing is
        // fetched and the list is marked as having no more.
        page++
        if (page < pageCount) getListData() else listView.setNoMore()
    }

    override fun setListData(listExt: NetListExt<CommunicationE>) {
        // Stores the server's page total, which onLoadMore checks.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    /**
     * The list is stored even when it is empty; in that case a toast appears and no dialog opens.
     */
    override fun setOrganList(list: List<OrganE>) {
        this.organList = list
        if (list.isEmpty()) {
            ToastUtil.show(activity, getString(R.string.default_no_data))
            return
        }
        // Clearing first keeps labels from piling up each time the dialog is rebuilt.
        if (organStrList.isNotEmpty()) organStrList.clear()
        organStrList.add(getString(R.string.all))
        this.organList.forEach {
            organStrList.add(it.organ)
        }
        showSinglePickDialog()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    private fun showSinglePickDialog() {
        DialogUtil.showSinglePickDialog(activity!!, getString(R.string.safe_select_partial_item), this.organStrList, this)
    }

    override fun onItemSelected(selStr: String, position: Int) {
        tvSection.text = selStr
        // Position 0 is the "all" entry
        organId = if (position == 0) organIdDefault else organList[position - 1].organ_id
        listView.forceRefresh()
    }


    /**
     * Posts tagged "update_list_communication" replace the section label and organ id, then reload
     * the list.
     */
    @Subscriber(tag = "update_list_communication")
    private fun refreshList(event: SafeEvent) {
        tvSection.text = event.organ
        organId = event.organ_id
        listView.forceRefresh()
    }

    /**
     * Returning true enables the event bus subscription used by refreshList.
     */
    override fun useEventBus(): Boolean = true
}
