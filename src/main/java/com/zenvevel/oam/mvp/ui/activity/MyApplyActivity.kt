/*
 * Shows a paged approval list whose query depends on the "type" extra and an optional module
 * filter picked from a dialog. RefreshRecyclerView calls onRefresh and onLoadMore, which set page
 * and then call loadListData. loadListData builds an RApprovalInfo and hands it to the presenter.
 * The results come back through updateData, or loadListError on failure. page and pageCount are
 * inherited state that updateData, onRefresh and onLoadMore share. onResume forces a reload each
 * time the screen is shown. A tapped row is routed through ModuleUtil.MsgConfig by its module
 * string.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.ModuleUtil
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oam.Entity.ApprovalInfoE
import com.zenvevel.oam.R
import com.zenvevel.oam.Request.RApprovalInfo
import com.zenvevel.oam.di.component.DaggerMyApplyComponent
import com.zenvevel.oam.di.module.MyApplyModule
import com.zenvevel.oam.mvp.contract.MyApplyContract
import com.zenvevel.oam.mvp.presenter.MyApplyPresenter
import com.zenvevel.oam.mvp.ui.adapter.AdapterApply
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oam_activity_my_apply.*

import java.util.Locale

import javax.inject.Inject

import kotlin.collections.listOf
import kotlin.text.isBlank

class MyApplyActivity : IBaseActivity<MyApplyPresenter>(), MyApplyContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterApply
    /**
     * 2, 3 and 4 select other queries and titles, and any other value is handled like 1 by the
     * else branches.
     */
    private var type = 1
    /**
     * Holds the module key last picked in btnClick. It starts empty, the same as the first dialog
     * choice, and is sent with every request.
     */
    private var revise_info_accessory_module = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // mAdapter is filled by this injection, so it must run before initData passes mAdapter to
        // listView.init.
        DaggerMyApplyComponent.builder().appComponent(appComponent).myApplyModule(MyApplyModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.oam_activity_my_apply

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 1)
        val title = when(type){
            2 -> "我的待办"
            3 -> "我的已办"
            4 -> "我的待阅"
            else -> "我的申请"
        }
        setTitle(title)
        // This activity is passed as the refresh, load-more and item-click callback.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, false, this)
    }

    override fun loadListData() {
        // The account id read from shared preferences is placed in a different positional argument
        // for each type.
        val id = DataHelper.getIntergerSF(baseContext, "accountId")
        val body = when (type) {
            // Type 2 also passes a trailing 2. Type 4 puts the id in the third argument, and the
            // default passes 0 plus the int id after the module.
            2 -> RApprovalInfo(page, 0, null, id.toString(), null,revise_info_accessory_module,2)
            3 -> RApprovalInfo(page, 0, null, null, id.toString(),revise_info_accessory_module)
            4 -> RApprovalInfo(page, 0, id.toString(), null, null,revise_info_accessory_module)
            else -> RApprovalInfo(page, 0, null, null, null,revise_info_accessory_module, 0, id)
        }
        mPresenter?.getData(body)
    }

    override fun updateData(data: NetListExt<ApprovalInfoE>) {
        // Kept so onLoadMore knows when to stop.
        pageCount = data.total_pages

        listView.notifyData(data.result)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages are zero-based. For example, with total_pages 3 the pages fetched are 0, 1 and 2.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The increment happens before the check. For example, with pageCount 3, page 2 becomes 3,
        // 3 < 3 fails, and setNoMore is called with no request sent.
        page++
        when {
            page < pageCount -> loadListData()
            else -> listView.setNoMore()
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first show, so the list reloads after returning from a detail
        // screen.
        listView.forceRefresh()
    }

    override fun onItemClick(position: Int) {
        val e = mAdapter.data[position] as ApprovalInfoE
        try {
            // The module string is uppercased with Locale.ROOT to match an enum constant name. A
            // null string throws from !!, and an unknown name makes valueOf throw, so the catch
            // below leaves the tap with no effect.
            val path = ModuleUtil.MsgConfig.valueOf(e.revise_info_accessory_module!!.toUpperCase(Locale.ROOT)).path
            val extra = ModuleUtil.MsgConfig.valueOf(e.revise_info_accessory_module!!.toUpperCase(Locale.ROOT)).extra
            NavigateUtil.newIntent(path).putExtra("id", e.revise_info_accessory_id).let {
                // The "extra" argument is added only when MsgConfig gives a non-blank value.
                if (!extra.isBlank()) it.putExtra("extra", extra)
                it
            }.putExtra("is_msg",true)
                ?.navigation(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun btnClick(view: View) {
        // nameList and typeList are parallel, so the dialog index picks both. For example, pos 3
        // shows its label and filters by StaffMobilize.key, and pos 0 maps to the empty key.
        val nameList = listOf("全部","人员请假","人员销假","人员调动","困难职工","金秋助学","补偿申请","生病住院慰问","入党申请","项目OA")
        val typeList = listOf("",
            ModuleParentEng.WorkerLeave.key,
            ModuleParentEng.StaffPunchCancelLeave.key,
            ModuleParentEng.StaffMobilize.key,
            ModuleParentEng.UnionPartyHardWorker.key,
            ModuleParentEng.UnionPartySubsidyStudy.key,
            ModuleParentEng.UnionPartySubsidyCompensate.key,
            ModuleParentEng.UnionPartySubsidySick.key,
            ModuleParentEng.UnionPartyPersonnelDevelop.key,
            ModuleParentEng.OAManageOA.key
            )
        DialogUtil.showSingleLoopDialog(this, "请选择类型", nameList) { name, pos ->
            tvType.text = name
            revise_info_accessory_module = typeList[pos]
            // Reloads the list so the new filter applies to the next request.
            listView.forceRefresh()
        }
    }
}
