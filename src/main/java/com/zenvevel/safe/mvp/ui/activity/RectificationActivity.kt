/*
 * Shows a paged list of rectification records, filtered by section, status and date range. Each
 * filter change stores its value and calls listView.forceRefresh(). loadListData packs the current
 * page, section node, date texts and status into an RRectification request for the presenter.
 * updateData then records the page total that onLoadMore checks and hands the rows to the list.
 * Adding a record and opening one's detail first pass a permission query, and an event-bus tag
 * also triggers a refresh.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerRectificationComponent
import com.zenvevel.safe.di.module.RectificationModule
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.mvp.contract.RectificationContract
import com.zenvevel.safe.mvp.presenter.RectificationPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterRectification
import com.zenvevel.safe.request.RRectification
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_common_list.*

import org.simple.eventbus.Subscriber

class RectificationActivity : IBaseActivity<RectificationPresenter>(), RectificationContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapterRectification: AdapterRectification

    /**
     * Section filter sent with each request; the section picker maps its leading "all" entry to 0.
     */
    private var organNode: Int = 0
    /**
     * Index of the chosen entry in the safe_rectify_status array, so 0 is the first entry.
     */
    private var status = 0
    private var organList: List<OrganE> = emptyList()
    /**
     * Picker labels: the "all" label sits at index 0, so label i matches organList[i - 1].
     */
    private val organStrList = ArrayList<String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationComponent
            .builder()
            .appComponent(appComponent)
            .rectificationModule(RectificationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_common_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_rectification)
        // The starting section node comes from ProjectUtil, which also receives the section views.
        organNode = ProjectUtil.initProjectOption(baseContext, tvSection, rlSection, projectArrow)
        // The default range ends today and starts one month earlier; Calendar.add clamps the day,
        // so the 31st falls back to the 30th after a 30-day month.
        val calendar = Calendar.getInstance()
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")
        listView.init(LinearLayoutManager(this), adapterRectification, this, this, true, this)
        tvType.setHint(R.string.safe_please_select_rectification_status)
    }

    fun btnClick(view: View?) {
        when (view?.id) {
            R.id.rlSection -> ProjectUtil.showDialog(this, this) { name, i ->
                tvSection.text = name
                organNode = i
                listView.forceRefresh()
            }

            R.id.rlType -> {
                DialogUtil.showSinglePickDialog(
                    this,
                    getString(R.string.safe_select_rectification_status),
                    resources.getStringArray(R.array.safe_rectify_status).toList(),
                    object : DialogUtil.OnItemSelectedListener {
                        override fun onItemSelected(selStr: String, position: Int) {
                            status = position
                            tvType.text = selStr
                            listView.forceRefresh()
                        }
                    })
            }

            R.id.llRangeDate -> {
                // The request code 3110 must match the check in onActivityResult.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 3110)
            }

            R.id.btnAdd -> {
                PermissionOperateUtil.queryPermission(
                    this,
                    PermissionOperateUtil.ModuleParentEng.SafeRectify,
                    PermissionOperateUtil.Action.UPLOAD
                ) {
                    if (it) {
                        launchActivity(RectificationAddActivity::class.java)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled date pick leaves the filters and list unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 3110) {
            val date = data?.getSerializableExtra("data") as Pair<*, *>
            tvStartDate.text = date.first.toString()
            // When both ends are the same date, the end text is cleared, so the request carries an
            // empty end date.
            tvEndDate.text = if (date.first == date.second) "" else date.second.toString()
            listView.forceRefresh()
        }
    }

    override fun loadListData() {
        // The date filters are read back from the TextViews, so their displayed text is what gets
        // sent.
        mPresenter?.getData(RRectification((page), organNode, tvStartDate.text.toString(), tvEndDate.text.toString(), status))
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
        // page is incremented before the check: with pageCount 3, pages 1 and 2 load and the next
        // call shows no more.
        page++
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        PermissionOperateUtil.queryPermission(
            this,
            PermissionOperateUtil.ModuleParentEng.SafeRectify,
            PermissionOperateUtil.Action.QUERY
        ) {
            if (it) {
                val intent = Intent(this, RectificationDetailActivity::class.java)
                // The position indexes the adapter's current data, which notifyData fills.
                intent.putExtra("id", adapterRectification.data[position].rectify_id)
                launchActivity(intent)
            }
        }
    }

    override fun updateData(data: NetListExt<RectificationE>) {
        // Sets the bound that onLoadMore checks against.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun setOrganList(list: List<OrganE>) {
        // organList is replaced even when empty, so a later pick indexes the new list.
        organList = list
        // With no sections, only a toast shows and no picker opens.
        if (list.isEmpty()) {
            ToastUtil.show(this, getString(R.string.default_no_data))
            return
        }
        // Clearing first keeps repeated calls from stacking duplicate labels.
        if (organStrList.isNotEmpty()) organStrList.clear()
        organStrList.add(getString(R.string.all))
        for (organE in organList) {
            organStrList.add(organE.organ)
        }
        showSinglePickDialog()
    }

    private fun showSinglePickDialog() {
        DialogUtil.showSinglePickDialog(
            this,
            getString(R.string.safe_select_section),
            organStrList,
            object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvSection.text = selStr
                    // position 0 is the "all" entry, the rest map onto organList
                    organNode = if (position == 0) {
                        0
                    } else {
                        // Subtracting 1 skips the "all" label: picking position 2 selects
                        // organList[1].
                        organList[position - 1].organ_id
                    }
                    listView.forceRefresh()
                }
            })
    }

    /**
     * Posting to this tag from elsewhere reloads the list; the payload is ignored.
     */
    @Subscriber(tag = "update_rectification_list")
    private fun updateList(type: Any) {
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
