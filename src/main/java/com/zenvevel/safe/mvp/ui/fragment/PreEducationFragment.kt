/*
 * Shows a paged list of pre-education records filtered by an organization and a date range, and
 * lets the user open a record or add a new one. Dagger injects the adapter in
 * setupFragmentComponent; onLazyLoad then sets the starting organization and a one-month date
 * window and forces a refresh. Each filter path (the ProjectUtil dialog, the single-pick dialog,
 * date or organization activity results, the event bus handler) updates the shared fields organId,
 * startTime and endTime, then calls listView.forceRefresh. onRefresh and onLoadMore pass those
 * fields with the page number to the presenter's querySafeEducation, and results return through
 * setListData or loadListError. Organization changes made here are also posted under the
 * "update_organ_id" tag.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerPreEducationComponent
import com.zenvevel.safe.di.module.PreEducationModule
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.entity.SafeEvent
import com.zenvevel.safe.mvp.contract.PreEducationContract
import com.zenvevel.safe.mvp.presenter.PreEducationPresenter
import com.zenvevel.safe.mvp.ui.activity.AddPreEducationActivity
import com.zenvevel.safe.mvp.ui.activity.PreEducationDetailActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterPreEducation
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import kotlin.Pair

import kotlinx.android.synthetic.main.safe_fragment_list.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * safe_pre_education页面
 */
class PreEducationFragment : IBaseFragment<PreEducationPresenter>(), PreEducationContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack,
    View.OnClickListener, DialogUtil.OnItemSelectedListener {

    companion object {
        fun newInstance(): PreEducationFragment {
            return PreEducationFragment()
        }
    }

    /**
     * Injected in setupFragmentComponent; onItemClick reads the tapped record from its data by
     * position, so the list positions must match this adapter's data.
     */
    @Inject
    lateinit var adapterPreEducation: AdapterPreEducation
    //默认机构
    private val organIdDefault by lazy { DataHelper.getIntergerSF(context, "permission_node_id") }
    //起始日期
    private var startTime = ""
    //结束日期
    private var endTime = ""
    //机构
    private var organId = 0 // set by onLazyLoad (the context is not there before)
    //机构列表
    private var organList = listOf<OrganE>()
    /**
     * Labels for the single-pick dialog. Index 0 is the "all" entry and index i+1 matches
     * organList[i], which onItemSelected relies on when it subtracts one.
     */
    private val organStrList = ArrayList<String>()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPreEducationComponent
            .builder()
            .appComponent(appComponent)
            .preEducationModule(PreEducationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_list
    }

    /**
     * Only shows the add button and wires click listeners; filters and the first load wait for
     * onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {
        btnAdd.visibility = View.VISIBLE
        rlSection.setOnClickListener(this)
        llRangeDate.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
    }

    /**
     * The window ends today and starts one calendar month earlier; Calendar.add clamps the day
     * when the earlier month is shorter. Both ends are formatted as yyyy-MM-dd strings, which is
     * the form passed to the query.
     */
    override fun onLazyLoad() {
        //初始化项目选择器
        organId = ProjectUtil.initProjectOption(
            context!!, tvSection, rlSection, projectArrow
        )
        //初始化时间选择器
        val calendar = Calendar.getInstance()
        //结束时间为当前时间
        endTime = calendar.time.toStr("yyyy-MM-dd")
        tvEndDate.text = endTime
        //起始时间初始化往前挪一个月
        calendar.add(Calendar.MONTH, -1)
        startTime = calendar.time.toStr("yyyy-MM-dd")
        tvStartDate.text = startTime
        //recyclerView初始化
        listView.init(LinearLayoutManager(activity), adapterPreEducation, this, this, false, this)
        // Runs after init and after the filters are set, so the first load uses them.
        listView.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlSection -> {//机构选择器
                // The chosen name and id become the filter, the id is posted under
                // "update_organ_id", and the list reloads from the start.
                ProjectUtil.showDialog(context!!, this) { name, id ->
                    tvSection.text = name
                    organId = id
                    EventBus.getDefault().post(EventBusObject(organId), "update_organ_id")
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {//时间选择器
                val dateChooseActivity = Intent(activity, DateChooseActivity::class.java)
                // Request code 1111 is matched in onActivityResult, which reads the chosen date
                // pair from the "data" extra.
                startActivityForResult(dateChooseActivity, 1111)
            }
            R.id.btnAdd -> {//新增教育
                // Adding needs UPLOAD rights on the SafeEducation module and then location
                // permissions; a false result does nothing.
                PermissionOperateUtil.queryPermission(
                    activity!!,
                    PermissionOperateUtil.ModuleParentEng.SafeEducation,
                    PermissionOperateUtil.Action.UPLOAD
                ) {
                    if (it){
                        requestPermission()
                    }
                }
            }
        }
    }

    /**
     * Asks for coarse and fine location. On grant it opens the add screen with code 2110, whose OK
     * result reloads the list. On failure it shows a toast and opens the settings page with code
     * 2111, whose OK result asks again.
     */
    private fun requestPermission(){
        PermissionUtil.requestPermission(activity!!, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {//跳转到添加界面
                val intent = Intent(activity, AddPreEducationActivity::class.java)
                startActivityForResult(intent, 2110)
            }
            override fun onFail() {//获取权限失败
                ToastUtil.show(activity, activity?.getString(R.string.permission_fail_tip))
                PermissionUtil.toSetPage(activity!!, 2111)
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Opening a record needs QUERY rights on SafeEducationAndInspection; the record is passed as a
     * Parcelable under "preEducation".
     */
    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(
            activity!!,
            PermissionOperateUtil.ModuleParentEng.SafeEducationAndInspection,
            PermissionOperateUtil.Action.QUERY
        ) {
            if (it){
                val preEducationE = adapterPreEducation.data[position]
                val intent = Intent(activity, PreEducationDetailActivity::class.java)
                intent.putExtra("preEducation", preEducationE as Parcelable)
                launchActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves the filters and list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1111 -> {//时间选择器
                    val dateRange = data?.getSerializableExtra("data") as Pair<*, *>
                    startTime = dateRange.first.toString()
                    // When both ends of the pair are equal, endTime becomes empty. A single-day
                    // pick therefore sends only startTime to the query and blanks the end label.
                    endTime = if (dateRange.first == dateRange.second) "" else dateRange.second.toString()
                    tvStartDate.text = startTime
                    tvEndDate.text = endTime
                    listView.forceRefresh()
                }
                // Takes the first OrgEntity of the returned list; its node's name and id become
                // the filter, which is then posted and reloaded like the other organization paths.
                21001 -> {//机构选择器
                    @Suppress("UNCHECKED_CAST")
                    (data?.getSerializableExtra("data") as ArrayList<OrgEntity>?)?.let {
                        val dataOrgEntity = it[0]
                        tvSection.text = dataOrgEntity.node.organ
                        organId = dataOrgEntity.node.organ_id
                        EventBus.getDefault().post(EventBusObject(organId), "update_organ_id")
                        listView.forceRefresh()
                    }
                }
                2110-> { //添加成功
                    listView.forceRefresh()
                }
                2111 -> requestPermission()
            }
        }
    }

    /**
     * Paging restarts at page 0 with the current filters.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the check. With pageCount 3, pages 1 and 2 load, and the call
        // that reaches page 3 marks the list as having no more items instead.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun setListData(listExt: NetListExt<PreEducationE>) {
        // total_pages bounds onLoadMore; the result items go to the list view.
        pageCount = listExt.total_pages
        listView.notifyData(listExt.result)
    }

    override fun setOrganList(list: List<OrganE>) {
        organList = list
        // An empty list shows a toast and opens no dialog.
        if (organList.isNullOrEmpty()) {
            ToastUtil.show(activity, getString(R.string.default_no_data))
            return
        }
        // Clearing before rebuilding keeps repeated calls from adding duplicate labels and keeps
        // indexes aligned with organList.
        if (organStrList.isNotEmpty()) {
            organStrList.clear()
        }
        organStrList.add(getString(R.string.all))
        for (organE in organList) {
            organStrList.add(organE.organ)
        }
        //展示单选弹窗
        showSinglePickDialog()
    }

    override fun loadListData() {
        // Sends the current filters and page; if mPresenter is null, nothing is requested.
        mPresenter?.querySafeEducation(organId, startTime, endTime, page)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * 展示单选弹窗
     */
    private fun showSinglePickDialog() {
        DialogUtil.showSinglePickDialog(
            activity!!,
            getString(R.string.safe_select_organ),
            organStrList, this
        )
    }

    /**
     * 弹窗选择结果
     */
    override fun onItemSelected(selStr: String, position: Int) {
        tvSection.text = selStr
        // Position 0 is the "all" entry and maps to organIdDefault, read lazily from the stored
        // "permission_node_id". Other positions shift by one, for example position 2 gives
        // organList[1].organ_id.
        organId = when (position) {
            0 -> organIdDefault
            else -> organList[position - 1].organ_id
        }
        EventBus.getDefault().post(EventBusObject(organId), "update_organ_id")
        listView.forceRefresh()
    }

    /**
     * For events tagged "update_list_pre_education", it takes the organization name and id from
     * the event and reloads, without posting "update_organ_id" again.
     */
    @Subscriber(tag = "update_list_pre_education")
    private fun refreshList(event: SafeEvent) {
        tvSection.text = event.organ
        organId = event.organ_id
        listView.forceRefresh()
    }

    /**
     * Opts this fragment into event bus use, which refreshList's subscription depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
