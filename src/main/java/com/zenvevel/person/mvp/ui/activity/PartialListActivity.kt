/*
 * Shows a paged list of child items under the PartialNode from the "node" extra, so the user can
 * pick some and return them with that node's id. RefreshRecyclerView drives loading through
 * onRefresh and onLoadMore, and the presenter answers with updatePartial or loadListError. Type 1
 * is single choice and other types are multi-choice. Rows with daily-log or monthly-plan links are
 * refused unless their build type is 101, 102, 1 or 2. Confirming sets the result, shows a tip and
 * closes the screen after two seconds.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.common.view.entity.PartialNode
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerPartialListComponent
import com.zenvevel.person.di.module.PartialListModule
import com.zenvevel.person.mvp.contract.PartialListContract
import com.zenvevel.person.mvp.presenter.PartialListPresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterPartialChild
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.person_activity_partial_list.*
import per.goweii.anylayer.AnyLayer

class PartialListActivity : IBaseActivity<PartialListPresenter>(), PartialListContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Assigned only when the "node" extra exists, and read by loadListData for every page request.
     */
    private lateinit var node: PartialNode
    /**
     * When true, rows with a nonzero rate_daily_progress_detail_id can only be picked if their
     * build type is in the allowed set.
     */
    private var isLog: Boolean = false
    private var type = 1
    /**
     * Rows whose rate_month_plan_detail_month equals this are gated the same way, and a null or
     * blank value turns the check off.
     */
    private var planTime: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPartialListComponent.builder()
                .appComponent(appComponent)
                .partialListModule(PartialListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_partial_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        isLog = intent.getBooleanExtra("isLog", false)
        type = intent.getIntExtra("type", 1)
        planTime = intent.getStringExtra("planTime")

        // Without a node the screen closes before node is read or the list is set up.
        if (!intent.hasExtra("node")) {
            finish()
            return
        }

        node = intent.getSerializableExtra("node") as PartialNode
        setTitle(node.project_build_name)
        listView.init(LinearLayoutManager(baseContext), AdapterPartialChild(), this, this, true, onItemChildClickCallBack = this)
    }

    /**
     * Collects checked rows from all data loaded so far, across pages. The result is set before
     * the tip dialog, so the caller gets it when the timer closes the screen.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSure -> {
                val list = ArrayList<PartialChildE>()
                listView.adapter!!.data.forEach {
                    it as PartialChildE
                    if (it.checked) {
                        list.add(it)
                    }
                }
                val intent = Intent()
                        .putParcelableArrayListExtra("data", list)
                        .putExtra("nodeId", node.project_build_id)
                setResult(Activity.RESULT_OK, intent)
                showDialog()
            }
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The page number goes up before the check. With pageCount 3, pages 0 to 2 load and the call
     * that reaches page 3 marks the list as finished.
     */
    override fun onLoadMore() {
        page = page + 1
        if (page >= pageCount) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }
    
    /**
     * Both gates run before any selection change. For example, with isLog true, a row with a daily
     * id and build type 5 only shows a toast.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        val data = listView.adapter!!.data[position] as PartialChildE
        if (data.rate_daily_progress_detail_id != 0 && isLog) {
            if (data.project_build_type != 101 && data.project_build_type != 102
                    && data.project_build_type != 1 && data.project_build_type != 2) {
                ToastUtil.show(baseContext, R.string.person_tip_choose_partial_log)
                return
            }
        }
        if (!planTime.isNullOrBlank() && data.rate_month_plan_detail_month == planTime) {
            if (data.project_build_type != 101 && data.project_build_type != 102
                    && data.project_build_type != 1 && data.project_build_type != 2) {
                ToastUtil.show(baseContext, R.string.person_tip_choose_partial_plan)
                return
            }
        }
        if (type != 1) {
            data.checked = !data.checked
            listView.adapter!!.notifyItemChanged(position)
        } else {
            // Single choice: clear every other selection first
            listView.adapter!!.data.forEach {
                it as PartialChildE
                it.checked = false
            }
            // The row was just cleared in the loop, so this always checks it, and tapping the
            // chosen row keeps it chosen.
            data.checked = !data.checked
            listView.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * An empty result hides the confirm button.
     */
    override fun updatePartial(data: List<PartialChildE>) {
        if (data.isNullOrEmpty()) {
            btnSure.visibility = View.GONE
        } else {
            btnSure.visibility = View.VISIBLE

            // Prior picks are matched by PartialChildE equality and checked. Their daily id and
            // plan month are cleared so the gates in onItemChildClick let them be unchecked.
            if (intent.hasExtra("data")) {
                val idList = intent.getParcelableArrayListExtra<PartialChildE>("data")
                if (!idList.isNullOrEmpty()) {
                    idList.forEach {
                        val index = data.indexOf(it)
                        if (index < 0) return@forEach
                        data[index].checked = true
                        data[index].rate_daily_progress_detail_id = 0
                        data[index].rate_month_plan_detail_month = ""
                    }
                }
            }
        }

        listView.notifyData(data, true)
    }

    override fun loadListData() {
        // Requests children of the stored node, and the reply arrives through updatePartial.
        mPresenter?.getPartial(node.project_build_id, node.project_build_type)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * The dialog cannot be closed by an outside touch or the back key. The inherited timer field
     * holds the two-second timer that dismisses it and finishes the activity.
     */
    private fun showDialog() {
        val layer = AnyLayer.dialog(this)
                .contentView(R.layout.person_dialog_person_choose_tip)
                .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
                .cancelableOnTouchOutside(false).cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
        layer.show()
        // Close the tip and the page after two seconds
        timer = RxTimer()
        timer?.timer(2000L, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                layer.dismiss()
                finish()
            }
        })
    }

}
