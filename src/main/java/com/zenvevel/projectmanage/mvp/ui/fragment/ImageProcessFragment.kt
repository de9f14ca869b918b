/*
 * Shows a refreshable list of Entity.PartType rows for one project, filtered either by a chosen
 * month or not at all, depending on the picked type. The project, type and month pickers each
 * update a label and a field, then force the list to refresh. The refresh callback builds the
 * request from projectId, type and the text of tvMonth, and the presenter sends the result back
 * through updateData. mAdapter is injected in setupFragmentComponent and must exist before
 * onLazyLoad hands it to listView.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerImageProcessComponent
import com.zenvevel.projectmanage.di.module.ImageProcessModule
import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract
import com.zenvevel.projectmanage.mvp.presenter.ImageProcessPresenter
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterImageProcess
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_image_process.*
import javax.inject.Inject

class ImageProcessFragment : IBaseFragment<ImageProcessPresenter>(), ImageProcessContract.View, RefreshRecyclerView.OnRefreshCallBack {

    /**
     * Zero until a project is picked or the default project callback sets it; sent as the project
     * in every request.
     */
    private var projectId = 0
    /**
     * Zero until a type is picked, then 1 or 2 from the picker index; only type 1 makes the
     * request carry a month.
     */
    private var type = 0

    @Inject
    lateinit var mAdapter: AdapterImageProcess

    /**
     * Builds the Dagger component and injects mAdapter; onLazyLoad reads that lateinit field, so
     * reading it before injection would throw UninitializedPropertyAccessException.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerImageProcessComponent
            .builder()
            .appComponent(appComponent)
            .imageProcessModule(ImageProcessModule(this))
            .build()
            .inject(this)
    }

    override fun initView() = R.layout.pm_fragment_image_process

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the label at the current year and month, because loadListData reads the month
        // from this text rather than from a field.
        tvMonth.text = TimeUtil.getToday("yyyy-MM")
        btnProject.setOnClickListener {
            ProjectUtil.showDialog(context!!, this, false) { projectNameStr, projectIdInt ->
                projectId = projectIdInt
                tvProject.text = projectNameStr
                listView.forceRefresh()
            }
        }
        btnType.setOnClickListener {
            DialogUtil.showSinglePickDialog(context!!, "请选择类型", listOf("月进度", "累计进度")) { selStr, index ->
                tvType.text = selStr
                // The picker index is zero-based, so the first option gives type 1 and the second
                // gives type 2.
                type = index + 1
                // The month option only applies to monthly progress
                if (type == 1) layoutOption2.visibility = View.VISIBLE
                else layoutOption2.visibility = View.GONE
                listView.forceRefresh()
            }
        }
        btnMonth.setOnClickListener {
            DialogUtil.showDatePickerDialog2(context!!, object : DatePickerDialog2.OnDateSelectedListener {
                override fun onDateSelected(date: IntArray?, dateStrs: Array<String>?, formatDateStr: String?) {
                    // The label changes and the list reloads, reading the new month from tvMonth.
                    tvMonth.text = formatDateStr
                    listView.forceRefresh()
                }
            })
        }
        // The default project's callback stores its id and reloads the list the same way a manual
        // project pick does.
        ProjectUtil.getDefaultProject(context!!, this) { projectId, projectName ->
            this@ImageProcessFragment.projectId = projectId
            tvProject.text = projectName
            listView.forceRefresh()
        }
    }

    override fun onLazyLoad() {
        listView.init(LinearLayoutManager(activity), mAdapter, this, null, false)
    }

    override fun loadListData() {
        // Example: with type 1, the month text shown in tvMonth is sent; with type 0 or 2, an
        // empty string is sent instead, so no month is applied.
        mPresenter?.getData(Request.RXXJD(if (type == 1) tvMonth.text.toString() else "", projectId))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resets the inherited page counter before reloading.
        page = 0
        loadListData()
    }

    /**
     * The presenter's list, possibly null, goes to listView unchanged.
     */
    override fun updateData(data: List<Entity.PartType>?) {
        listView.notifyData(data)
    }

    companion object {
        fun newInstance(): ImageProcessFragment =
            ImageProcessFragment()
    }
}
