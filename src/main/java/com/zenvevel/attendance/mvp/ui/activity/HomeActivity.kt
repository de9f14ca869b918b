/*
 * Hosts two tabbed pages, a punch page and an attendance page, in a ViewPager driven by a
 * SlidingTabLayout. Dagger injects the presenter before the layout is used. initData then builds
 * the page list and title list in the same order, attaches both to the tab layout, and selects the
 * tab named by the launching intent.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerHomeComponent
import com.zenvevel.attendance.di.module.HomeModule
import com.zenvevel.attendance.mvp.contract.HomeContract
import com.zenvevel.attendance.mvp.presenter.HomePresenter
import com.zenvevel.attendance.mvp.ui.fragment.AttendanceFragment
import com.zenvevel.attendance.mvp.ui.fragment.PunchFragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.jess.arms.di.component.AppComponent

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {
    /**
     * Assigned at the start of initData, before any of the !! accesses below.
     */
    private var fragments: MutableList<Fragment>? = null

    override fun setupActivityComponent(appComponent: AppComponent){
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(HomeModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_home
    }

    override fun useFragment() = true

    override fun initData(savedInstanceState: Bundle?) {
        fragments = ArrayList()
        val titles = ArrayList<String>()

        val title1 = resources.getString(R.string.attend_punch_frg)
        titles.add(title1)
        fragments!!.add(PunchFragment.newInstance())

        val title2 = resources.getString(R.string.attend_attend_frg)
        titles.add(title2)
        fragments!!.add(AttendanceFragment.newInstance())

        val viewpager = findViewById<ViewPager>(R.id.viewPager)
        findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager(viewpager, titles, fragments!!, this)

        // A missing "position" extra gives 0, the punch tab. Position 1 opens the attendance tab,
        // because the pages were added in that order.
        val index = intent.getIntExtra("position", 0)
        findViewById<SlidingTabLayout>(R.id.tabLayout).setCurrentTab(index, true)
    }
}
