/*
 * Shows a paged list of stock-entry records, filtered by project, material and a date range. The
 * list widget calls onRefresh and onLoadMore, which build a request from the current filters and
 * hand it to the presenter. The presenter's answer comes back through updateData or loadListError.
 * Each filter change, whether from the project dialog or a picked date range or material, updates
 * the matching field or label and then calls forceRefresh. Tapping a row opens that record's
 * detail screen.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerIntoStockComponent
import com.zenvevel.material.di.module.IntoStockModule
import com.zenvevel.material.mvp.contract.IntoStockContract
import com.zenvevel.material.mvp.presenter.IntoStockPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterIntoStock
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

import javax.inject.Inject

class IntoStockActivity : IBaseActivity<IntoStockPresenter>(), IntoStockContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Set by setupActivityComponent, which must run before initData because initData passes this
     * adapter to the list.
     */
    @Inject
    lateinit var mAdapter: AdapterIntoStock

    /**
     * Stays 0 until a material is returned for request code 2002, and is sent as material_node.
     */
    private var materialId = 0
    /**
     * Starts with the value returned by ProjectUtil.initProjectOption and is then replaced by the
     * id picked in the project dialog.
     */
    private var projectId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Binds the component to this view through IntoStockModule and fills the @Inject fields.
        DaggerIntoStockComponent.builder().appComponent(appComponent).intoStockModule(IntoStockModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.material_activity_into_stock

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("入库统计")

        projectId = ProjectUtil.initProjectOption(
            baseContext,
            findViewById<TextView>(R.id.tvProject),
            findViewById<RelativeLayout>(R.id.btnProject),
            findViewById<ImageView>(R.id.projectArrow)
        )

        // The end date is written before add() changes the calendar, so the default range runs
        // from one month ago to today.
        Calendar.getInstance().apply {
            findViewById<TextView>(R.id.tvEndDate).text = time.toStr("yyyy-MM-dd")
            add(Calendar.MONTH, -1)
            findViewById<TextView>(R.id.tvStartDate).text = time.toStr("yyyy-MM-dd")
        }

        // Registers this activity as the refresh, load-more and item-click callback, so list
        // events drive the loading below.
        findViewById<RefreshRecyclerView>(R.id.listView)!!.init(
            LinearLayoutManager(baseContext), mAdapter, this, this, true, this
        )
    }

    override fun updateData(data: NetListExt<Entity.MaterialIntoE>) {
        // Stored so onLoadMore can stop once every page has been requested.
        pageCount = data.total_pages
        findViewById<RefreshRecyclerView>(R.id.listView)!!.notifyData(data.result)
    }

    /**
     * The dates are read from the labels when each request is made, so whatever the labels show is
     * what filters the query.
     */
    override fun loadListData() {
        mPresenter?.getData(
            Request.MaterialIntoR(
                approach_state = 6,
                material_node = materialId, organ_node = projectId,
                page = page,
                start_time = findViewById<TextView>(R.id.tvStartDate).text.toString().defaultValue(""),
                end_time = findViewById<TextView>(R.id.tvEndDate).text.toString().defaultValue("")
            )
        )
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView)!!.loadFail()
    }

    override fun onRefresh() {
        // Pages count from 0, which matches the page < pageCount test in onLoadMore.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The page number goes up before the check. With pageCount 3, pages 0 to 2 load, and the
        // next call sets page to 3, which leads to setNoMore.
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            findViewById<RefreshRecyclerView>(R.id.listView)!!.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // position indexes the adapter's data, and the row's approach_id is passed on as "id".
        val bean = mAdapter.data[position]
        launchActivity(Intent(this, MaterialDetailActivity::class.java)
            .putExtra("id", bean.approach_id)
            .putExtra("type", 3)
            )
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llRangeDate -> {
                // Request code 1102 is handled in onActivityResult as a date range.
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            R.id.btnProject -> {
                ProjectUtil.showDialog(this, this) { name, id ->
                    findViewById<TextView>(R.id.tvProject).text = name
                    projectId = id
                    // Reloads from the first page with the newly chosen project.
                    findViewById<RefreshRecyclerView>(R.id.listView)!!.forceRefresh()
                }
            }
            R.id.btnName -> {
                // Request code 2002 is handled in onActivityResult as a material selection.
                startActivityForResult(Intent(this, MaterialOrgActivity::class.java), 2002)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so cancelling keeps the current filters.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1102 -> {
                    val result = data?.getSerializableExtra("data") as Pair<*, *>
                    val first = result.first.toString()
                    // a single-day selection leaves the end date empty
                    val second = if (result.first == result.second) "" else result.second.toString()
                    findViewById<TextView>(R.id.tvStartDate).text = first
                    findViewById<TextView>(R.id.tvEndDate).text = second
                    // Reloads with the new range, which loadListData reads back from the labels.
                    findViewById<RefreshRecyclerView>(R.id.listView)!!.forceRefresh()
                }
                2002 -> {
                    val result = data?.getSerializableExtra("data") as Entity.MaterialNodeE
                    // Displays the fallback text when the name has no value, while materialId
                    // still takes the returned id.
                    findViewById<TextView>(R.id.tvName).text = result.material_name.defaultValue("- -")
                    materialId = result.material_id
                    findViewById<RefreshRecyclerView>(R.id.listView)!!.forceRefresh()
                }
            }
        }
    }

}
