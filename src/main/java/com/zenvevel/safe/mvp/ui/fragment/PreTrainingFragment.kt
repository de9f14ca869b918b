/*
 * Shows a paged, pull-to-refresh list of pre-training records filtered by an organ node and a
 * start/end date range, and opens a detail screen for a tapped record. Dagger injects the adapter
 * before the lazy load wires the list, the filter widgets and the click handlers and then forces a
 * first refresh. Each change to the section or the date range calls forceRefresh, which leads to
 * onRefresh and loadListData, and the presenter answers through updateData or loadListError. The
 * page counter resets to zero on refresh and advances on load-more until it reaches the page count
 * reported by the last response.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerPreTrainingComponent
import com.zenvevel.safe.di.module.PreTrainingModule
import com.zenvevel.safe.mvp.contract.PreTrainingContract
import com.zenvevel.safe.mvp.presenter.PreTrainingPresenter
import com.zenvevel.safe.mvp.ui.activity.PreTrainingDetailActivity
import com.zenvevel.safe.mvp.ui.adapter.AdapterPreTraining
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.Calendar
import javax.inject.Inject

class PreTrainingFragment : IBaseFragment<PreTrainingPresenter>(), PreTrainingContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    /**
     * Builds the Dagger component with this fragment as the view and injects mAdapter; this has to
     * run before onLazyLoad hands the adapter to the list.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPreTrainingComponent
            .builder()
            .appComponent(appComponent)
            .preTrainingModule(PreTrainingModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_list

    @Inject
    lateinit var mAdapter: AdapterPreTraining
    /**
     * Organ node sent as organ_node in every list request; it is replaced when a section is picked
     * in the dialog.
     */
    private var organId = 0

    override fun onLazyLoad() {
        ProjectUtil.initProjectOption(context!!, view!!.findViewById(R.id.tvSection), view!!.findViewById(R.id.rlSection), view!!.findViewById(R.id.projectArrow))
            .also { organId = it }

        // The default range ends today and starts one calendar month earlier, both formatted as
        // yyyy-MM-dd, so the first load covers the last month.
        val calendar = Calendar.getInstance()
        view!!.findViewById<TextView>(R.id.tvEndDate).text = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.MONTH, -1)
        view!!.findViewById<TextView>(R.id.tvStartDate).text = calendar.time.toStr("yyyy-MM-dd")

        // The stored permission_node_id preference becomes the organ filter for the first request,
        // taking the place of the value returned by initProjectOption above.
        organId = DataHelper.getIntergerSF(context, "permission_node_id")

        view!!.findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(activity), mAdapter, this, this, false, this)

        view!!.findViewById<RelativeLayout>(R.id.rlSection).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.llRangeDate).setOnClickListener(this)

        // The first load is triggered only after the adapter and all listeners are attached.
        view!!.findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlSection -> {
                // Picking a section shows its label, switches the organ filter to its id and
                // reloads from the first page.
                ProjectUtil.showDialog(context!!, this) { content, id ->
                    this.view!!.findViewById<TextView>(R.id.tvSection).text = content
                    organId = id
                    this.view!!.findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
            R.id.llRangeDate -> {
                startActivityForResult(Intent(activity, DateChooseActivity::class.java), 1114)
            }
        }
    }

    override fun onItemClick(position: Int) {
        val intent = Intent(context, PreTrainingDetailActivity::class.java)
        intent.putExtra("id", mAdapter.data[position].pre_train_id)
        launchActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1114 -> {
                    // The chooser returns a Pair of start and end; when both are equal the end
                    // field is left blank, so a single picked day shows only as a start date.
                    val data = data?.getSerializableExtra("data") as Pair<*, *>
                    view!!.findViewById<TextView>(R.id.tvStartDate).text = data.first.toString()
                    view!!.findViewById<TextView>(R.id.tvEndDate).text = if (data.first == data.second) "" else data.second.toString()
                    view!!.findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The counter advances first and is then checked against pageCount from the last
        // updateData; with total_pages 3, pages 1 and 2 load and the step to 3 marks the list as
        // having no more data.
        page = page + 1
        if (page < pageCount) {
            loadListData()
        } else {
            view!!.findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
        }
    }

    override fun loadListData() {
        // The dates are read back from the on-screen texts, so whatever the chooser or the
        // defaults wrote there is what the request sends.
        mPresenter?.getData(Request.RTrain(
                start_time = view!!.findViewById<TextView>(R.id.tvStartDate).text.toString().defaultValue(),
                end_time = view!!.findViewById<TextView>(R.id.tvEndDate).text.toString().defaultValue(),
                organ_node = organId
        ))
    }

    override fun loadListError() {
        view!!.findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun updateData(data: NetListExt<Entity.TrainE>) {
        // Stores total_pages as the bound for onLoadMore before handing this page's results to the
        // list.
        pageCount = data.total_pages
        view!!.findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data.result)
    }

    companion object {
        fun newInstance(): PreTrainingFragment {
            return PreTrainingFragment()
        }
    }

}
