/*
 * Shows a paged list of security drill records, filtered by a section (organ id) and a date range,
 * and opens a drill's detail screen when a row is tapped. The injected presenter loads each page
 * through loadListData, and its result comes back through updateData, which feeds the list and
 * records the total page count. Refresh resets the page to 0, and load-more steps it forward until
 * the page count is reached. Changing the section or the dates forces a refresh, so the next
 * request reads the current filter values from the views.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerSecurityDrillComponent
import com.zenvevel.safe.di.module.SecurityDrillModule
import com.zenvevel.safe.mvp.contract.SecurityDrillContract
import com.zenvevel.safe.mvp.presenter.SecurityDrillPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterSecurityDrill
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_common_list_2.*

import java.util.Calendar

import javax.inject.Inject

class SecurityDrillActivity : IBaseActivity<SecurityDrillPresenter>(),
        SecurityDrillContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Filled by the Dagger component in setupActivityComponent; its data also supplies the
     * drill_id for a tapped row.
     */
    @Inject
    lateinit var adapterSecurityDrill: AdapterSecurityDrill

    /**
     * Current section filter: set by ProjectUtil at start and replaced when a section is picked,
     * then read by loadListData.
     */
    private var organId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSecurityDrillComponent.builder()
                .appComponent(appComponent)
                .securityDrillModule(SecurityDrillModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_common_list_2

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_security_drill)

        organId = ProjectUtil.initProjectOption(baseContext, tvSection, rlSection, projectArrow)

        // Default range: the end is today and the start is the same day one month earlier, both
        // formatted as yyyy-MM-dd.
        Calendar.getInstance().run {
            tvEndDate.text = time.toStr("yyyy-MM-dd")
            add(Calendar.MONTH, -1)
            tvStartDate.text = time.toStr("yyyy-MM-dd")
        }
        // This activity serves as the refresh, load-more and item-click callbacks for the list.
        listView.init(LinearLayoutManager(this), adapterSecurityDrill, this, this, onItemClickCallBack = this)
    }

    override fun updateData(data: NetListExt<Entity.YlE>) {
        // Stored so onLoadMore knows when to stop asking for pages.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    fun btnClick(v: View) {
        when (v.id) {
            // A picked section replaces both the label and organId, then forces a reload under the
            // new filter.
            R.id.rlSection -> ProjectUtil.showDialog(this, this) { name, id ->
                tvSection.text = name
                organId = id
                listView.forceRefresh()
            }
            // The request code 11117 must match the branch in onActivityResult.
            R.id.llRangeDate -> startActivityForResult(Intent(this, DateChooseActivity::class.java), 11117)
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, SecurityDrillDetailActivity::class.java)
        intent.putExtra("id", adapterSecurityDrill.data[position].drill_id)
        launchActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled date picker leaves the current range and list unchanged.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            11117 -> {
                val dateList = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = dateList.first.toString()
                // If both ends are equal, the end date is cleared, so the request carries only a
                // start date.
                tvEndDate.text = if (dateList.first != dateList.second) dateList.second.toString() else ""
                listView.forceRefresh()
            }
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Example: with pageCount 3, pages 0, 1 and 2 load, and the next call reaches 3 and marks
        // the list as having no more.
        page = page + 1
        if (page < pageCount)
            loadListData()
        else listView.setNoMore()
    }

    /**
     * The dates are read from the label text each time, so a changed range takes effect on the
     * next load.
     */
    override fun loadListData() {
        mPresenter?.getData(Request.Ryl(
                0,
                tvEndDate.text.toString().defaultValue(""),
                organId,
                page,
                0,
                "",
                tvStartDate.text.toString().defaultValue("")))
    }

    override fun loadListError() {
        listView.loadFail()
    }
}
