/*
 * Shows a paged list of monitoring measurement records, filtered by month, project (organId), part
 * and measuring point. On startup the month is set to the current one and the first project is
 * picked. The presenter is then asked for that project's parts (type 2). updateBwOrCd auto-fills
 * the first part, asks for its points (type 1), auto-fills the first point and forces a list
 * refresh. Taps on the filter rows later reuse the same updateBwOrCd path to show pickers. Edit
 * and delete go through permission checks, and a successful delete or an "update_jklc" event
 * reloads the list.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.LayerMonth
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerJklcExcelComponent
import com.zenvevel.safe.di.module.JklcExcelModule
import com.zenvevel.safe.mvp.contract.JklcExcelContract
import com.zenvevel.safe.mvp.presenter.JklcExcelPresenter
import com.zenvevel.safe.mvp.ui.activity.JklcAddActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterExcel
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_fragment_jklc_excel.*
import org.simple.eventbus.Subscriber
import java.util.Locale
import javax.inject.Inject

class JklcExcelFragment : IBaseFragment<JklcExcelPresenter>(), JklcExcelContract.View, View.OnClickListener, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {
    /**
     * Computed once in initData and handed to the adapter, which gets it before any data is
     * loaded.
     */
    private var isProjectLevel: Boolean = false
    @Inject
    lateinit var mAdapter: AdapterExcel
    /**
     * Shared by the part, point and list queries; it stays 0 until a project is assigned.
     */
    private var organId: Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcExcelComponent.builder()
            .appComponent(appComponent)
            .jklcExcelModule(JklcExcelModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_jklc_excel

    override fun initData(savedInstanceState: Bundle?) {
        isProjectLevel = ProjectUtil.isProjectLevel(context!!)
        mAdapter.setIsProject(isProjectLevel)
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        // An empty project list leaves the project text and organId untouched, so no part query
        // starts and the auto-fill chain never runs.
        CommonRequestUtils.getProject(context!!, this) {
            if (it.isEmpty()) return@getProject
            tvProject.text = it[0].organ
            organId = it[0].organ_id
            mPresenter?.getBwOrCd(2, organId)
        }

        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        // organId is also assigned here, so whichever of this and the getProject callback runs
        // last decides the value used for queries.
        organId = ProjectUtil.initProjectOption(context!!, tvProject, rlProject, projectArrow)
        // This fragment is registered as the refresh, load-more and item-child callback, which is
        // how onRefresh, onLoadMore and onItemChildClick get called.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, null, this)
    }

    override fun onRefresh() {
        loadListData()
    }

    override fun delSuccessful() {
        listView.forceRefresh()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. For example, with pageCount 3, page 1 becomes 2
        // and loads, while page 2 becomes 3 and marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Every filter is read back from the on-screen text, so a label that was never filled is
        // sent as an empty string.
        mPresenter?.getData(Request.RBwOrCd(tvMonth.text.toString().defaultValue(""), organId,
            tvUnitProject.text.toString().defaultValue(""), tvPointName.text.toString().defaultValue(""), order_type = 1))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        listView.notifyData(data.result, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject -> {
                ProjectUtil.showDialog(context!!, this, false) { name, id ->
                    tvProject.text = name
                    organId = id
                    // Clearing both fields makes the next type 2 response auto-select the new
                    // project's first part instead of opening a picker.
                    tvUnitProject.text = ""
                    tvPointName.text = ""
                    mPresenter?.getBwOrCd(2, id)
                }
            }
            R.id.rlUnitProject -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                // The part text is usually filled already, so updateBwOrCd skips the auto-fill and
                // shows the part picker.
                mPresenter?.getBwOrCd(2, organId)
            }
            R.id.rlPointName -> {
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程项目")
                    return
                }
                if (tvUnitProject.text.isNullOrBlank()) {
                    ToastUtil.show(context, "请选择工程部位")
                    return
                }

                // The point query needs the chosen part name, which is why both earlier checks
                // must pass first.
                mPresenter?.getBwOrCd(1, organId, tvUnitProject.text.toString().defaultValue(""))
            }
            R.id.rlMonth -> {
                LayerMonth(activity!!, object : LayerMonth.OnMonthClickListener {
                    override fun onMonthClick(year: Int, month: Int) {
                        // The month is zero-padded to two digits, so month 3 becomes "03" and
                        // matches the "yyyy-MM" form set in initData.
                        tvMonth.text = "$year-" + String.format(Locale.CHINA, "%02d", month)
                        listView.forceRefresh()
                    }
                }).showMonthLayer()
            }
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // This cast throws if the adapter holds an item of any other type at that position.
        val e = mAdapter.data[position] as Entity.JklcE
        when (clickId) {
            R.id.btnEdit -> {
                PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure, PermissionOperateUtil.Action.UPDATE) {
                    if (it) {
                        val intent = Intent(context, JklcAddActivity::class.java)
                        intent.putExtra("data", e)
                        launchActivity(intent)
                    }
                }
            }
            R.id.btnDel -> {
                PermissionOperateUtil.queryPermission(context!!, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure, PermissionOperateUtil.Action.DELETE) {
                    if (it) {
                        // On success the presenter calls delSuccessful, which reloads the list.
                        mPresenter?.delItem(e.monitor_measure_id)
                    }
                }
            }
        }
    }

    // type 2: parts of the project, type 1: measuring points of a part
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        // Auto-fill only happens while the part field is blank. It chains straight into the point
        // query and returns without showing a dialog.
        if (type == 2) {
            if (tvUnitProject.text.isNullOrBlank() && data.isNotEmpty()) {
                tvUnitProject.text = data[0].mo_me_part
                tvPointName.text = ""
                mPresenter?.getBwOrCd(1, organId, data[0].mo_me_part)
                return
            }
        }

        // Filling the first point completes the chain, so the list is loaded once all filters are
        // set.
        if (type == 1) {
            if (tvPointName.text.isNullOrBlank() && data.isNotEmpty()) {
                tvPointName.text = data[0].mo_me_point
                listView.forceRefresh()
                return
            }
        }

        val list = arrayListOf<String>()
        val title = if (type == 2) {
            "请选择工程部位"
        } else {
            "请选择测点名称"
        }
        data.forEach {
            if (type == 2) {
                list.add(it.mo_me_part)
            } else {
                list.add(it.mo_me_point)
            }
        }
        DialogUtil.showSingleLoopDialog(context!!, title, list) { selStr, _ ->
            if (type == 2) {
                tvUnitProject.text = selStr
                tvPointName.text = ""
                mPresenter?.getBwOrCd(1, organId, selStr)
            } else {
                tvPointName.text = selStr
            }
            listView.forceRefresh()
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Any post with this tag, such as one sent after adding or editing a record, reloads the list;
     * the int payload is ignored.
     */
    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    companion object {
        fun newInstance() = JklcExcelFragment()
    }
}
