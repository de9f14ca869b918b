/*
 * Shows a list of monitoring measurement records, filtered by the month, project, part and point
 * name shown in the text views. On start it picks the first project and asks the presenter for
 * parts (type 2). updateBwOrCd then auto-fills the first part, asks for points (type 1),
 * auto-fills the first point and forces a refresh. A refresh runs onRefresh, then loadListData,
 * then presenter getData, and the reply comes back through updateJklc or loadListError. Edit and
 * delete on a row are gated by permission checks, and a successful delete or an "update_jklc"
 * event reloads the list.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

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
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerJklcExcelComponent
import com.zenvevel.projectmanage.di.module.JklcExcelModule
import com.zenvevel.projectmanage.mvp.contract.JklcExcelContract
import com.zenvevel.projectmanage.mvp.presenter.JklcExcelPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.JklcAddActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterExcel
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_jklc_excel.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class JklcExcelFragment: IBaseFragment<JklcExcelPresenter>(), JklcExcelContract.View
    , View.OnClickListener, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemChildClickCallBack {

    companion object {
        fun newInstance(): JklcExcelFragment = JklcExcelFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJklcExcelComponent.builder().appComponent(appComponent)
            .jklcExcelModule(JklcExcelModule(this)).build().inject(this)
    }

    override fun initView() = R.layout.pm_fragment_jklc_excel

    // Id of the selected project, sent with every part, point and list request. It stays 0 until a
    // project is chosen.
    private var organId: Int = 0
    private var isProjectLevel: Boolean = false

    @Inject
    lateinit var mAdapter: AdapterExcel

    override fun initData(savedInstanceState: Bundle?) {
        // The project-level flag is read once here and passed to the adapter before any rows are
        // shown.
        isProjectLevel = ProjectUtil.isProjectLevel(context!!)
        mAdapter.setIsProject(isProjectLevel)


        // Seeds the month filter in the same yyyy-MM shape that onMonthClick writes later.
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        // If no projects come back, nothing is selected, no part request is sent and the filters
        // stay blank.
        CommonRequestUtils.getProject(context!!, this) {
            if (it.isNotEmpty()) {
                tvProject.text = it[0].organ
                organId = it[0].organ_id
                mPresenter?.getBwOrCd(2, organId)
            }
        }

        rlProject.setOnClickListener(this)
        rlUnitProject.setOnClickListener(this)
        rlPointName.setOnClickListener(this)
        rlMonth.setOnClickListener(this)
    }

    override fun onLazyLoad() {
        // Replaces organId with the value returned by the project option setup, which can differ
        // from the id set in the initData callback.
        organId = ProjectUtil.initProjectOption(context!!, tvProject, rlProject, projectArrow)

        listView.init(LinearLayoutManager(context), mAdapter, this, this, false, null, this)
    }

    override fun onRefresh() {
        loadListData()
    }

    override fun onLoadMore() {
        // Page is incremented before the check. For example, with pageCount 3, page 2 becomes 3,
        // which is not below 3, so no request is sent and the list is marked as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun loadListData() {
        // Every filter is read from the displayed text, so the text views themselves hold the
        // filter state.
        mPresenter?.getData(
            Request.RBwOrCd(
                defaultValue(tvMonth.text.toString(), ""),
                organId,
                defaultValue(tvUnitProject.text.toString(), ""),
                defaultValue(tvPointName.text.toString(), ""),
                0,
                0,
                "",
                1
            )
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun updateJklc(data: NetListExt<Entity.JklcE>) {
        listView.notifyData(data.result,true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlProject -> {//工程项目
                // Clearing part and point makes the blank checks in updateBwOrCd pass again, so
                // the first part and point of the new project are auto-selected.
                ProjectUtil.showDialog(context!!, this, false) { organ, organId ->
                    tvProject.text = organ
                    this.organId = organId
                    tvUnitProject.text = ""
                    tvPointName.text = ""
                    mPresenter?.getBwOrCd(2, organId)
                }
            }
            R.id.rlUnitProject -> {//工程部位
                // Parts depend on organId, so a project must be shown before parts are requested.
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(context,"请选择工程项目") ; return
                }
                mPresenter?.getBwOrCd(2, organId)
            }
            R.id.rlPointName -> {
                if (tvProject.text.isNullOrBlank()){ToastUtil.show(context,"请选择工程项目") ; return}
                if (tvUnitProject.text.isNullOrBlank()){ToastUtil.show(context,"请选择工程部位") ; return}
                // Points are requested only for the part currently shown, together with organId.
                mPresenter?.getBwOrCd(1, organId, defaultValue(tvUnitProject.text.toString(),""))
            }
            R.id.rlMonth -> {
                LayerMonth(activity!!, object : LayerMonth.OnMonthClickListener {
                    override fun onMonthClick(year: Int, month: Int) {
                        // The month is zero-padded, so month 3 becomes "03" and the text keeps the
                        // yyyy-MM form.
                        tvMonth.text = "$year-${String.format(Locale.CHINA, "%02d", month)}"
                        listView.forceRefresh()
                    }
                }).showMonthLayer()
            }
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscriber(tag = "update_jklc")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    // type 2：工程部位，type 1：测点名称；未选择时自动选中第一项
    override fun updateBwOrCd(type: Int, data: List<Entity.BwOrCdE>) {
        // For example, after a project change the part text is blank. A type 2 reply fills in the
        // first part, clears the point and requests its points. The type 1 reply then fills in the
        // first point and refreshes, so no dialog is shown.
        if (type == 2 && tvUnitProject.text.isNullOrBlank() && data.isNotEmpty()){
            tvUnitProject.text = data[0].mo_me_part
            tvPointName.text = ""
            mPresenter?.getBwOrCd(1,organId,data[0].mo_me_part)
            return
        }
        if (type == 1 && tvPointName.text.isNullOrBlank() && data.isNotEmpty()){
            tvPointName.text = data[0].mo_me_point
            listView.forceRefresh()
            return
        }
        // This is reached when the field already has a value or the reply is empty, and it shows a
        // picker of part or point names.
        var title = if (type == 2) "请选择工程部位" else "请选择测点名称"
        val list = ArrayList<String>()
        data.forEach {
            if (type == 2) list.add(it.mo_me_part) else list.add(it.mo_me_point)
        }
        DialogUtil.showSingleLoopDialog(context!!,title,list){
            selStr,_ ->
            if (type == 2){
                tvUnitProject.text = selStr
                tvPointName.text = ""
                mPresenter?.getBwOrCd(1,organId,selStr)
            }else{
                tvPointName.text = selStr
            }
            // The list reloads after either kind of pick, even while a point request is still
            // pending.
            listView.forceRefresh()
        }
    }

    override fun delSuccessful() {
        listView.forceRefresh()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // The record is taken before the asynchronous permission check, so the callback acts on
        // the row that was tapped.
        val e = mAdapter.data[position]
        when (clickId) {

            R.id.btnEdit -> {
                PermissionOperateUtil.queryPermission(
                    context!!,
                    PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure,
                    PermissionOperateUtil.Action.UPDATE
                ) {
                    // The edit screen opens only when update permission is granted, and it
                    // receives the record under the "data" extra.
                    if (it) launchActivity(
                        Intent(context, JklcAddActivity::class.java).putExtra(
                            "data",
                            e
                        )
                    )
                }

            }
            R.id.btnDel -> {
                PermissionOperateUtil.queryPermission(
                    context!!,
                    PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure,
                    PermissionOperateUtil.Action.DELETE
                ) {
                    // Deletes by the record's monitor_measure_id. A successful delete comes back
                    // through delSuccessful, which reloads the list.
                    if (it) mPresenter?.delItem(e.monitor_measure_id)
                }
            }
        }
    }

}
