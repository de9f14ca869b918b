/*
 * Hosts a single-tab pager whose only page is a HiddenDangerListFragment created with argument 1,
 * titled by the one entry in the title list.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.safe.R
import com.zenvevel.safe.mvp.ui.fragment.HiddenDangerListFragment
import com.jess.arms.mvp.IPresenter

import kotlinx.android.synthetic.main.safe_activity_hidden_danger.*

class HiddenDanger : IBaseActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_hidden_danger
    }

    override fun initData(savedInstanceState: Bundle?) {
        val mPageTitles = ArrayList<String>().apply {
            add("隐患排查")
        }
        val mFragments: ArrayList<Fragment> = ArrayList()
        mFragments.add(HiddenDangerListFragment.newInstance(1))
        // Titles and fragments are paired by position, so both lists must stay the same length.
        tabLayout.attachViewPager(viewPager, mPageTitles, mFragments, this)
    }

    override fun useFragment(): Boolean {
        return true
    }
}
