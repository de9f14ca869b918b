/*
 * Shows the ring race list, which on every load fills the RefreshRecyclerView with 21 placeholder
 * items. Refresh resets the inherited page counter to 0 and load-more advances it, stopping with
 * setNoMore once it reaches pageCount. Dagger supplies the adapter that initData installs.
 */
package com.zenvevel.zt18.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.zt18.R
import com.zenvevel.zt18.di.component.DaggerRingRaceComponent
import com.zenvevel.zt18.di.module.RingRaceModule
import com.zenvevel.zt18.mvp.adapter.AdapterRingRace
import com.zenvevel.zt18.mvp.contract.RingRaceContract
import com.zenvevel.zt18.mvp.presenter.RingRacePresenter
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

/**
 * 画面：擂台赛
 */
class RingRaceActivity : IBaseActivity<RingRacePresenter>(), RingRaceContract.View, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack {

    /**
     * Injected in setupActivityComponent; initData passes it to the list, so injection must happen
     * first.
     */
    @Inject
    lateinit var mAdapter: AdapterRingRace

    override fun onLoadMore() {
        // page grows before the check. With pageCount 3, two load-mores after a refresh load pages
        // 1 and 2, and the third marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun loadListData() {
        // 占位数据
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(MutableList<Any>(21) { Any() })
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRingRaceComponent
            .builder()
            .appComponent(appComponent)
            .ringRaceModule(RingRaceModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("擂台赛")
        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(this), mAdapter, this, this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ring_race
    }

}
