/*
 * Shows a paged, pull-to-refresh list of notices and opens a detail screen when one is tapped. In
 * initData the activity registers itself with listView as the refresh, load-more and item-click
 * callback. Refresh and load-more both adjust the shared page counter and call loadListData, which
 * asks the presenter for that page. The reply comes back through updateData or loadListError, and
 * updateData records pageCount, which onLoadMore checks. mAdapter is filled by the injection in
 * setupActivityComponent, so that injection must happen before initData uses the adapter.
 */
package com.zenvevel.oam.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.oam.Entity
import com.zenvevel.oam.R
import com.zenvevel.oam.Request
import com.zenvevel.oam.di.component.DaggerPublicityComponent
import com.zenvevel.oam.di.module.PublicityModule
import com.zenvevel.oam.mvp.contract.PublicityContract
import com.zenvevel.oam.mvp.presenter.PublicityPresenter
import com.zenvevel.oam.mvp.ui.adapter.AdapterNotice
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oam_activity_publicity.*
import javax.inject.Inject

class PublicityActivity : IBaseActivity<PublicityPresenter>(), PublicityContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPublicityComponent.builder()
            .appComponent(appComponent)
            .publicityModule(PublicityModule(this))
            .build()
            .inject(this)
    }

    /**
     * Runs when the list request fails and hands the failure state to listView.
     */
    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Refreshing always restarts from the first page, which is numbered 0.
        page = 0
        loadListData()
    }

    /**
     * Pages are zero-based. With pageCount 3, successive calls move page to 1 and then 2 and load
     * each one. The next call makes page 3, which fails page < pageCount, so the list shows
     * no-more and page stays at 3.
     */
    override fun onLoadMore() {
        page++
        if (page < pageCount) loadListData()
        else listView.setNoMore()
    }

    @Inject
    lateinit var mAdapter: AdapterNotice


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.oam_activity_publicity
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("公示通知")

        // The activity itself is passed as each of the callbacks this class implements.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)

    }

    override fun loadListData() {
        // Each request carries the stored integer under permission_node_id along with the current
        // page.
        mPresenter?.getData(
            Request.RNotice(
                DataHelper.getIntergerSF(baseContext, "permission_node_id"),
                page
            )
        )
    }

    override fun updateData(data: NetListExt<Entity.NoticeE>) {
        // total_pages from the latest response sets the limit for later load-more calls.
        pageCount = data.total_pages

        listView.notifyData(data.result)
    }

    override fun onItemClick(position: Int) {
        val e = mAdapter.data[position] as Entity.NoticeE

        // union_type 1 opens the difficult-worker detail route and any other value opens the aid
        // route, matching the labels AdapterNotice shows. Both routes receive type 4 and the
        // record's union_assess_id_un.
        val path = if (e.union_type == 1) "/labor/LaborDifficultDetailActivity"
        else "/labor/LaborAidDetailActivity"

        NavigateUtil.newIntent(path).putExtra("type", 4).putExtra("id", e.union_assess_id_un)?.navigation(this)
    }

}
