/*
 * A screen that shows a paged list of records fetched through the presenter, filtered by a date
 * range, a project and a material. Each filter is changed in its own way: the date picker and
 * material picker return through onActivityResult, and the project comes from a dialog. Every
 * change asks the list to refresh. Loading uses the shared page counter: onRefresh resets it,
 * onLoadMore advances it, and updateData stores the server's page total that limits further loads.
 * A post on the "update_into" event-bus tag also reloads the list.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerIntoComponent
import com.zenvevel.material.di.module.IntoModule
import com.zenvevel.material.mvp.contract.IntoContract
import com.zenvevel.material.mvp.presenter.IntoPresenter
import com.zenvevel.material.mvp.ui.adapter.AdapterInto
import com.jess.arms.di.component.AppComponent

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.material_activity_into.*

import org.simple.eventbus.Subscriber

class IntoActivity : IBaseActivity<IntoPresenter>(), IntoContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterInto

    /**
     * Stays 0 until a material is picked; it is sent as material_node on every load.
     */
    private var materialId = 0
    /**
     * Seeded in initData from the project option helper and replaced when the project dialog
     * returns an id.
     */
    private var projectId = 0

    /**
     * The payload is ignored; any post under this tag reloads the list with the current filters.
     */
    @Subscriber(tag = "update_into")
    fun refreshAdd(any:Any){
        listView.forceRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIntoComponent.builder()
            .appComponent(appComponent)
            .intoModule(IntoModule(this))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The result is read from the "data" extra and cast according to the request code, so
            // each caller must return the matching type.
            val any: Any? = data?.getSerializableExtra("data")
            when (requestCode) {
                1102 -> {
                    any as Pair<*, *>
                    val fDate = "${any.first}"
                    // A pair (A, A) means one day: start shows A and end is left blank. A pair (A,
                    // B) fills both fields.
                    val eDate = if (any.first == any.second) "" else "${any.second}"
                    tvStartDate.text = fDate
                    tvEndDate.text = eDate
                    listView.forceRefresh()
                }
                2002 -> {
                    any as Entity.MaterialNodeE
                    tvName.text = defaultValue(any.material_name, "- -")
                    materialId = any.material_id
                    listView.forceRefresh()
                }
            }
        }
    }

    /**
     * The filters come straight from what the text views show, so the list always matches the
     * visible filters. approach_state is fixed at 1.
     */
    override fun loadListData() {
        mPresenter?.getData(
            Request.MaterialIntoR(
                approach_state = 1,
                page = this.page,
                start_time = defaultValue(tvStartDate.text.toString(), ""),
                end_time = defaultValue(tvEndDate.text.toString(), ""),
                organ_node = projectId,
                material_node = materialId
            )
        )
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * Pages count from 0. If pageCount is 3, the page after 2 becomes 3, which fails the check, so
     * the list is marked as having no more.
     */
    override fun onLoadMore() {
        page += 1
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(this, MaterialDetailActivity::class.java)
        // position indexes the adapter's data. The detail screen gets that record's approach_id
        // and a type of 1.
        intent.putExtra("id", mAdapter.data[position].approach_id)
        intent.putExtra("type", 1)
        launchActivity(intent)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.llRangeDate -> {
                startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
            }
            R.id.btnProject -> {
                ProjectUtil.showDialog(
                    this,
                    this@IntoActivity
                ) { name, id ->
                    tvProject.text = name
                    projectId = id
                    listView.forceRefresh()
                }
            }
            R.id.btnName -> {
                startActivityForResult(Intent(this, MaterialOrgActivity::class.java), 2002)
            }
            R.id.btnAdd -> {
                PermissionOperateUtil.queryPermission(
                    baseContext,
                    PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach,
                    PermissionOperateUtil.Action.UPLOAD
                ) {
                    // The add screen opens only when the permission query reports true.
                    if(it) launchActivity(MaterialAddActivity::class.java)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_into
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("材料进场")

        // 项目显示
        projectId = ProjectUtil.initProjectOption(baseContext, tvProject, btnProject, projectArrow)
        // The add button is hidden unless the user is at project level.
        if (!ProjectUtil.isProjectLevel(baseContext)) btnAdd.visibility = View.GONE

        // The default range ends today and starts one calendar month earlier, both formatted as
        // yyyy-MM-dd.
        val c = Calendar.getInstance()
        val e = c.time.toStr("yyyy-MM-dd")
        tvEndDate.text = e
        c.add(Calendar.MONTH, -1)
        val f = c.time.toStr("yyyy-MM-dd")
        tvStartDate.text = f

        listView.init(
            LinearLayoutManager(baseContext),
            mAdapter,
            this@IntoActivity,
            this@IntoActivity,
            true,
            this@IntoActivity
        )
    }

    override fun updateData(data: NetListExt<Entity.MaterialIntoE>) {
        // total_pages sets the limit that onLoadMore checks before it requests another page.
        pageCount = data.total_pages
        listView.notifyData(
            data.result
        )
    }

    /**
     * Returning true opts this activity into the event bus, which the update_into subscriber
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
