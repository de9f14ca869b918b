/*
 * Shows a paged list of work contacts that can be filtered by section, handling status and date
 * range. Dagger injects the list adapter. onLazyLoad sets the default filters and then initialises
 * the refreshable list, which calls back into onRefresh and onLoadMore. Those callbacks build a
 * Request.RWorkContact from the current filter fields and the dates shown on screen, and the
 * presenter answers through updateData or loadListError. Tapping a row opens the detail screen, a
 * child click opens the reply screen, and an event-bus tag forces a reload.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerWorkContactListComponent
import com.zenvevel.projectmanage.di.module.WorkContactListModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactListContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactListPresenter
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListAddActivity
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactListDetailActivity
import com.zenvevel.projectmanage.mvp.ui.activity.WorkContactReplyActivity
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterWorkContactList
import com.zenvevel.common.util.PermissionOperateUtil
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_fragment_work_contact_list.*
import org.simple.eventbus.Subscriber
import java.util.Calendar
import javax.inject.Inject

class WorkContactListFragment : IBaseFragment<WorkContactListPresenter>(), WorkContactListContract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    companion object {
        fun newInstance() = WorkContactListFragment()
    }

    @Inject
    lateinit var adapterWorkContactList: AdapterWorkContactList

    // Index of the entry picked from the pm_handle_status array, sent to the request unchanged; it
    // stays 0 until the user picks one.
    var work_contact_deal_state = 0
    //获取标段id
    var organId = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWorkContactListComponent.builder().appComponent(appComponent)
                .workContactListModule(WorkContactListModule(this))
                .build().inject(this)
    }

    override fun initView() = R.layout.pm_fragment_work_contact_list

    override fun initData(savedInstanceState: Bundle?) {
        //标段
        rlSection.setOnClickListener {
            // The section picker writes the chosen name and id back and then refreshes, so the
            // next request filters on the new organId.
            ProjectUtil.showDialog(
                context!!,
                this
            ) { name: String, id: Int ->
                tvSection.text = name
                organId = id
                listView.forceRefresh()
            }
        }
        //处理状态
        rlType.setOnClickListener {
            DialogUtil.showSinglePickDialog(context!!,"请选择处理状态",resources.getStringArray(R.array.pm_handle_status).toList(), object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    tvType.text = selStr
                    // The value sent is the position in the string array, so reordering
                    // pm_handle_status changes what each status means to the request.
                    work_contact_deal_state = position
                    listView.forceRefresh()
                }

            })
        }

        llRangeDate.setOnClickListener {
            // The request code 21110 must match the check in onActivityResult, or the chosen range
            // is ignored.
            startActivityForResult(Intent(context,DateChooseActivity::class.java),21110)
        }


        btnAdd.setOnClickListener {
            PermissionOperateUtil.queryPermission(
                context!!,
                PermissionOperateUtil.ModuleParentEng.QualityCtrlWorkContact,
                PermissionOperateUtil.Action.UPLOAD
            ) { _ ->
                launchActivity(Intent(context, WorkContactListAddActivity::class.java))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK)return
        if(requestCode == 21110){
            // The "data" extra is read as a Pair of start and end; when both are equal, the end
            // text is cleared, so end_time goes out as an empty string.
            val date = data?.getSerializableExtra("data") as Pair<*, *>
            tvStartDate.text = "${date.first}"
            tvEndDate.text =  if(date.first == date.second) "" else "${date.second}"
            listView.forceRefresh()
        }
    }

    override fun onLazyLoad() {
        val calendar = Calendar.getInstance()
        tvEndDate.text = calendar.time.toStr("yyyy-MM-dd")
        // Calendar clamps the day when moving back a month, so the last day of a 31-day month
        // becomes the last day of the shorter month before it.
        calendar.add(Calendar.MONTH, -1)
        tvStartDate.text = calendar.time.toStr("yyyy-MM-dd")

        val myContext = context!!
        // organId is replaced by the project default before the list is initialised, so the first
        // load already uses that section.
        organId = ProjectUtil.initProjectOption(myContext, tvSection, rlSection, projectArrow)
        listView.init(LinearLayoutManager(myContext), adapterWorkContactList, this, this, onItemClickCallBack = this, onItemChildClickCallBack = this)
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, WorkContactListDetailActivity::class.java)
        // position indexes the adapter data directly, so it must match the row that was tapped.
        intent.putExtra("id", adapterWorkContactList.data[position].work_contact_id)
        launchActivity(intent)
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val intent = Intent(context, WorkContactReplyActivity::class.java)
        intent.putExtra("id", adapterWorkContactList.data[position].work_contact_id)
        intent.putExtra("sub_account_name", adapterWorkContactList.data[position].sub_account_name)
        launchActivity(intent)
    }

    override fun onRefresh() {
        // Pages are zero-based. onLoadMore increments first and then compares with pageCount, so
        // with total_pages 3 it loads pages 0, 1 and 2, and the next attempt calls setNoMore.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page = page + 1
        if (page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun loadListData() {
        // Nothing is requested while mPresenter is null. Both dates are read from the text views,
        // so whatever is on screen is what gets sent.
        mPresenter?.getData(
            Request.RWorkContact(
                page = page,
                start_time = tvStartDate.text.toString().defaultValue(""),
                end_time = tvEndDate.text.toString().defaultValue(""),
                work_contact_deal_state = work_contact_deal_state,
                organ_node = organId
            )
        )
    }

    override fun updateData(data: NetListExt<Entity.WorkContactE>) {
        // pageCount is refreshed from every response, so the load-more limit follows the latest
        // total.
        pageCount = data.total_pages
        listView.notifyData(data.result)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun useEventBus() = true
    // Any post with this tag reloads the list from page 0; the type argument is not used.
    @Subscriber(tag = "update_list_work_contract_dan")
    private fun updateCount(type: Int) {
        listView.forceRefresh()
    }
}
