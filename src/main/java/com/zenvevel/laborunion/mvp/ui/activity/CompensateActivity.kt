/*
 * Hosts three tabs, each a CompensateListFragment created with mode 1, 2 or 3, shown in a view
 * pager with matching titles.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.fragment.CompensateListFragment
import com.jess.arms.mvp.IPresenter

import kotlinx.android.synthetic.main.labor_activity_compensate.*

class CompensateActivity : IBaseActivity<IPresenter>() {
    // Returning true tells the base activity that this screen hosts fragments.
    override fun useFragment(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int =
        R.layout.labor_activity_compensate

    override fun initData(savedInstanceState: Bundle?) {
        val fragments = arrayListOf<Fragment>()
        // The titles are matched to the fragments by position, so both lists must stay the same
        // length and order.
        val titles: List<String> = listOf("补偿申请列表","申请列表","审批列表")
        fragments.add(CompensateListFragment.newInstance(1))
        fragments.add(CompensateListFragment.newInstance(2))
        fragments.add(CompensateListFragment.newInstance(3))

        // The tab layout attaches the pager with these titles and fragments, using this activity
        // as the fragment host.
        tabLayout.attachViewPager(viewPager, titles, fragments, this)
    }
}
