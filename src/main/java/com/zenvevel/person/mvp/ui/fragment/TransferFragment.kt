/*
 * Shows a paged, refreshable list of transfer records filtered by a date range and a status, and
 * opens the apply and detail screens. The list view calls onRefresh and onLoadMore, which set page
 * and call loadListData. That method builds a query from the date text views, the chosen status
 * index and a stored node id, and hands it to the presenter; results come back through updateData
 * or loadListError. Date picker results, status choices and the "update_transfer_list" event each
 * call listView.forceRefresh().
 */
package com.zenvevel.person.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.Transfer
import com.zenvevel.person.di.component.DaggerTransferComponent
import com.zenvevel.person.di.module.TransferModule
import com.zenvevel.person.mvp.contract.TransferContract
import com.zenvevel.person.mvp.presenter.TransferPresenter
import com.zenvevel.person.mvp.ui.activity.TransferApplyActivity
import com.zenvevel.person.mvp.ui.activity.TransferDetailActivity
import com.zenvevel.person.mvp.ui.adapter.AdapterTransfer
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.person_fragment_transfer.*
import org.simple.eventbus.Subscriber
import java.util.Calendar
import javax.inject.Inject

class TransferFragment : IBaseFragment<TransferPresenter>(), TransferContract.View
    , RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnRefreshCallBack {

    // Set by the Dagger component in setupFragmentComponent, so injection must finish before
    // onLazyLoad passes it to the list view and before onItemClick reads its data.
    @Inject
    lateinit var mAdapter: AdapterTransfer
    // position chosen in the status dialog
    private var status = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTransferComponent
            .builder()
            .appComponent(appComponent)
            .transferModule(TransferModule(this))
            .build()
            .inject(this)
    }

    // Runs when the event bus posts this tag, which is registered only because useEventBus returns
    // true; the Int argument is ignored.
    @Subscriber(tag = "update_transfer_list")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }

    override fun initView(): Int {
        return R.layout.person_fragment_transfer
    }

    override fun initData(savedInstanceState: Bundle?) {
        RxViewUtil.click(btnAdd) {
            // The apply screen opens only when the permission check for the upload action passes;
            // a failed check does nothing.
            PermissionOperateUtil.queryPermission(
                context!!,
                PermissionOperateUtil.ModuleParentEng.StaffMobilize,
                PermissionOperateUtil.Action.UPLOAD
            ) { pass ->
                if (pass) {
                    launchActivity(TransferApplyActivity::class.java)
                }
            }
        }
        llRangeDate.setOnClickListener {
            // Request code 1102 is the one onActivityResult checks before reading the chosen
            // range.
            startActivityForResult(
                Intent(context, DateChooseActivity::class.java),
                1102
            )
        }

        btnStatus.setOnClickListener {
            // The picked index, not the text, becomes status and is sent as revise_info_state, so
            // 0 means the first option and the order of this list must match what the server
            // expects.
            val optionsItemsUnit = listOf("全部", "待审批", "正在审批", "已通过", "未通过")
            DialogUtil.showSingleLoopDialog(
                context!!,
                "请选择状态",
                optionsItemsUnit
            ) { str, i ->
                tvStatus.text = str
                status = i
                listView.forceRefresh()
            }
        }
    }

    override fun onLazyLoad() {
        // Default range runs from one month before today to today; Calendar.add clamps the day
        // when the earlier month is shorter.
        val calendar = Calendar.getInstance()
        val end = calendar.time.toStr("yyyy-MM-dd")
        tvEndDate.text = end

        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")

        // The list is set up only on first lazy load, so no query runs before the fragment is
        // shown.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, true, this)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page rises before the check: with pageCount 3, pages 1 and 2 load and the next call
        // marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun updateData(data: NetListExt<Transfer.ETransfer>) {
        // pageCount is replaced by total_pages on every response, including refreshes.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun loadListData() {
        mPresenter?.getData(
            Transfer.RQueryTransfer(
                page = page,
                start_time = tvStartDate.text.toString(),
                end_time = tvEndDate.text.toString(),
                revise_info_state = status,
                organ_node = DataHelper.getIntergerSF(context, "permission_node_id")
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            // The picker returns a Pair under "data"; when both ends are equal the end date is
            // cleared and the query sends an empty end_time.
            val pair = data?.getSerializableExtra("data") as Pair<*, *>
            tvStartDate.text = pair.first.toString()
            tvEndDate.text =
                if (pair.first == pair.second) "" else pair.second.toString()
            listView.forceRefresh()
        }
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(context, TransferDetailActivity::class.java).apply {
            // Both ids are read from the adapter item at the clicked position and passed to the
            // detail screen.
            putExtra("id", mAdapter.data[position].mobilize_id)
            putExtra("revise_info_id", mAdapter.data[position].revise_info_id)
        })
    }
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): TransferFragment {
            return TransferFragment()
        }
    }
}
