/*
 * Shows a paged, filterable list of OA approval entries, where the integer type passed in the
 * arguments decides which controls are visible, the starting status filter and how the request is
 * built. The apply-type, status and date-range filters live in fields and text views. Each change
 * calls listView.forceRefresh, and this fragment is registered as the list's refresh and load-more
 * callback, so loading runs through onRefresh or onLoadMore, then loadListData, then the
 * presenter, then updateData or loadListError. onLazyLoad must run before any load, because it
 * sets type, status and the dates and initialises the list. Deleting or revoking an entry posts an
 * "OALIST" event, and every subscribed instance reloads on that event.
 */
package com.zenvevel.oa.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.entity.RUndoApproval
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oa.Entity
import com.zenvevel.oa.R
import com.zenvevel.oa.Request
import com.zenvevel.oa.di.component.DaggerListComponent
import com.zenvevel.oa.di.module.ListModule
import com.zenvevel.oa.mvp.contract.ListContract
import com.zenvevel.oa.mvp.presenter.ListPresenter
import com.zenvevel.oa.mvp.ui.activity.AddApplyActivity
import com.zenvevel.oa.mvp.ui.activity.DetailActivity
import com.zenvevel.oa.mvp.ui.adapter.AdapterOa
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.oa_fragment_list.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

class ListFragment : IBaseFragment<ListPresenter>(), ListContract.View, View.OnClickListener,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Injected by the Dagger component built in setupFragmentComponent; onLazyLoad gives it the
     * list type before binding it to the list.
     */
    @Inject
    lateinit var mAdapter: AdapterOa

    /**
     * List mode read from the arguments. Type 1 shows the add button, type 2 hides the status
     * filter and queries by account, and values other than 1, 2 and 3 behave like type 1.
     */
    private var type = 1
    /**
     * Position chosen in the oa_ApplyType dialog, sent as oa_type.
     */
    private var applyType = 0
    /**
     * Sent as revise_info_state for every type except 2. onLazyLoad and the status dialog
     * overwrite it.
     */
    private var status = 1 //0:all 1:pending 2:reviewing 3:passed 4:not passed 5:revoked

    companion object {
        /**
         * The type stored here is read back in onLazyLoad, with 1 as the default.
         */
        fun newInstance(type: Int): ListFragment {
            val fragment = ListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Binds ListModule to this view and fills mAdapter, which has to happen before onLazyLoad uses
     * the adapter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerListComponent
            .builder()
            .appComponent(appComponent)
            .listModule(ListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.oa_fragment_list
    }

    /**
     * Only wires up the click handlers; building the list waits until onLazyLoad.
     */
    override fun initData(savedInstanceState: Bundle?) {
        btnApplyType.setOnClickListener(this)
        btnStatus.setOnClickListener(this)
        llRangeDate.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1102: result of the date range picker
        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            val result: Pair<*, *> = data?.getSerializableExtra("data") as Pair<*, *>
            val startDate = "${result.first}"
            // When the picker returns the same value for both ends, the end-date text is cleared
            // so that only the start is shown.
            val endDate = if (result.first == result.second) "" else "${result.second}"
            tvStartDate.text = startDate
            tvEndDate.text = endDate
            // loadListData reads the dates from these text views, so the new range applies only
            // after this refresh.
            listView.forceRefresh()
        }
    }

    /**
     * Runs on first display. It sets visibility from type, picks the initial status and a default
     * range running from one month ago to today, then binds the list.
     */
    override fun onLazyLoad() {
        type = arguments?.getInt("type", 1) ?: 1
        if (type == 1) {
            btnAdd.visibility = View.VISIBLE
        } else {
            btnAdd.visibility = View.GONE
        }

        if (type == 2) {
            layoutStatus.visibility = View.GONE
        } else {
            layoutStatus.visibility = View.VISIBLE
        }

        AppLog.i("type = $type")
        // Types 1 and unknown start at status 2 (reviewing), and types 2 and 3 start at 0 (all).
        // For type 2 the value is not sent anyway.
        when (type) {
            1 -> {
                tvStatus.text = "正在审批"
                status = 2
            }
            2 -> {
                tvStatus.text = "待审批"
                status = 0
            }
            3 -> {
                tvStatus.text = ""
                status = 0
            }
            else -> {
                tvStatus.text = "正在审批"
                status = 2
            }
        }
        val curTime = Calendar.getInstance()
        tvEndDate.text = curTime.time.toStr("yyyy-MM-dd")
        // Calendar clamps the day when the earlier month is shorter, so March 31 becomes the last
        // day of February.
        curTime.add(Calendar.MONTH, -1)
        tvStartDate.text = curTime.time.toStr("yyyy-MM-dd")

        mAdapter.setType(type)
        // This fragment serves as the refresh, load-more and item-child callback for the list.
        listView.init(LinearLayoutManager(context), mAdapter, this, this, true, null, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnStatus -> {
                val array: List<String>
                val arrayIndex: List<Int>
                // The labels and arrayIndex are parallel lists, so the picked position maps to a
                // status code. Only type 2 offers pending (1). For type 1, picking position 1
                // gives status 2.
                when (type) {
                    1 -> {
                        array = listOf("全部", "正在审批", "已通过", "未通过", "撤销")
                        arrayIndex = listOf(0, 2, 3, 4, 5)
                    }
                    2 -> {
                        array = listOf("全部", "待审批", "正在审批", "已通过", "未通过", "撤销")
                        arrayIndex = listOf(0, 1, 2, 3, 4, 5)
                    }
                    3 -> {
                        array = listOf("全部", "正在审批", "已通过", "未通过", "撤销")
                        arrayIndex = listOf(0, 2, 3, 4, 5)
                    }
                    else -> {
                        array = listOf("全部", "正在审批", "已通过", "未通过", "撤销")
                        arrayIndex = listOf(0, 2, 3, 4, 5)
                    }
                }
                DialogUtil.showSingleLoopDialog(requireContext(), "请选择状态", array) { value, i ->
                    tvStatus.text = value
                    status = arrayIndex[i]
                    listView.forceRefresh()
                }
            }
            R.id.btnApplyType -> {
                val array: List<String> = resources.getStringArray(R.array.oa_ApplyType).toList()
                DialogUtil.showSingleLoopDialog(requireContext(), "请选择类型", array) { value, i ->
                    tvApplyTyp.text = value
                    // The dialog position is used as the oa_type code directly, so the array order
                    // must match the server codes.
                    applyType = i
                    listView.forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                // Request code 1102 is matched in onActivityResult.
                startActivityForResult(Intent(this@ListFragment.context, DateChooseActivity::class.java), 1102)
            }
            R.id.btnAdd -> {
                // Opens the add screen only when the permission callback reports true.
                PermissionOperateUtil.queryPermission(requireContext(),
                    PermissionOperateUtil.ModuleParentEng.OAManageOA, PermissionOperateUtil.Action.UPLOAD) {
                    if (it) {
                        launchActivity(AddApplyActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Builds the request from the current filters and page, with the project and account ids read
     * from shared preferences. Type 1 adds the sub-account id and the status. The else branch
     * sends the status only.
     */
    override fun loadListData() {
        val projectId = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
        val accountId = DataHelper.getIntergerSF(context, "accountId")
        val req = when (type) {
            1 -> Request.ROa(organ_node = projectId, oa_type = applyType, end_time = defaultValue(tvEndDate.text.toString(), ""), start_time = defaultValue(tvStartDate.text.toString(), ""), oa_sub_account_id_un = accountId, revise_info_state = status, page = page)
            // Type 2 queries by account, passing the id both as a string and as
            // process_detail_account_id_union, and sends no state filter.
            2 -> Request.ROa(accountId.toString(), process_detail_account_id_union = accountId, organ_node = projectId, oa_type = applyType, end_time = defaultValue(tvEndDate.text.toString(), ""), start_time = defaultValue(tvStartDate.text.toString(), ""), page = page)
            else -> Request.ROa(organ_node = projectId, oa_type = applyType, end_time = defaultValue(tvEndDate.text.toString(), ""), start_time = defaultValue(tvStartDate.text.toString(), ""), revise_info_state = status, page = page)
        }
        mPresenter?.getData(req)
    }

    override fun loadListError() {
        // Undoes the increment made by onLoadMore, so the next load-more asks for the same page
        // again.
        page -= 1
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are zero-based, so a refresh always starts from page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // With total_pages 3, pages 0, 1 and 2 load. The next increment reaches 3 and marks the
        // list as having no more pages.
        if (page >= pageCount) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun updateData(data: NetListExt<Entity.OaE>) {
        // pageCount is replaced on every response.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun delSuccessful() {
        // Posts 3 for types 1 and 2 and 4 otherwise on "OALIST". The receiver ignores the value,
        // so every subscribed list reloads, this one included.
        val what = if (type == 1 || type == 2) 3 else 4
        EventBus.getDefault().post(what, "OALIST")
        listView.forceRefresh()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Assumes the adapter's data holds Entity.OaE items.
        val e: Entity.OaE = mAdapter.data[position] as Entity.OaE
        when (clickId) {
            R.id.btnDel -> {
                // A successful delete comes back through delSuccessful.
                mPresenter?.del(e.oa_id)
            }
            R.id.btnCancel -> {
                // Revoking is keyed by revise_info_id, not by oa_id.
                showCancelDialog(e.revise_info_id)
            }
            R.id.layoutContent -> {
                val intent = Intent(context, DetailActivity::class.java)
                intent.putExtra("id", e.oa_id)
                launchActivity(intent)
            }
        }
    }

    /**
     * Shows a bottom dialog with a reason field. It adjusts for the soft keyboard on show and
     * removes that adjustment on dismiss.
     */
    private fun showCancelDialog(id: Int) {
        AnyLayer.dialog(context)
            .contentView(R.layout.oa_dialog_cancel)
            .gravity(Gravity.BOTTOM)
            .backgroundColorRes(com.zenvevel.common.R.color.color_dialog_background)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(DialogUtil.unifyAnimatorBottom)
            .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                override fun onShow(layer: Layer?) {
                    (layer as DialogLayer?)?.compatSoftInput(layer?.getView<EditText>(R.id.tvReason))
                }

                override fun onDismiss(layer: Layer?) {
                    (layer as DialogLayer?)?.removeSoftInput()
                }
            })
            .onClickToDismiss(object : Layer.OnClickListener {
                override fun onClick(layer: Layer, view: View) {
                    when (view.id) {
                        R.id.btnEnsure -> {
                            val reason = layer.getView<EditText>(R.id.tvReason).text.toString()
                            // An empty reason only shows a toast and sends no request.
                            if (TextUtils.isEmpty(reason)) {
                                ToastUtil.show(context, "请输入撤销原因")
                            } else {
                                val sign = DataHelper.getStringSF(context, "sing_name")
                                // The reason fills two fields, and the signature comes from the
                                // "sing_name" preference key.
                                val postData = RUndoApproval(id, reason, reason, sign)

                                CommonRequestUtils.unDoApproval(requireContext(), this@ListFragment, postData) {
                                    // After a successful undo, other lists are told through event
                                    // 3 and this list reloads.
                                    EventBus.getDefault().post(3, "OALIST")
                                    listView.forceRefresh()
                                }
                            }
                        }
                    }
                }
            }, *intArrayOf(R.id.btnEnsure, R.id.btnCancel))
            .show()
    }

    /**
     * Turns on EventBus registration so that update receives "OALIST" posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Receives every Int posted on "OALIST", ignores its value and reloads the list.
     */
    @Subscriber(tag = "OALIST")
    private fun update(msgType: Int) {
        listView.forceRefresh()
    }
}
