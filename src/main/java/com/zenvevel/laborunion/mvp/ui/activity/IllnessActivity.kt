/*
 * Shows three IllnessListFragment tabs, created with the arguments 1, 2 and 3, under the titles
 * below. initData passes both lists to tabLayout.attachViewPager, and useFragment returning true
 * lets the activity host these fragments.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.fragment.IllnessListFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.labor_activity_illness.*

class IllnessActivity : IBaseActivity<IPresenter>() {

    override fun useFragment(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_illness
    }

    override fun initData(savedInstanceState: Bundle?) {
        val fragmentList = ArrayList<Fragment>().apply {
            add(IllnessListFragment.newInstance(1))
            add(IllnessListFragment.newInstance(2))
            add(IllnessListFragment.newInstance(3))
        }
        // Keep the same order as fragmentList: the first title labels the list built with argument
        // 1.
        val tabs = listOf(
            "生病住院慰问列表",
            "申请列表",
            "审批列表"
        )
        tabLayout.attachViewPager(viewPager, tabs, fragmentList, this)
    }

}
