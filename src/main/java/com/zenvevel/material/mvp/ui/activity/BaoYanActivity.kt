/*
 * Lists material inspection records for the chosen date range, project, material and inspection
 * state, with pull-to-refresh, paging and a tap-through to each record's detail. btnClick changes
 * the filters: date and material come back from other screens through onActivityResult under
 * request codes 1102 and 2002, and project and state come from dialogs. After each change the list
 * is forced to refresh. loadListData builds the request from the current fields and the shown
 * dates. The presenter answers through updateData or loadListError.
 */
package com.zenvevel.material.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerBaoYanComponent
import com.zenvevel.material.di.module.BaoYanModule
import com.zenvevel.material.mvp.contract.BaoYanContract
import com.zenvevel.material.mvp.presenter.BaoYanPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterBaoYan
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_bao_yan.*
import java.util.Calendar
import javax.inject.Inject

/**
 * Desc: 材料报验
 */
class BaoYanActivity : IBaseActivity<BaoYanPresenter>(), BaoYanContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Injected in setupActivityComponent; as a lateinit it must be set before initData hands it to
     * listView.init, or access throws.
     */
    @Inject
    lateinit var mAdapter: AdapterBaoYan

    /**
     * Sent as material_node on every request; stays 0 until the material picker returns a node.
     */
    private var materialId = 0
    /**
     * Seeded by ProjectUtil.initProjectOption in initData and replaced by the key picked in the
     * project dialog.
     */
    private var projectId = 0
    private var state = -1//-1全部 2待验收 4合格-未入库 6合格-已入库 3不合格-未退场 5不合格-已退场

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBaoYanComponent
                .builder()
                .appComponent(appComponent)
                .baoYanModule(BaoYanModule(this))
                .build()
                .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave every filter and the list untouched.
        if (resultCode != RESULT_OK)
            return
        when (requestCode) {
            1102 -> {
                // The date chooser answers a Pair of days; a single day leaves the end date blank.
                val range = data?.getSerializableExtra("data") as Pair<*, *>
                tvStartDate.text = range.first.toString()
                tvEndDate.text = if (range.first == range.second) "" else range.second.toString()
                listView.forceRefresh()
            }
            2002 -> {
                // The material picker returns a MaterialNodeE. Its name falls back to "- -" for
                // display, and its id becomes the material filter.
                val d = data?.getSerializableExtra("data") as Entity.MaterialNodeE
                tvName.text = d.material_name.defaultValue("- -")
                materialId = d.material_id

                listView.forceRefresh()
            }
        }
    }

    override fun loadListData() {
        // With state -1 ("all") the filter sends approach_state_start 2 and approach_state_end 5
        // and no approach_state; any other state goes out as approach_state. Both send the shown date range,
        // project, material and page.
        val param = if (state == -1) {
            Request.MaterialIntoR(approach_state_end = 5, approach_state_start = 2, end_time = tvEndDate.text.toString().defaultValue(""), start_time = tvStartDate.text.toString().defaultValue(""), organ_node = projectId, material_node = materialId, page = page)
        } else {
            Request.MaterialIntoR(end_time = tvEndDate.text.toString().defaultValue(""), start_time = tvStartDate.text.toString().defaultValue(""), organ_node = projectId, approach_state = state, material_node = materialId, page = page)
        }
        mPresenter?.getData(param)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.material_activity_bao_yan

    override fun initData(savedInstanceState: Bundle?) {
        title = "材料报验"

        // initProjectOption fills tvProject and returns the id that the first requests filter on.
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, null)

        // The default range runs from one month before today to today, both as yyyy-MM-dd.
        // Calendar.add clamps the day, so the 31st becomes the last day of a shorter previous
        // month.
        Calendar.getInstance().run {
            tvEndDate.text = time.toStr("yyyy-MM-dd")
            add(Calendar.MONTH, -1)
            tvStartDate.text = time.toStr("yyyy-MM-dd")
        }

        // This activity serves as the refresh, load-more and item-click callback for the list.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }

    //下拉刷新
    override fun onRefresh() {
        // Paging is zero-based, so a refresh asks for the first page again.
        page = 0
        loadListData()
    }

    //上拉加载
    override fun onLoadMore() {
        // The page is advanced before the check. With pageCount 3, pages 0, 1 and 2 load; the next
        // pull makes page 3, and 3 < 3 fails, so the list shows no more.
        page += 1
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    //子节点点击
    override fun onItemClick(position: Int) {
        val intent = Intent(this, MaterialDetailActivity::class.java)
        // Adapter rows are MaterialIntoE. The detail screen gets the record's approach_id and type
        // 2.
        intent.putExtra("id",(mAdapter.data[position] as Entity.MaterialIntoE).approach_id)
        intent.putExtra("type",2)
        launchActivity(intent)
    }

    override fun updateData(data: NetListExt<Entity.MaterialIntoE>) {
        // total_pages is kept so that onLoadMore knows where paging ends.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    /**
     * Dispatches by view id; ids not listed here do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.llRangeDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            R.id.tvProject -> {
                // The dialog gives back the project's display name and its id.
                ProjectUtil.showDialog(this, this) { value, key ->
                    tvProject.text = value
                    projectId = key
                    listView.forceRefresh()
                }
            }
            R.id.btnName -> {
                startActivityForResult(Intent(this, MaterialOrgActivity::class.java), 2002)
            }
            R.id.btnStatus -> {
                val titles = listOf("全部", "待验收", "合格-未入库", "合格-已入库", "不合格-未退场", "不合格-已退场")
                // titles and titlesV are parallel lists. Picked position 2, "合格-未入库", sets state
                // 4; position 0 restores -1 for all states.
                val titlesV = listOf(-1, 2, 4, 6, 3, 5)
                DialogUtil.showSingleLoopDialog(this, "请选择检验结果", titles) { value, pos ->
                    tvStatus.text = value
                    state = titlesV[pos]

                    listView.forceRefresh()
                }
            }
        }
    }
}
